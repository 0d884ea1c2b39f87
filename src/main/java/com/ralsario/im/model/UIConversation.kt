package com.ralsario.im.model

import unnamed.MessageDirection
import unnamed.SendStatus

// ============================================================
// UI 层 VO（视图对象）
// ============================================================

/**
 * UIConversation — 会话列表 UI 层数据
 */
data class UIConversation(
    val conversationId: String,
    val type: String,
    var title: String,
    var avatar: String? = null,
    var lastMessage: String = "",
    var lastTimestamp: Long = 0L,
    var unreadCount: Int = 0,
    var memberIds: List<String> = emptyList(),
    var isTop: Boolean = false,
    /** 用户是否手动设过置顶 */
    var topManuallySet: Boolean = false,
    /** 草稿内容 */
    var draft: String? = null,
    /** 最后一条消息的方向 */
    var lastMsgDirection: MessageDirection = MessageDirection.RECEIVE,
    /** 最后一条消息的发送状态 */
    var lastMsgStatus: SendStatus = SendStatus.SENT
)
