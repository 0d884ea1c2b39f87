package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ralsario.im.db.ConversationDao
import com.ralsario.im.model.BeesGroupInfo
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.model.UIConversation
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** The Bees conversations of the signed-in user: kept in memory, saved as a snapshot in preferences. */
object ConversationStore {
    @JvmField val conversations = ConcurrentHashMap<String, UIConversation>()
    @JvmField val groupInfoCache = ConcurrentHashMap<String, JsonElement>()
    @JvmField var conversationDao: ConversationDao? = null
    @JvmField val ioExecutor = Executors.newSingleThreadExecutor { Thread(it, "bees-store").apply { isDaemon = true } }
    private val gson = Gson()

    val ownerId: String
        get() = currentOwnerId().orEmpty()

    @JvmStatic fun currentOwnerId(): String? = BeesChatClient.currentUserId()?.takeIf { it.isNotEmpty() }

    @JvmStatic fun preferences(): SharedPreferences? =
        BeesChatClient.appContext?.getSharedPreferences("bees_im_store", Context.MODE_PRIVATE)

    @JvmStatic fun groupInfoKey(ownerId: String, groupId: String) = "group_info_${ownerId}_$groupId"

    /** A sent or failed message of ours updates its conversation like a received one. */
    @JvmStatic fun upsertMessage(message: BeesMessage, countUnread: Boolean) {
        updateWithMessage(message, ConversationKeys.forMessage(message, ownerId), countUnread)
    }

    /** Moves the conversation's last message to this one; counted messages from others add to its unread count. */
    @JvmStatic @JvmOverloads fun updateWithMessage(message: BeesMessage, key: ConversationNotice, countUnread: Boolean = true) {
        val conversation = conversations.getOrPut(key.conversationId) {
            UIConversation(key.conversationId, key.conversationType, key.displayName.ifEmpty { key.targetId })
        }
        val content = MessageParser.parse(message)
        conversation.lastMessage = content.text
        conversation.lastTimestamp = message.timestamp ?: System.currentTimeMillis()
        conversation.lastMsgDirection = message.direction
        conversation.lastMsgStatus = message.sentStatus
        val flag = message.messageFlag ?: content.messageType
        if (countUnread && message.direction == MessageDirection.RECEIVE && flag == MessageStatus.ISCOUNTED) {
            conversation.unreadCount++
        }
        persistSnapshot()
    }

    /** Copies a group's name and portrait into its conversation; true when something changed. */
    @JvmStatic fun applyGroupInfo(conversation: UIConversation, info: BeesGroupInfo): Boolean {
        var changed = false
        val name = info.name
        if (!name.isNullOrEmpty() && name != conversation.title) {
            conversation.title = name
            changed = true
        }
        if (!info.portraitUrl.isNullOrEmpty() && info.portraitUrl != conversation.avatar) {
            conversation.avatar = info.portraitUrl
            changed = true
        }
        return changed
    }

    @JvmStatic fun persistSnapshot() {
        val owner = currentOwnerId() ?: return
        preferences()?.edit()?.putString("conversations_$owner", gson.toJson(conversations.values.toList()))?.apply()
    }
}
