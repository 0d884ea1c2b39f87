package com.bw.anchor.im.message.room

/**
 * @desc    互动消息-关注成功
 */
data class RoomMsgFollowBean(
    var nickname: String,
    var msg: String,
)
