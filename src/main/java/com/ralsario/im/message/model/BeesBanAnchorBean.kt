/*
 * Carries a single user ID, which defaults to empty when absent.
 */
package com.ralsario.im.message.model

data class BeesBanAnchorBean(
    val userId: String = ""
)
