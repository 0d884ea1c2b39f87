/*
 * Describes one gift with every property nullable and defaulting to null, so unset values stay
 * null rather than empty; giftSendId and giftCount are Int.
 */
package com.ralsario.im.message.model

data class GiftDetail(val giftSendId: Int? = null,
                      val giftImage: String? = null,
                      val giftName: String? = null,
                      val giftSvga: String? = null,
                      val androidFit: String? = null,
                      val giftId: String? = null,
                      val tips: String? = null,
                      val giftCount: Int? = null,
                      val commissionDiamond: String? = null)
