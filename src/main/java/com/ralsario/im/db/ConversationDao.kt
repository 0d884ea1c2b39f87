package com.ralsario.im.db

interface ConversationDao {
    fun updateGroupInfo(accountId: String, conversationId: String, name: String, portraitUrl: String?)
}
