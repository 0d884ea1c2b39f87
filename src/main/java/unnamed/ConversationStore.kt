package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.ralsario.im.db.ConversationDao_Impl
import com.ralsario.im.db.MessageDao_Impl
import com.ralsario.im.db.MessageEntity
import com.ralsario.im.model.BeesGroupInfo
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.model.UIConversation
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** The Bees conversations of the signed-in user: kept in memory, saved as a snapshot in preferences. */
object ConversationStore {
    @JvmField val conversations = ConcurrentHashMap<String, UIConversation>()
    @JvmField val groupInfoCache = ConcurrentHashMap<String, JsonElement>()
    @JvmField var conversationDao: ConversationDao_Impl? = null
    @JvmField val ioExecutor = Executors.newSingleThreadExecutor { Thread(it, "bees-store").apply { isDaemon = true } }
    private val gson = Gson()
    /** The conversations as the list shows them, pinned first then newest first; set on every change. */
    @JvmField val conversationsFlowAlias = MutableLiveData<List<UIConversation>>(emptyList())
    /** Messages kept per conversation id (only those stored through storeMessage). */
    @JvmField val messages = ConcurrentHashMap<String, MutableList<BeesMessage>>()
    @Volatile private var loadedOwner: String? = null
    @JvmField val conversationsFlow = conversationsFlowAlias
    /** The Bees message table, once initialize has opened the database: kept messages are written to it, chats load their history from it. */
    @JvmField var messageDao: MessageDao_Impl? = null
    /** The conversation a chat screen shows now: its incoming messages are not counted as unread. */
    @JvmField @Volatile var activeConversation: ActiveReadConversation? = null
    @JvmField val messageStates = ConcurrentHashMap<String, MutableLiveData<List<BeesMessage>>>()
    private val lastMessageStates = ConcurrentHashMap<String, MutableLiveData<BeesMessage>>()

    /** The owner whose conversations are loaded ("" before initialize). */
    @JvmField @Volatile var userId: String = ""

    /** A conversation's kept messages, oldest first, published on every change. */
    @JvmStatic fun getMessagesState(conversationId: String): LiveData<List<BeesMessage>> =
        messageStates.getOrPut(conversationId) { MutableLiveData(sortedMessages(conversationId)) }

    /** The conversation's last added or changed message. */
    @JvmStatic fun getMessageState(conversationId: String): LiveData<BeesMessage> =
        lastMessageStates.getOrPut(conversationId) { MutableLiveData() }

    private fun sortedMessages(conversationId: String): List<BeesMessage> =
        messages[conversationId]?.let { synchronized(it) { it.sortedBy { m -> m.timestamp ?: 0L } } } ?: emptyList()

    /** Keeps the message in its conversation (a message with the same id replaces the kept one), saves it (unless read from the database) and publishes both states. */
    @JvmStatic @JvmOverloads fun keepMessage(message: BeesMessage, conversationId: String, save: Boolean = true) {
        if (save) saveMessage(message, conversationId)
        val list = messages.getOrPut(conversationId) { java.util.Collections.synchronizedList(ArrayList()) }
        synchronized(list) {
            val index = list.indexOfFirst { it === message || it.clientMsgId == message.clientMsgId || (message.messageId != null && it.messageId == message.messageId) }
            if (index >= 0) list[index] = message else list.add(message)
        }
        messageStates[conversationId]?.postValue(sortedMessages(conversationId))
        lastMessageStates[conversationId]?.postValue(message)
    }

    /** Drops one message from its conversation; the conversation's last message stays as it was. */
    @JvmStatic fun deleteMessage(message: BeesMessage, conversationId: String) {
        val list = messages[conversationId] ?: return
        list.removeAll { it === message || it.clientMsgId == message.clientMsgId }
        val dao = messageDao
        val owner = userId
        if (dao != null && owner.isNotEmpty()) ioExecutor.execute { dao.deleteByOwnerAndClientId(owner, message.clientMsgId) }
        messageStates[conversationId]?.postValue(sortedMessages(conversationId))
    }

    /** Saves (or with null clears) the text typed but not sent in a conversation. */
    @JvmStatic fun updateDraft(conversationId: String, draft: String?) {
        val conversation = conversations[conversationId] ?: return
        if (conversation.draft == draft) return
        conversation.draft = draft
        persistSnapshot()
    }

