package unnamed

import com.google.gson.JsonObject
import com.ralsario.im.model.BeesMessage

object ConversationKeys {
    /** Private chats are keyed by the other party, groups and chat rooms by their id, system messages by their origin. */
    @JvmStatic fun forMessage(message: BeesMessage, userId: String): ConversationNotice {
        val type = message.type.trim().lowercase()
        val targetId = when (type) {
            BeesMessage.TYPE_PRIVATE -> if (message.from == userId) message.to.firstOrNull() else message.from
            BeesMessage.TYPE_GROUP, BeesMessage.TYPE_CHATROOM -> message.typeOriginId ?: message.to.firstOrNull()
            else -> message.typeOriginId ?: message.from
        }.orEmpty().ifEmpty { BeesMessage.TYPE_SYSTEM }
        val groupName = (message.groupInfo as? JsonObject)?.get("name")?.takeIf { it.isJsonPrimitive }?.asString
        return ConversationNotice(targetId, type, groupName.orEmpty(), null, targetId)
    }
}
