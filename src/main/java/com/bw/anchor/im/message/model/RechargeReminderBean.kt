/*
 * Holds reminder content and an isOpen flag, both nullable, defaulting to empty and 0.
 */
package com.bw.anchor.im.message.model

data class RechargeReminderBean(
    var content: String? = "",
    var isOpen: Int? = 0,
)
