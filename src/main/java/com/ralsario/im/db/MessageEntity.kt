package com.ralsario.im.db

/**
 * 消息实体
 */
data class MessageEntity(
    /** 当前账号 */
    val ownerUserId: String,
    /** 客户端消息ID */
    val clientMsgId: String,
    /** 所属会话ID */
    val conversationId: String,
    val type: String,
    val fromUid: String?,
    /** toUids（JSON） */
    val toUidsJson: String,
    val typeOriginId: String?,
    val contentJson: String?,
    val extraJson: String?,
    val timestamp: Long,
    val messageId: String?,
    val messageFlag: Int?,
    val sentStatus: Int,
    val direction: Int
)