    /** Loads the owner's saved snapshot once per owner (another owner's conversations are dropped), then publishes. */
    @JvmStatic fun initialize(context: Context, userId: String) {
        if (BeesChatClient.appContext == null) BeesChatClient.appContext = context
        if (messageDao == null) {
            val database = BeesDatabaseOpener.open(context)
            messageDao = database.messageDao()
            conversationDao = database.conversationDao()
            GroupInfoCache.dao = database.groupInfoDao()
        }
        val owner = userId.ifEmpty { ownerId }
        if (owner.isNotEmpty() && owner != loadedOwner) {
            loadedOwner = owner
            this.userId = owner
            conversations.clear()
            messages.clear()
            messageStates.values.forEach { it.postValue(emptyList()) }
            val saved = preferences()?.getString("conversations_$owner", null)
            if (saved != null) {
                val list: List<UIConversation> = gson.fromJson(saved, object : TypeToken<List<UIConversation>>() {}.type)
                list.forEach { conversations[it.conversationId] = it }
            }
        }
        publishConversations()
    }

    /** Writes the message as a row of the Bees message table (same owner and client id: replaced), on the IO executor. */
    private fun saveMessage(message: BeesMessage, conversationId: String) {
        val dao = messageDao ?: return
        val owner = userId.ifEmpty { ownerId }
        if (owner.isEmpty()) return
        val entity = MessageEntity(owner, message.clientMsgId, conversationId, message.type, message.from, gson.toJson(message.to),
            message.typeOriginId, message.content?.toString(), message.extra?.toString(), message.timestamp ?: System.currentTimeMillis(),
            message.messageId, message.messageFlag?.ordinal, message.sentStatus.ordinal, message.direction.ordinal)
        ioExecutor.execute { dao.__insertAdapterOfMessageEntity.insert(entity) }
    }

    /** Keeps a message once (by message id, else client id); with syncConversation it also updates its conversation. False when already kept. */
    @JvmStatic fun storeMessage(message: BeesMessage, syncConversation: Boolean): Boolean {
        val key = ConversationKeys.forMessage(message, ownerId)
        val list = messages.getOrPut(key.conversationId) { java.util.Collections.synchronizedList(ArrayList()) }
        val id = message.messageId ?: message.clientMsgId
        if (list.any { (it.messageId ?: it.clientMsgId) == id }) { keepMessage(message, key.conversationId); return false }
        keepMessage(message, key.conversationId)
        if (syncConversation) updateWithMessage(message, key) else publishConversations()
        return true
    }

    /** Zeroes the conversation's unread count. */
    @JvmStatic fun markConversationRead(conversationId: String) {
        val conversation = conversations[conversationId] ?: return
        conversation.unreadCount = 0
        persistSnapshot()
    }

    /** Drops the conversation and its kept messages. */
    @JvmStatic fun removeConversation(conversationId: String) {
        conversations.remove(conversationId)
        messages.remove(conversationId)
        messageStates[conversationId]?.postValue(emptyList())
        persistSnapshot()
    }

    /** Each snapshot is set on the main thread by its own post (a post that never runs holds up no later one). */
    @JvmStatic fun publishConversations() {
        val snapshot = conversations.values.map { it.copy() }
            .sortedWith(compareByDescending<UIConversation> { it.isTop }.thenByDescending { it.lastTimestamp })
        UiHandler.handler.post { conversationsFlowAlias.value = snapshot }
    }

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
        // The other party (or the group) is who the chat screen sends to.
        if (conversation.memberIds.isEmpty() && key.targetId.isNotEmpty()) conversation.memberIds = listOf(key.targetId)
        keepMessage(message, key.conversationId)
        val content = MessageParser.parse(message)
        conversation.lastMessage = content.text
        conversation.lastTimestamp = message.timestamp ?: System.currentTimeMillis()
        conversation.lastMsgDirection = message.direction
        conversation.lastMsgStatus = message.sentStatus
        val flag = message.messageFlag ?: content.messageType
        if (countUnread && message.direction == MessageDirection.RECEIVE && flag == MessageStatus.ISCOUNTED &&
            activeConversation?.conversationId != key.conversationId) {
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
        publishConversations()
        val owner = currentOwnerId() ?: return
        preferences()?.edit()?.putString("conversations_$owner", gson.toJson(conversations.values.toList()))?.apply()
    }
}
