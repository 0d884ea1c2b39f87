package com.bw.anchor.im.message.room

/**
 * @desc 互动消息-免费礼物
 */
data class RoomMsgFreeGiftBean(
    var userId: String
)
