/*
 * Holds the process-wide state of an instant-messaging client and drives its single WebSocket
 * session. connect builds the socket URL from the configured server address, token and device id,
 * then opens it through OkHttp. handleSocketClosed and handleSocketFailure decide between
 * scheduling a reconnect, reconnecting at once, or reporting DISCONNECTED. Outgoing messages go
 * through sendOutgoingMessage, which fills group or chatroom fields, sets send flags, updates the
 * conversation store and hands the send to the dispatcher; incoming text goes through
 * handleIncoming, which routes it by type. Listener callbacks are posted to the dispatcher's
 * handler when a dispatcher is set, and otherwise run on the calling thread.
 */
package unnamed

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler

import com.ralsario.im.model.BeesGroupInfo
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.model.BeesOptions
import com.cLive.video.R
import com.ralsario.im.message.MessageParser

import java.net.URLEncoder
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import okhttp3.Request

import com.google.gson.Gson as JsonCodec
import com.google.gson.JsonElement as JsonItem
import com.google.gson.JsonNull as JsonItemNull
import com.google.gson.JsonObject as JsonItemObject
import com.google.gson.JsonParser as JsonTreeParser
import com.google.gson.JsonPrimitive as JsonItemPrimitive
import unnamed.MessageParser as MessageTypeRegistry
import unnamed.MessageStatus as MessageFlag
import unnamed.SendStatus as SentStatus
import kotlinx.coroutines.flow.MutableStateFlow as LockHolder

object BeesChatClient {
    /**
     * Shared Gson instance; handleIncoming uses it to decode each incoming frame into a
     * BeesMessage.
     */
    val jsonCodec = JsonCodec()

    init {
        JsonCodec()
    }

    @Volatile var enabled: Boolean = false
    /**
     * Gate for sendOutgoingMessage, reconnectIfNeeded and setServerUrl: while false, sends fail
     * with NOT_INIT and the other two do nothing.
     */
    @Volatile var started = false
    @JvmField @Volatile var appContext: Context? = null
    @Volatile var options: BeesOptions? = null
    /**
     * Sent URL-encoded as the token query parameter; when it is null or empty after the refill
     * attempts, failures and closes end in DISCONNECTED instead of a reconnect.
     */
    @Volatile var token: String? = null
    @JvmStatic @Volatile var userId: String? = null
    @Volatile var deviceId: String? = null
    /**
     * Only whether this is null matters here: when it is set, SessionIdProvider and BeesIMManager
     * are consulted for token, session id, device info and the default avatar.
     */
    @Volatile var statusListener: StatusListener? = null
    @Volatile var statusListeners2: StatusListener? = null
    @JvmField var dispatcher: SdkScheduler? = null
    var heartbeat: HeartbeatManager? = null
    var reconnecting: ReconnectManager? = null
    /**
     * Set by handleSocketFailure just before an immediate reconnect, and cleared by
     * handleSocketClosed.
     */
    @Volatile var reconnectPending = false
    /**
     * When RECONNECT, connect appends "/reconnect" to the URL path; handleSocketFailure switches
     * it to RECONNECT.
     */
    @Volatile var reconnectReason: ReconnectReason = ReconnectReason.INITIAL
    @Volatile var pingInterval: Long = 30_000L
    @Volatile var retryLimit: Int = 2
    /**
     * Connection state; in this object it changes only through setState, so the SIGN_OUT guard
     * there applies to every transition.
     */
    @JvmField val state = AtomicReference(ConnectionState.IDLE)
    val stateFlow: LockHolder<ConnectionState> = LockHolder(ConnectionState.IDLE)
    /**
     * Current session; the handlers compare a session with it by identity, so callbacks from a
     * session that has already been replaced are ignored.
     */
    @JvmField var socket: ImSession? = null
    /**
     * While true, neither a socket close nor a socket failure leads to a reconnect.
     */
    val signingOut = AtomicBoolean(false)
    val statusListeners = CopyOnWriteArrayList<ConnectionStatusListener>()
    val messageListeners = CopyOnWriteArrayList<MessageCallback>()
    /**
     * Messages awaiting a result. When the socket closes, every entry is failed with
     * SEND_FAIL_NOT_CONNECTED and the map is emptied.
     */
    val pendingMessages = ConcurrentHashMap<String, BeesMessage>()
    /**
     * One-shot holder: a connect call that finds an already connected socket takes it out and
     * posts a TokenResultInvoker with 0.
     */
    val pendingAck = AtomicReference<SourceHolder?>()
    val interceptor = AtomicReference<Any?>()

