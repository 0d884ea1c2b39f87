/*
 * Holds the result of sending a gift; unlike the reward model, every property is declared
 * non-null, and some are mutable.
 */
package com.bw.anchor.gift.pojo

data class SendGiftRsp(
    val giftSendId: Int,
    val giftImage: String,
    val giftName: String,
    val giftSvga: String,
    val giftId: String,
    val tips: String,
    var commissionDiamond: String,
    var roomSecond: Int,
    var showRank: Int,
    var remainRoomFreeGift: Int,
    var diamond: String
)
