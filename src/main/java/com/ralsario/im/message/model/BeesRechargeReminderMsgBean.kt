/*
 * Mutable holder of reminder content text and an integer isOpen, both nullable.
 */
package com.ralsario.im.message.model

data class BeesRechargeReminderMsgBean(
    var content: String? = "",
    var isOpen: Int? = 0
)
