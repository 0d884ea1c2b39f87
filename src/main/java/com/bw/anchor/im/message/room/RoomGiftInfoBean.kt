/*
 * Describes one gift event; timestamp defaults to the moment the object is constructed, in epoch
 * milliseconds.
 */
package com.bw.anchor.im.message.room

data class RoomGiftInfoBean(
    val giftSendId: Int,
    val giftImage: String,
    val giftName: String,
    val giftSvga: String,
    val giftId: String,
    val tips: String,
    var commissionDiamond: String,
    var giftCount: Int?,
    var roomSecond: Int,
    var showRank: Int,
    var timestamp: Long = System.currentTimeMillis()
)
