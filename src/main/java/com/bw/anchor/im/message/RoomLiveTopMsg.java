package com.bw.anchor.im.message;

import com.bw.anchor.im.message.room.RoomRoomLiveTopBean;

import io.rong.imlib.MessageTag;

/** RongCloud live-room top givers: content is the RoomRoomLiveTopBean JSON. */
@MessageTag("custom:roomLiveTop")
public class RoomLiveTopMsg extends JsonContentMessage {
    public RoomLiveTopMsg(byte[] data) {
        super(data);
    }

    public RoomRoomLiveTopBean getData() {
        return bean("content", RoomRoomLiveTopBean.class);
    }
}
