package com.bw.anchor.im.message;

import com.bw.anchor.im.message.room.RoomUserInfoBean;

import io.rong.imlib.MessageTag;

/** RongCloud live-room follow: robotNickName followed, roomUserInfo is the user (RoomUserInfoBean JSON). */
@MessageTag("custom:RoomFollow")
public class RoomFollowMsg extends JsonContentMessage {
    public RoomFollowMsg(byte[] data) {
        super(data);
    }

    public String getRobotNickName() {
        return body.optString("robotNickName");
    }

    public RoomUserInfoBean getData() {
        return bean("roomUserInfo", RoomUserInfoBean.class);
    }
}
