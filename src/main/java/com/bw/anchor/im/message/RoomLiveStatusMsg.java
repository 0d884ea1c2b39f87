package com.bw.anchor.im.message;

import com.bw.anchor.im.message.room.RoomLiveStatusBean;

import io.rong.imlib.MessageTag;

/** RongCloud live-room status request: content is the RoomLiveStatusBean JSON. */
@MessageTag("custom:roomLiveStatusReport")
public class RoomLiveStatusMsg extends JsonContentMessage {
    public RoomLiveStatusMsg(byte[] data) {
        super(data);
    }

    public RoomLiveStatusBean getData() {
        return bean("content", RoomLiveStatusBean.class);
    }
}
