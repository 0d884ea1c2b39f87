package com.bw.anchor.im.message.room

/**
 * @desc    公告消息
 */
data class RoomNoticeMsgBean(
    var content: String?,
)
