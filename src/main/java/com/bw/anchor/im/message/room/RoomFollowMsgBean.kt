/*
 * Pairs a robot nickname with user info for a follow message.
 */
package com.bw.anchor.im.message.room

data class RoomFollowMsgBean(var robotNickName: String?, var userInfoBean: RoomUserInfoBean?)
