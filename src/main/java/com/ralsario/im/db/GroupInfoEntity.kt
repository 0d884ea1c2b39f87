package com.ralsario.im.db

/**
 * 群信息
 */
data class GroupInfoEntity(
    val groupId: String,
    val name: String?,
    val portraitUrl: String?,
    val updatedAt: Long
)
