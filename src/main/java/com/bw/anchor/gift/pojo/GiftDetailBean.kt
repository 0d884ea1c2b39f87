/*
 * Bundles a Message and a BeesMessage, both defaulting to null, with a commission diamond count.
 */
package com.bw.anchor.gift.pojo

import com.ralsario.im.model.BeesMessage
import io.rong.imlib.model.Message

data class GiftDetailBean (
     var message: Message? = null,
     var beesMessage: BeesMessage? = null,
     val commissionDiamond :Int
)
