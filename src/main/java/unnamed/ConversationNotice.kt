package unnamed

/** Which conversation a message belongs to, as notifications and the store name it. */
data class ConversationNotice(
    @JvmField val conversationId: String,
    @JvmField val conversationType: String,
    @JvmField val displayName: String,
    @JvmField val alternateName: String?,
    @JvmField val targetId: String
)
