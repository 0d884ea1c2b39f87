package com.bw.anchor.im.message;

import com.bw.anchor.im.message.room.RoomUserInfoBean;

import io.rong.imlib.MessageTag;

/** RongCloud live-room chat text: content is the text, roomUserInfo the sender (RoomUserInfoBean JSON). */
@MessageTag("custom:RoomText")
public class RoomTextMsg extends JsonContentMessage {
    public RoomTextMsg(byte[] data) {
        super(data);
    }

    public RoomUserInfoBean getData() {
        return bean("roomUserInfo", RoomUserInfoBean.class);
    }
}
