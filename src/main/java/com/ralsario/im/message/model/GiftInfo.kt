/*
 * Pairs display text and a gift JSON string with a nullable GiftDetail.
 */
package com.ralsario.im.message.model

data class GiftInfo(val text: String, val giftJson: String, val detail: GiftDetail?)
