/*
 * Pairs a user id with a user type string; both default to empty.
 */
package com.ralsario.im.message.model

data class BeesUserTypeBean(val userId: String = "", val userType: String = "")
