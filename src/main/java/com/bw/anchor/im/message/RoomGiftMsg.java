package com.bw.anchor.im.message;

import com.bw.anchor.im.message.room.RoomGiftInfoBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;

import io.rong.imlib.MessageTag;

/** RongCloud live-room gift: roomGiftInfo is the gift (RoomGiftInfoBean JSON), roomUserInfo its sender. */
@MessageTag("custom:RoomGift")
public class RoomGiftMsg extends JsonContentMessage {
    public RoomGiftMsg(byte[] data) {
        super(data);
    }

    public RoomGiftInfoBean getGiftData() {
        return bean("roomGiftInfo", RoomGiftInfoBean.class);
    }

    public RoomUserInfoBean getUserData() {
        return bean("roomUserInfo", RoomUserInfoBean.class);
    }
}
