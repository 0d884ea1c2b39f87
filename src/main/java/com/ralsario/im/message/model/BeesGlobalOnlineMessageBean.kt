/*
 * Immutable holder of message fields; every value defaults to empty or zero, except robotId, which
 * stays null when absent.
 */
package com.ralsario.im.message.model

data class BeesGlobalOnlineMessageBean(
    val userId: String = "",
    val bingoType: Int = 0,
    val nickname: String = "",
    val awardDiamond: Long = 0L,
    val giftImageUrl: String = "",
    val giftCount: Int = 0,
    val anchorName: String = "",
    val roomLiveSessionId: Long = 0,
    val robotId: String? = null
)
