package com.bw.anchor.im.message;

import com.bw.anchor.im.message.room.RoomUserInfoBean;

import io.rong.imlib.MessageTag;

/** RongCloud live-room entry: roomUserInfo is the user who came in (RoomUserInfoBean JSON). */
@MessageTag("custom:RoomJoin")
public class RoomJoinMsg extends JsonContentMessage {
    public RoomJoinMsg(byte[] data) {
        super(data);
    }

    public RoomUserInfoBean getData() {
        return bean("roomUserInfo", RoomUserInfoBean.class);
    }
}