    /**
     * Returns at once when no options are set. With state CONNECTED and a connected socket, it
     * only completes pendingAck. With a socket present and state CONNECTING, it returns, so
     * overlapping calls open one socket. Otherwise it sets CONNECTING, stores a new ImSession in
     * socket, and opens that session's WebSocket.
     */
    @JvmStatic fun connect() {
        val connecting = ConnectionState.CONNECTING
        val opt = options ?: return
        if (state.get() == ConnectionState.CONNECTED) {
            val current = socket
            if (current != null && current.isConnected) {
                val ack = pendingAck.getAndSet(null)
                if (ack != null) runOnMainThread(TokenResultInvoker(ack, 0))
                return
            }
        }
        if (socket != null && state.get() == connecting) return
        val reason = reconnectReason
        val socketDevice = deviceId.orEmpty()
        setState(connecting)
        val newSocket = ImSession(opt, SessionCallbacks())
        socket = newSocket
        reason.name
        val socketToken = token.orEmpty()
        // Each session is started at most once; getAndSet checks and marks the flag in one atomic
        // step.
        if (newSocket.connectStarted.getAndSet(true)) return
        newSocket.isManuallyClosed.set(false)
        var serverUrl = opt.serverUrl
        val requestId = UUID.randomUUID().toString()
        val clientTs = System.currentTimeMillis()
        // Normalises the scheme: an https prefix becomes wss, http becomes ws, and a value with no
        // scheme gets ws prepended. Existing ws or wss values pass unchanged.
        if (!serverUrl.startsWith("ws://") && !serverUrl.startsWith("wss://")) {
            serverUrl = when {//切换协议
                serverUrl.startsWith("http://") -> "ws://" + serverUrl.removePrefix("http://")
                serverUrl.startsWith("https://") -> "wss://" + serverUrl.removePrefix("https://")
                else -> "ws://$serverUrl"
            }
        }
        val baseUrl = serverUrl
        // Splits off any query the configured URL already carries so the client parameters can be
        // added after it. A base ending in "?a=1" ends as "?a=1&token=…".
        val queryIndex = baseUrl.indexOf('?')//拿？问号索引为分界拆开
        val mainUrl = if (queryIndex >= 0) baseUrl.substring(0, queryIndex) else baseUrl
        val queryString = if (queryIndex >= 0) baseUrl.substring(queryIndex + 1) else ""
        // Adding 3 keeps "://" inside scheme, so scheme plus hostPort rebuilds the start of the
        // URL.
        val schemeIndex = mainUrl.indexOf("://")//拿地址端口拆开开头
        val scheme = if (schemeIndex >= 0) mainUrl.substring(0, schemeIndex + 3) else "ws://"
        val withoutScheme = if (schemeIndex >= 0) mainUrl.substring(schemeIndex + 3) else mainUrl
        // hostPort is everything before the first slash. existingPath keeps its leading slash, or
        // is empty when there is no path.
        val pathIndex = withoutScheme.indexOf('/')//拿后面的path
        val hostPort = if (pathIndex >= 0) withoutScheme.substring(0, pathIndex) else withoutScheme
        var existingPath = if (pathIndex >= 0) withoutScheme.substring(pathIndex) else ""
        // A path "/ws" becomes "/ws/reconnect", and an empty path becomes "/reconnect".
        if (reason == ReconnectReason.RECONNECT) {
            existingPath += "/reconnect"
        }
        // Token, session id and device id are URL-encoded as UTF-8. requestId is a random UUID and
        // clientTimestamp is epoch milliseconds, both new for each attempt.
        val urlBuilder = StringBuilder("token=").append(URLEncoder.encode(socketToken, "UTF-8"))
            .append("&requestId=").append(requestId)
            .append("&clientTimestamp=").append(clientTs)
            .append("&clientWsId=").append(URLEncoder.encode(newSocket.sessionId, "UTF-8"))
        // hdid is added only when a device id is known.
        if (socketDevice.isNotEmpty()) {
            urlBuilder.append("&hdid=").append(URLEncoder.encode(socketDevice, "UTF-8"))
        }
        val clientQuery = urlBuilder.toString()
        val finalQuery = if (queryString.isNotEmpty()) "$queryString&$clientQuery" else clientQuery
        // Final shape: scheme, host and port, path, then "?" and the merged query.
        val wsUrl = "$scheme$hostPort$existingPath?$finalQuery"
        val request = Request.Builder().url(wsUrl).build()
        //创建WebSocket并开始连接，结果交给newSocket
        newSocket.webSocket = newSocket.httpClient.value.newWebSocket(request, SessionSocketListener(newSocket))
    }

