/*
 * Mutable holder of four nullable text fields, award diamonds included.
 */
package com.ralsario.im.message.model

data class BeesLuckyGiftBingoBean(
    var nickname: String? = null,
    var awardDiamond: String? = null,
    var giftImageUrl: String? = null,
    var userId: String? = null
)
