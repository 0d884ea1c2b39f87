package com.bw.anchor.im.message.room

/**
 * @desc    纯文本消息
 */
data class RoomTextMsgBean(
    var content: String?,
    var userInfoBean: RoomUserInfoBean?,
    var isReport: Boolean = false
)
