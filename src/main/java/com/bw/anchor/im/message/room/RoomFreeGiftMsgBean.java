/*
 * Declares no fields apart from a constant $stable that is always zero.
 */
package com.bw.anchor.im.message.room;

public final class RoomFreeGiftMsgBean {
    public static final int $stable = 0;
}
