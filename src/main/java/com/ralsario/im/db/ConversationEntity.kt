package com.ralsario.im.db

/**
 * 会话实体
 */
data class ConversationEntity(
    /** 当前账号 */
    val ownerUserId: String,
    /** 会话ID */
    val conversationId: String,
    /** 会话类型 */
    val type: String,
    val title: String,
    val avatar: String?,
    val lastMessage: String,
    val lastTimestamp: Long,
    val unreadCount: Int,
    val isTop: Boolean,
    /** 置顶是否由用户手动设置 */
    val topManuallySet: Boolean = false,
    /** 成员 ID 列表（JSON） */
    val memberIdsJson: String,
    /** 会话草稿 */
    val draft: String? = null,
    /** 最新消息方向 */
    val lastMsgDirection: Int = 1,
    /** 最新消息发送状态 */
    val lastMsgStatus: Int = 1
)
