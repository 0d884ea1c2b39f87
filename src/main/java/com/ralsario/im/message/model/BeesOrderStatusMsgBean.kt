/*
 * Pairs an order number with its status text, both defaulting empty.
 */
package com.ralsario.im.message.model

data class BeesOrderStatusMsgBean(
    val orderNo: String = "",
    val orderStatus: String = ""
)
