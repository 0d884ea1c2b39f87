/*
 * Pairs gift details with user info for one gift message; both may be null.
 */
package com.bw.anchor.im.message.room

data class RoomGiftMsgBean(var giftInfoBean: RoomGiftInfoBean?, var userInfoBean: RoomUserInfoBean?)
