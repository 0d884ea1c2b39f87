/*
 * Carries one conversation's display data, tagged with the Rong IM library's
 * Conversation.ConversationType, and has no behavior beyond the data class's generated members.
 */
package com.bw.anchor.message.data

import io.rong.imlib.model.Conversation

data class ConversationItem(
    var targetId: String,
    var portrait: String?,
    var nickName: String,
    var online: Boolean,
    var conversationType: Conversation.ConversationType,
    var unreadCount: Int,
    var lastSentTime: Long,
    var draft: String?,
    var lastMessageDigest: String?,
)