    /**
     * Timers are cancelled first, so neither a reconnect nor a heartbeat fires against the closing
     * session. Because socket is cleared here, a later handleSocketClosed for this session stops
     * at its identity check: pending messages are not failed there and no reconnect is scheduled.
     */
    fun disconnect() {
        reconnecting?.cancel()
        heartbeat?.stop()
        socket?.close(1000, "bye", true)
        socket = null
    }

    /** Stops the heartbeat and any queued reconnect. */
    @JvmStatic fun cancelTimers() {
        heartbeat?.stop()
        reconnecting?.cancel()
    }

    /**
     * Ignores closes from a session that is not current. Under SIGN_OUT, it only drops the
     * session. Otherwise pending sends fail and the session is dropped. A reconnect is then
     * scheduled only when the close was not manual, no sign-out is running and a token exists.
     * Without a token, the state becomes DISCONNECTED.
     */
    fun handleSocketClosed(session: ImSession) {
        if (socket !== session) return
        heartbeat?.stop()
        if (state.get() == ConnectionState.SIGN_OUT) {
            if (socket === session) socket = null
            return
        }
        if (pendingMessages.isNotEmpty()) {
            // Copies the values before clearing, so the failures run over a fixed list while the
            // concurrent map may still change.
            val pending = pendingMessages.values.toList()
            pendingMessages.clear()
            val iterator = pending.iterator()
            while (iterator.hasNext()) failSend(iterator.next(), ResultCode.SEND_FAIL_NOT_CONNECTED, null)
        }
        if (reconnectPending) reconnectPending = false
        val manual = session.isManuallyClosed.get()
        if (socket === session) socket = null
        // connect resets the manual flag to false, so this early return depends on a close made
        // after the session was started.
        if (manual || signingOut.get()) return
        reconnectReason.name
        val currentToken = token
        if (!currentToken.isNullOrEmpty()) {
            setState(ConnectionState.CONNECTING)
            reconnecting?.schedule()
        } else {
            setState(ConnectionState.DISCONNECTED)
        }
    }

    /**
     * The sender is userId, falling back to SessionIdProvider's session id only when
     * statusListener is set, and otherwise null. The group id travels in typeOriginId, so the
     * recipient list stays empty.
     */
    fun createGroupMessage(content: JsonItemObject, groupId: String): BeesMessage {
        val from = userId ?: if (statusListener != null) SessionIdProvider.getSessionId() else null
        val currentTimeMillis = System.currentTimeMillis()
        return BeesMessage(
            type = "group",
            from = from,
            to = emptyList(),
            typeOriginId = groupId,
            content = content,
            timestamp = currentTimeMillis
        )
    }

    /**
     * Runs only when started, not signing out and not SIGN_OUT. A missing token is refilled only
     * when both the provider's token and its session id are non-empty; the device id is replaced
     * only by a non-empty value. InitTask(10) is submitted only when a token and a server URL
     * exist.
     */
    @JvmStatic fun reconnectIfNeeded() {
        if (started && !signingOut.get() && state.get() != ConnectionState.SIGN_OUT) {
            if (token.isNullOrEmpty()) {
                val listener = statusListener
                val t = if (listener != null) SessionIdProvider.getToken() else null
                val u = if (listener != null) SessionIdProvider.getSessionId() else null
                val d = if (listener != null) BeesIMManager.deviceInfo() else null
                if (!t.isNullOrEmpty() && !u.isNullOrEmpty()) {
                    token = t
                    userId = u
                    if (!d.isNullOrEmpty()) deviceId = d
                }
            }
            if (!token.isNullOrEmpty()) {
                val serverUrl = options?.serverUrl
                if (!serverUrl.isNullOrEmpty()) {
                    dispatcher?.submit(InitTask(10))
                }
            }
        }
    }

