package com.bw.anchor.im.message;

import io.rong.imlib.MessageTag;

/** RongCloud live-room level notice: content is the text the level danmaku shows. */
@MessageTag("custom:RoomUserLevel")
public class RoomUserLevelMsg extends JsonContentMessage {
    public RoomUserLevelMsg(byte[] data) {
        super(data);
    }
}
