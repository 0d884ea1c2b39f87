/*
 * Wraps the user info of a room join message, which may be null.
 */
package com.bw.anchor.im.message.room

data class RoomJoinMsgBean(var userInfoBean: RoomUserInfoBean?)
