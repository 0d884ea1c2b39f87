/*
 * Immutable holder for a group's id with an optional display name and optional portrait URL.
 */
package com.ralsario.im.model

data class BeesGroupInfo(
    val groupId: String,
    val name: String?,
    val portraitUrl: String?
)
