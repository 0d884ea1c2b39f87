package com.ralsario.im.db

/** The Bees message table as the chat screen reads it (MessageDao_Impl's queries). */
interface MessageDao {
    fun queryRecentMessages(userId: String, conversationId: String, limit: Int): List<MessageEntity>
}
