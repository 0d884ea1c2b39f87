/*
 * Holds one gift message; giftSvga, giftId, giftCount and commissionDiamond can be reassigned, and
 * only the last two may be null.
 */
package com.bw.anchor.im.message.model

data class GiftMsgBean(
    val giftSendId: Int,
    val giftImage: String,
    val giftName: String,
    var giftSvga: String,
    var giftId: String, //礼物id
    val tips: String,
    var giftCount: Int?,
    var commissionDiamond : String?
)