    /**
     * Normalises recipient fields by type, marks the message as sent, derives its flags, records
     * it in the conversation store and queues the send. Type comparisons trim the type and ignore
     * case.
     */
    fun sendOutgoingMessage(message: BeesMessage, handle: SendHandle?) {
        val noRecipients = emptyList<String>()
        if (message.type.trim().equals("chatroom", true)) {
            message.to = noRecipients
        } else if (message.type.trim().equals("group", true)) {
            val typeOriginId = message.typeOriginId
            // For groups, the first recipient becomes the group id when typeOriginId is missing,
            // and then to is cleared. For example, to ["g1"] with no typeOriginId ends with
            // typeOriginId "g1" and an empty to.
            if (typeOriginId.isNullOrEmpty()) {
                message.typeOriginId = message.to.firstOrNull()
            }
            if (message.to.isNotEmpty()) {
                message.to = noRecipients
            }
            // Group info is looked up in the memory cache first, then in the stored JSON under
            // groupInfoKey(owner, groupId). Stored JSON that is found is put into the cache. Deep
            // copies keep the message and the cache from sharing one mutable tree.
            if (message.groupInfo == null) {
                val groupId = message.typeOriginId?.takeIf { it.isNotEmpty() }
                if (groupId != null) {
                    val cache = ConversationStore.groupInfoCache
                    var groupInfo: JsonItem? = null
                    val cached = cache[groupId]
                    if (cached != null) {
                        groupInfo = cached.deepCopy()
                    } else {
                        // 内存里没有时从本地存储读取群信息
                        val owner = ConversationStore.currentOwnerId()
                        val stored: JsonItem? = if (owner != null) {
                            val preferences = ConversationStore.preferences()
                            val raw = preferences?.getString(ConversationStore.groupInfoKey(owner, groupId), null)
                            if (raw != null) {
                                // Stored text that fails to parse, or parses to JSON null, counts
                                // as absent, and groupInfo stays null.
                                runCatching { JsonTreeParser.parseString(raw) }.getOrNull()?.takeIf { it !is JsonItemNull }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (stored != null) {
                            cache[groupId] = stored.deepCopy()
                            groupInfo = stored.deepCopy()
                        }
                    }
                    message.groupInfo = groupInfo
                }
            }
        }
        message.direction = MessageDirection.SEND
        // Before start, the message is marked FAILED, written to the conversation, and the handle
        // gets NOT_INIT; nothing is dispatched.
        if (!started) {
            message.sentStatus = SentStatus.FAILED
            failSend(message, ResultCode.NOT_INIT, handle)
            return
        }
        message.sentStatus = SentStatus.SENDING
        // A flag already on the message wins; otherwise it comes from the parsed content type.
        // persist and offlinePush follow from whichever flag is used.
        val messageFlag = message.messageFlag ?: MessageTypeRegistry.parse(message).messageType
        message.messageFlag = messageFlag
        message.persist = messageFlag.isPersisted()
        message.offlinePush = messageFlag.isOfflinePush()
        message.clientMsgId
        val currentFlag = message.messageFlag
        message.persist
        message.offlinePush
        Objects.toString(currentFlag)
        val intercepted = runCatching {
            if (interceptor.get() != null) throw ClassCastException()
            false
        }.getOrDefault(false)
        if (intercepted) {
            message.clientMsgId
            return
        }
        // Order: normalise, store in the conversation, post the handle a callback with a null
        // error while the status is still SENDING, then queue SendTask. Without a dispatcher,
        // nothing is queued.
        MessageNormalizer.normalize(message)
        updateConversation(message)
        if (handle != null) {
            runOnMainThread(SendCallbackTask(handle, message, null))
        }
        dispatcher?.submit(SendTask(message, handle))
    }

    /**
     * Does nothing under SIGN_OUT or during sign-out. It refills a missing token the same way as
     * reconnectIfNeeded. Without a token or a server URL, it sets DISCONNECTED. Otherwise it
     * closes the session with code 4004, drops it if current, cancels any scheduled reconnect,
     * marks RECONNECT and calls connect at once.
     */
    fun handleSocketFailure(session: ImSession?) {
        val currentState = state.get()
        if (currentState != ConnectionState.SIGN_OUT && !signingOut.get()) {
            if (token.isNullOrEmpty()) {
                val listener = statusListener
                val t = if (listener != null) SessionIdProvider.getToken() else null
                val u = if (listener != null) SessionIdProvider.getSessionId() else null
                val d = if (listener != null) BeesIMManager.deviceInfo() else null
                if (!t.isNullOrEmpty() && !u.isNullOrEmpty()) {
                    token = t
                    userId = u
                    if (!d.isNullOrEmpty()) deviceId = d
                }
            }
            val t = token
            if (t.isNullOrEmpty()) { setState(ConnectionState.DISCONNECTED); return }
            if (options?.serverUrl.isNullOrEmpty()) { setState(ConnectionState.DISCONNECTED); return }
            // While CONNECTING, a failure reported for a specific session is ignored. Only a call
            // with a null session goes on to force a reconnect.
            if (currentState == ConnectionState.CONNECTING) {
                if (session != null) return
            } else {
                Objects.toString(currentState)
            }
            heartbeat?.stop()
            session?.close(4004, "send not connected", false)
            if (socket === session) socket = null
            reconnecting?.cancel()
            reconnectPending = true
            reconnectReason = ReconnectReason.RECONNECT
            // When the failed session was current, socket is null at this point, so connect opens
            // a fresh session on the "/reconnect" path.
            connect()
            return
        }
        signingOut.get()
        Objects.toString(currentState)
    }

    /**
     * Text that Gson cannot decode into a BeesMessage is dropped. Broadcast, system, private and
     * group messages go to showNotification; kick also queues a disconnect; pong resets the
     * heartbeat's missed count; chatroom messages go to ChatRoomManager.
     */
    fun handleIncoming(text: String) {
        val message = runCatching { jsonCodec.fromJson(text, BeesMessage::class.java) as BeesMessage }.getOrNull()
        if (message == null) {
            "decode fail, drop: " + text.take(200)
            return
        }
        when (message.type) {
            "broadcast", "system", "private", "group" -> showNotification(message)
            "kick" -> {
                Objects.toString(message.content)
                showNotification(message)
                // The kicked message is shown before DisconnectTask is queued. Without a
                // dispatcher, no disconnect is queued.
                dispatcher?.submit(DisconnectTask(DisconnectCause.KICKED_BY_SERVER))
            }
            "pong" -> {
                val beat = heartbeat
                if (beat != null) {
                    System.currentTimeMillis()
                    beat.missedPongs = 0
                }
            }
            "chatroom" -> {
                // Dropped when there is no room id or the room is not joined. Room messages are
                // not persisted or pushed and go to ChatRoomManager instead of showNotification,
                // so this path neither updates a conversation nor posts a notification.
                val roomId = message.typeOriginId ?: ""
                if (roomId.isEmpty()) {
                    message.clientMsgId
                    return
                }
                // 只处理已加入的聊天室
                if (!ChatRoomManager.joinedRooms.contains(roomId)) {
                    message.clientMsgId
                    return
                }
                message.direction = MessageDirection.RECEIVE
                message.sentStatus = SentStatus.RECEIVED
                message.messageFlag = MessageFlag.STATUS
                message.persist = false
                message.offlinePush = false
                val content = MessageTypeRegistry.parse(message)
                content.messageType
                message.clientMsgId
                ChatRoomManager.post(MessageDispatchTask(roomId, message, content))
            }
            else -> {
                // Other types are shown only when they count as system by type, sender, origin id
                // or recipient; the rest are ignored.
                if (isSystemMessage(message)) {
                    showNotification(message)
                    return
                }
                message.type
            }
        }
    }

    /**
     * Same fallback as createGroupMessage: the provider is asked only when statusListener is set.
     */
    fun currentUserId(): String? {
        return userId ?: if (statusListener != null) SessionIdProvider.getSessionId() else null
    }

    /**
     * BeesIMManager's resource is used only when statusListener is set and the resource is
     * non-zero; otherwise the bundled drawable is returned.
     */
    fun defaultAvatar(): Int {
        val res = if (statusListener != null) BeesIMManager.defaultAvatarRes else 0
        if (res != 0) return res
        return R.drawable.bees_avatar_default
    }

    /**
     * Tries the given context's app icon, then appContext's, and falls back to defaultAvatar when
     * both are missing or 0.
     */
    fun notificationIcon(context: Context?): Int {
        val icon = context?.applicationInfo?.icon ?: appContext?.applicationInfo?.icon ?: 0
        if (icon != 0) return icon
        return defaultAvatar()
    }

    /**
     * Checks sender, type and recipients; a null recipient list counts as empty.
     */
    fun involvesSystem(from: String?, type: String?, to: List<String>?): Boolean {
        if (isSystemId(from)) return true
        if (type != null && type.trim().equals("system", ignoreCase = true)) return true
        return (to ?: emptyList()).any { isSystemId(it) }
    }

    /**
     * Unlike involvesSystem, this also treats a "system" typeOriginId as system.
     */
    fun isSystemMessage(message: BeesMessage): Boolean {
        if (message.type.trim().equals("system", true) || isSystemId(message.from) || isSystemId(message.typeOriginId)) {
            return true
        }
        return message.to.any { isSystemId(it) }
    }

    /** A conversation is read-only when it is a system one: by its type, its id or a system recipient. */
    @JvmStatic fun isSystemTarget(conversationId: String?, type: String?, to: List<String>?): Boolean =
        isSystemId(conversationId) || involvesSystem(null, type, to)

    @JvmStatic fun sendMessage(message: BeesMessage, handle: SendHandle?) = sendOutgoingMessage(message, handle)

    /**
     * Null is never a system id. The comparison trims and ignores case, so " System " matches.
     */
    fun isSystemId(id: String?): Boolean {
        return id != null && id.trim().equals("system", ignoreCase = true)
    }

    /**
     * Chatroom messages never enter the conversation store through this path.
     */
    fun updateConversation(message: BeesMessage) {
        if (message.type.trim().equals("chatroom", true)) return
        ConversationStore.upsertMessage(message, false)
    }

    /**
     * The conversation is updated even on failure, so the stored message carries its final status.
     * The handle then gets the error code through runOnMainThread.
     */
    fun failSend(message: BeesMessage, errorCode: ResultCode, handle: SendHandle?) {
        updateConversation(message)
        if (handle != null) runOnMainThread(SendCallbackTask(handle, message, errorCode))
    }

    /**
     * Ignores info with an empty or system group id, and returns early when the cached entry
     * already equals the new info. Otherwise it caches the info, saves it on the cache executor
     * when a DAO exists, and applies it to an existing conversation. The conversation row is
     * written only when the owner id is non-empty and the name is non-null.
     */
    fun updateGroupInfo(info: BeesGroupInfo) {
        val context = appContext
        val groupInfo = if (info.groupId.isEmpty()) null else info
        if (groupInfo == null || isSystemId(groupInfo.groupId)) return
        GroupInfoCache.init(context)
        val cache = GroupInfoCache.cache
        if (cache.get(groupInfo.groupId) == groupInfo) return
        cache.put(groupInfo.groupId, groupInfo)
        val groupDao = GroupInfoCache.dao
        if (groupDao != null) {
            GroupInfoCache.executor.execute(GroupInfoSaveTask(groupDao, groupInfo))
        }
        val conversation = ConversationStore.conversations.get(groupInfo.groupId)
        if (conversation != null && ConversationStore.applyGroupInfo(conversation, groupInfo)) {
            ConversationStore.persistSnapshot()
            val conversationDao = ConversationStore.conversationDao
            if (conversationDao != null) {
                val ownerId = ConversationStore.ownerId
                if (ownerId.isNotEmpty()) {
                    val name = groupInfo.name
                    if (name != null) {
                        ConversationStore.ioExecutor.execute(ConversationUpdateTask(conversationDao, ownerId, groupInfo, name))
                    }
                }
            }
        }
    }

    fun registerBuiltInTypes() {
        val initTask = LazyFactoryDispatcher(9)
        // Locks on the registry so built-in types are installed once under concurrent calls. The
        // flag is set only after invoke returns, so if invoke throws, the next call tries again.
        synchronized(MessageTypeRegistry) {
            if (!MessageTypeRegistry.initialized) {
                initTask.invoke()
                MessageTypeRegistry.initialized = true
            }
        }
    }

    fun registerMessageType(type: String, factory: MessageParser) {
        // Uses the same lock as registerBuiltInTypes, so a registration cannot interleave with the
        // built-in setup.
        synchronized(MessageTypeRegistry) {
            MessageTypeRegistry.register(type, factory)
        }
    }

    /**
     * Ignored before start, and a URL equal to the current one changes nothing. When options is
     * null, it stays null. InitTask(8) is submitted only when a previous URL was non-empty, so
     * setting the first URL does not trigger it.
     */
    @JvmStatic fun setServerUrl(url: String) {
        if (!started) return
        val serverUrl = options?.serverUrl
        if (serverUrl != url) {
            options = options?.copy(serverUrl = url)
            if (!serverUrl.isNullOrEmpty()) {
                dispatcher?.submit(InitTask(8))
            }
        }
    }

    fun runOnMainThread(task: Function0<*>) {
        val h = dispatcher
        // The handler is cast to an Android Handler. With no dispatcher, the task runs inline on
        // the caller's thread.
        if (h != null) (h.handler as Handler).post { task.invoke() } else task.invoke()
    }

    /**
     * A SIGN_OUT state cannot be replaced by DISCONNECTED, NETWORK_UNAVAILABLE or CONNECTING;
     * other states may follow it. Listeners are notified only on a real change, so setting
     * DISCONNECTED twice posts once.
     */
    @JvmStatic fun setState(newState: ConnectionState) {
        val prev = state.get()
        if (prev == ConnectionState.SIGN_OUT && newState != ConnectionState.SIGN_OUT &&
            (newState == ConnectionState.DISCONNECTED || newState == ConnectionState.NETWORK_UNAVAILABLE || newState == ConnectionState.CONNECTING)
        ) {
            newState.toString()
            return
        }
        val previous = state.getAndSet(newState)
        if (previous == newState) return
        Objects.toString(previous)
        Objects.toString(newState)
        runOnMainThread(StateListenerGroup(newState))
    }

    /**
     * Marks the message received, normalises it and updates its conversation before any
     * notification work. Message listeners are posted at the end, even when notifications are off
     * or no context is found.
     */
    fun showNotification(message: BeesMessage) {
        message.direction = MessageDirection.RECEIVE
        message.sentStatus = SentStatus.RECEIVED
        MessageNormalizer.normalize(message)
        ConversationStore.updateWithMessage(message, ConversationKeys.forMessage(message, currentUserId() ?: ""))
        val intercepted = runCatching {
            if (interceptor.get() != null) throw ClassCastException()
            false
        }.getOrDefault(false)
        if (intercepted) {
            message.clientMsgId
            return
        }
        // Prefers the application context; NotificationHelper3's context is used only when
        // appContext is null.
        val context = appContext?.applicationContext ?: NotificationHelper3.appContext ?: appContext
        if (context != null) {
            NotificationHelper3.instance.init(context)
            if (NotificationHelper3.channelConfig.enabled) {
                val content = MessageTypeRegistry.parse(message)
                val messageFlag = message.messageFlag ?: MessageFlag.NONE
                // A notification needs a flag that is both countable and notifiable, and a
                // non-empty preview text.
                if (messageFlag.isCountable() && messageFlag.isNotifiable()) {
                    val previewText = content.text.takeIf { it.isNotEmpty() }
                    if (previewText != null) {
                        val key = ConversationKeys.forMessage(message, currentUserId() ?: "")
                        val title = NotificationHelper3.findTitle(key)
                        val hashCode = key.conversationId.hashCode()
                        // The id comes from the conversation id's hash. Math.abs(Int.MIN_VALUE) is
                        // still negative, so that one value maps to 0; a hash of -5 gives 5.
                        val notificationId = if (hashCode == Int.MIN_VALUE) 0 else Math.abs(hashCode)
                        val intent = Intent(context, ConversationActivityClass.activityClass)
                        intent.putExtra("bees_conversation_id", key.conversationId)
                        intent.putExtra("bees_conversation_type", key.conversationType)
                        intent.putExtra("bees_conversation_title", key.displayName)
                        intent.putExtra("bees_target_id", key.targetId)
                        // Starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        // A fixed offset plus notificationId gives each conversation its own
                        // request code. FLAG_UPDATE_CURRENT refreshes the extras of an existing
                        // PendingIntent.
                        val activity = PendingIntent.getActivity(
                            context, 200167424 + notificationId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        // Notification channels exist from API 26; the channel is built and
                        // registered only when the manager does not have it yet.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                            if (manager != null) {
                                val channelId = NotificationHelper3.channelConfig.channelId
                                if (manager.getNotificationChannel(channelId) == null) {
                                    val channelName = context.getString(R.string.bees_notification_channel_message)
                                    ChannelApi.begin()
                                    val channel = ChannelApi.create(channelId, channelName)
                                    ChannelApi.applyDescription(channel)
                                    ChannelApi.applyLights(channel)
                                    ChannelApi.applyVibration(channel)
                                    ChannelApi.applyBadge(channel)
                                    ChannelApi.applyLockscreen(channel)
                                    manager.createNotificationChannel(channel)
                                }
                            }
                        }
                        // 先取图片消息自带的地址，再从内容里按常见字段名查找
                        val imageContent = content as? BeesImageMessage
                        // Empty strings count as absent.
                        val ownImageUrl = imageContent
                            ?.let { image -> image.url }
                            ?.takeIf { it.isNotEmpty() }
                        // Image URL order: the image content's own url, then the parsed display
                        // source when the content type is "image", then the first non-empty string
                        // among the listed JSON keys. Values that are not JSON primitives are
                        // skipped.
                        val imageUrl: String? = if (ownImageUrl != null) {
                            ownImageUrl
                        } else if (BeesMessageParser.getContentType(message.content) == "image") {
                            val messageContent = message.content
                            val info = if (BeesMessageParser.getContentType(messageContent) == "image") {
                                BeesMessageParser.parseImageInfo(messageContent)
                            } else {
                                null
                            }
                            val displaySource = info?.displaySource?.takeIf { it.isNotEmpty() }
                            if (!displaySource.isNullOrEmpty()) {
                                displaySource
                            } else {
                                val json = message.content as? JsonItemObject
                                var found: String? = null
                                if (json != null) {
                                    val keys = arrayOf(
                                        "imageUrl", "url", "remoteUrl", "image", "imgUrl", "thumbUrl",
                                        "thumbnail", "thumbnailUrl", "bigImg"
                                    )
                                    for (name in keys) {
                                        val value = (json.get(name) as? JsonItemPrimitive)?.let { primitive ->
                                            runCatching { primitive.asString }.getOrNull()?.takeIf { it.isNotEmpty() }
                                        }
                                        if (!value.isNullOrEmpty()) {
                                            found = value
                                            break
                                        }
                                    }
                                }
                                found
                            }
                        } else {
                            null
                        }
                        val avatarUrl = NotificationHelper3.findAvatarUrl(key)
                        content.messageType
                        BeesMessageParser.getContentType(message.content)
                        imageUrl?.length
                        avatarUrl?.length
                        // A plain notification is shown first. A rich one is queued only when that
                        // showing succeeded and there is an avatar or image URL, or when a group
                        // or broadcast title equals its conversation id, display name or target
                        // id.
                        val notification = NotificationHelper3.buildNotification(context, title, previewText, activity, null, null)
                        if (NotificationHelper3.showNotification(context, notificationId, notification) &&
                            (!avatarUrl.isNullOrEmpty() || !imageUrl.isNullOrEmpty() ||
                                (key.conversationType == "group" || key.conversationType == "broadcast") &&
                                (title == key.conversationId || title == key.displayName || title == key.targetId))
                        ) {
                            NotificationHelper3.notificationExecutor.execute(
                                RichNotificationTask(key, title, avatarUrl, context, imageUrl, notificationId, previewText, activity)
                            )
                        }
                    }
                } else {
                    content.messageType
                    messageFlag.toString()
                }
            }
        }
        // Runs at the end of both the notification and the no-notification paths.
        runOnMainThread(MessageListenerGroup(message))
    }
}
