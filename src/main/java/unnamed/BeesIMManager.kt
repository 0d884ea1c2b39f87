/*
 * Connects the app to the Bees IM client and routes what it receives. init runs once: inside a
 * lock on BeesChatClient it starts the client by building options, the scheduler, heartbeat,
 * reconnect manager and network monitor. It then registers the app's custom message types and
 * listeners, and logs in with the stored session. login checks its inputs, stores credentials on
 * BeesChatClient and posts InitTask(14) to that scheduler, so init must have started the client
 * first. onMessageReceived turns call messages into a wait screen, an event or a delayed task.
 * updateHeartbeat pushes changed heartbeat settings to the running client.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils

import com.ralsario.im.message.BeesChatCallMessage
import com.bw.anchor.interviewcall.InterviewInvitation
import com.ralsario.im.message.BeesRechargeReminderMsg
import com.ralsario.im.model.BeesMessage
import com.ralsario.im.model.BeesOptions
import com.ralsario.im.ui.message.BessMsgFragment
import com.bw.anchor.bees.BeesConversationActivity
import com.bw.anchor.bees.chatroom.BeesRoomExceptionEndMsg
import com.bw.anchor.bees.chatroom.BeesRoomFollowMsg
import com.bw.anchor.bees.chatroom.BeesRoomGiftMsg
import com.bw.anchor.bees.chatroom.BeesRoomGiftWinMsg
import com.bw.anchor.bees.chatroom.BeesRoomJoinMsg
import com.bw.anchor.bees.chatroom.BeesRoomLiveCloseMsg
import com.bw.anchor.bees.chatroom.BeesRoomLiveInMsg
import com.bw.anchor.bees.chatroom.BeesRoomLiveLeaveMsg
import com.bw.anchor.bees.chatroom.BeesRoomLiveStatusMsg
import com.bw.anchor.bees.chatroom.BeesRoomLiveTopMsg
import com.bw.anchor.bees.chatroom.BeesRoomTaskUpdateMsg
import com.bw.anchor.bees.chatroom.BeesRoomTextMsg
import com.bw.anchor.bees.chatroom.BeesRoomTotalDiamondMsg
import com.bw.anchor.bees.chatroom.BeesRoomUserLevelMsg
import com.bw.anchor.bees.chatroom.BeesRoomWarnMsg
import com.bw.anchor.call.VideoChatWaitActivity
import com.bw.anchor.im.message.model.VideoCallBean
import com.bw.clive.AnchorApplication
import com.bw.framework.user.model.User
import com.cLive.video.R

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object BeesIMManager {

    /**
     * init posts true here when the client is already connected, and false when there is no stored
     * token or session id to log in with.
     */
    @JvmField val lock = ObjectWrapper()

    /**
     * Set from the result of init's locked start. Once true, later init calls only refresh the
     * server URL.
     */
    var initialized: Boolean = false

    /**
     * Every message given to onMessageReceived is emitted here before parsing, whatever its type.
     */
    @JvmField val messageStore = ConfigKey<BeesMessage>()

    /**
     * Only messages that parse to BeesChatCallMessage reach this store.
     */
    val callMessageStore = ConfigKey<BeesChatCallMessage>()

    val roomStore = ConfigKey<Any>()

    @JvmField val chatStore = ConfigKey<Any>()

    val defaultAvatarRes = R.drawable.icon_default_img_head

    /**
     * An incoming call on this same channel opens no new wait screen. The value is also written
     * into the ignore reason sent to analytics.
     */
    var currentChannel: String = ""

    /**
     * init removes this listener from BeesChatClient.statusListeners and then adds it with
     * addIfAbsent.
     */
    val connectionListener = ConnectionListener()

    val messageListener = MessageListener()

    /**
     * statusListener and reconnectListener are separate StatusListener instances, assigned to two
     * different single-listener slots on BeesChatClient.
     */
    val statusListener = StatusListener()

    val reconnectListener = StatusListener()

    val pendingStore = ConfigKey<Any>()

    /**
     * Registered on ChatRoomManager.listeners, not on BeesChatClient.
     */
    val heartbeatListener = HeartbeatListener()

    /**
     * A null or empty token or userId fails at once with TOKEN_EMPTY on the caller's thread. Every
     * later failure is wrapped in SourceHolder and posted to the main thread as
     * TokenResultInvoker: code 1 when the client has not been started and code 3 when the options
     * have no server URL. On success the result comes back later through pendingAck.
     */
    @JvmStatic fun login(token: String?, userId: String, callback: ResultCallback5<String>) {
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            callback.onFail(ResultCode.TOKEN_EMPTY.value)
            return
        }
        // TextUtils.isEmpty treats null as empty, so token is non-null here and the fallback only
        // satisfies the type.
        val loginToken = token ?: ""
        val device = deviceInfo()
        val resultCallback = SourceHolder(callback)
        if (!BeesChatClient.started) {
            BeesChatClient.runOnMainThread(TokenResultInvoker(resultCallback, 1))
            return
        }
        if (loginToken.isEmpty()) {
            BeesChatClient.runOnMainThread(TokenResultInvoker(resultCallback, 2))
            return
        }
        val serverUrl = BeesChatClient.options?.serverUrl
        if (serverUrl.isNullOrEmpty()) {
            BeesChatClient.runOnMainThread(TokenResultInvoker(resultCallback, 3))
            return
        }
        BeesChatClient.signingOut.set(false)
        val state = BeesChatClient.state
        // leave SIGN_OUT for DISCONNECTED unless the state has already moved on
        while (!state.compareAndSet(ConnectionState.SIGN_OUT, ConnectionState.DISCONNECTED) &&
            state.get() == ConnectionState.SIGN_OUT
        ) {
        }
        // Credentials, stage and callback are all stored before InitTask(14) is posted, because the
        // posted action reads them from BeesChatClient rather than taking them as arguments.
        BeesChatClient.token = loginToken
        BeesChatClient.userId = userId
        BeesChatClient.deviceId = device
        BeesChatClient.reconnectReason = ReconnectReason.INITIAL
        BeesChatClient.pendingAck.set(resultCallback)
        BeesChatClient.dispatcher?.post(InitTask(14))
    }

    /**
     * Reads android_id from Settings.System and joins it three times with "||", so "abc" gives
     * "abc||abc||abc". A null id becomes "null||null||null", because StringBuffer appends null as
     * text. Any exception makes the result an empty string.
     */
    @JvmStatic fun deviceInfo(): String {
        return runCatching {
            val androidId = Settings.System.getString(ActivityTracker.getApp().contentResolver, "android_id")
            val ids = Triple(androidId, androidId, androidId)
            StringBuffer().append(ids.first).append("||").append(ids.second).append("||")
                .append(ids.third).toString()
        }.getOrDefault("")
    }

    /**
     * A repeat call after a successful start only pushes a non-empty websocket URL into the
     * running client. Otherwise the first call starts the client and wires up the app hooks.
     */
    @JvmStatic fun init(application: AnchorApplication) {
        val url = AppConfig.websocketUrl
        if (initialized) {
            if (url.isNotEmpty()) BeesChatClient.setServerUrl(url)
            return
        }

        // The stored value is cast to String, so a non-string preference value would throw here,
        // before anything is started.
        val region = SharedPrefsHelper.get(
            "",
            ActivityTracker.getApp().getString(R.string.db_key_region)
        ) as String
        val options = BeesOptions(
            url,
            Config.NAME,
            "anchor",
            region,
            "pro",
            30_000L,
            2,
            15_000L,
            1_000L,
            60_000L,
            0,
            false
        )
        // The lock on BeesChatClient keeps two concurrent init calls from both starting the
        // client. ok is false when the client was already started or when the process name differs
        // from the package name, and everything below is then skipped.
        val ok = synchronized(BeesChatClient) {
            var started = false
            if (!BeesChatClient.started) {
                val processName = ProcessUtils.processName(application)
                if (processName != null && processName != application.packageName) {
                    ProcessUtils.processName(application)
                } else {
                    // only the main process starts the client
                    BeesChatClient.appContext = application.applicationContext
                    BeesChatClient.options = options

                    // 初始化通知
                    NotificationHelper3.instance.init(application)

                    // These copies are the fallbacks updateHeartbeat uses when it is given no
                    // usable value.
                    BeesChatClient.pingInterval = options.heartbeatIntervalMs
                    BeesChatClient.retryLimit = options.heartbeatMaxMissedPongs
                    BeesChatClient.registerBuiltInTypes()

                    // The scheduler must exist before login can post InitTask(14) to it.
                    BeesChatClient.dispatcher = SdkScheduler()

                    BeesChatClient.heartbeat = HeartbeatManager(
                        options.heartbeatIntervalMs,
                        options.heartbeatMaxMissedPongs,
                        LazyFactoryDispatcher(4),
                        LazyFactoryDispatcher(5)
                    )

                    // 重连
                    BeesChatClient.reconnecting = ReconnectManager(
                        options.reconnectInitialDelayMs,
                        options.reconnectMaxDelayMs,
                        options.reconnectMaxAttempts,
                        LazyFactoryDispatcher(6)
                    )

                    // 网络变化监听
                    val monitor = NetworkMonitor(application, LazyFactoryDispatcher(7), LazyFactoryDispatcher(8))
                    // The registered flag makes the network callback register at most once per
                    // monitor.
                    val registered = monitor.registered as AtomicBoolean
                    val connectivityManager = monitor.connectivityManager as ConnectivityManager?
                    if (connectivityManager != null && registered.compareAndSet(false, true)) {
                        val request = NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build()
                        val result = runCatching {
                            connectivityManager.registerNetworkCallback(
                                request,
                                monitor.networkCallback as NetworkStateCallback
                            )
                        }
                        // If registration throws, the flag is reset so that a later attempt can
                        // register again.
                        if (result.exceptionOrNull() != null) {
                            registered.set(false)
                        }
                    }

                    // The activity lifecycle callbacks are registered through the main looper, so
                    // init may run on any thread. enabled keeps them from being registered twice.
                    BeesChatClient.started = true
                    if (!BeesChatClient.enabled) {
                        try {
                            val observer = LifecycleLogger()
                            Handler(Looper.getMainLooper()).post { application.registerActivityLifecycleCallbacks(observer) }
                            BeesChatClient.enabled = true
                        } catch (ignored: Throwable) {
                        }
                    }
                    options.serverUrl
                    ProcessUtils.processName(application)
                    started = true
                }
            }
            started
        }
        // A failed or skipped start leaves initialized false, so the next init call tries the full
        // start again.
        initialized = ok
        if (!ok) return

        NotificationHelper3.channelConfig = ChannelConfig(true)
        // These hooks tell the shared conversation UI which activity, event handler and factory to
        // use.
        ConversationActivityClass.activityClass = BeesConversationActivity::class.java
        ConversationActivityClass.eventHandler = EventHandler(8)
        ConversationActivityClass.factory = LazyFactoryDispatcher(10)
        val callHistoryAction = LazyFactoryDispatcher(11)
        val tabs = BessMsgFragment.extraTabs
        // Tabs that EventHandler(10) accepts are removed before Call History is added. That way
        // the tab list holds one entry added here even if extraTabs already had one.
        tabs.removeAll { EventHandler(10).invoke(it) as Boolean }
        tabs.add(TabEntry("Call History", callHistoryAction))

        // Each string key is paired with the parser or creator for one app-specific payload. This
        // runs only after this call has started the client.
        BeesChatClient.registerMessageType("custom:interview", BeesInterviewCallMessage.cache)
        BeesChatClient.registerMessageType("custom:AnchorMsg", AnchorMessage.CREATOR)
        BeesChatClient.registerMessageType("custom:imGold", BeesAnchorImGoldMessage.CREATOR)
        BeesChatClient.registerMessageType("custom:missCall", MissCallMessage.parser)
        BeesChatClient.registerMessageType("custom:anchorWarnUpdate", AnchorWarnUpdateMessage.parser)
        BeesChatClient.registerMessageType("custom:rechargeReminder", BeesRechargeReminderMsg.parser)

        // Keys for the live-room stream: text, joins, gifts, follows, level, ranking, diamonds,
        // warnings, tasks and anchor presence.
        BeesChatClient.registerMessageType("custom:RoomText", BeesRoomTextMsg.parser)
        BeesChatClient.registerMessageType("custom:RoomJoin", BeesRoomJoinMsg.parser)
        BeesChatClient.registerMessageType("custom:RoomGift", BeesRoomGiftMsg.parser)
        BeesChatClient.registerMessageType("custom:RoomGiftWin", BeesRoomGiftWinMsg.parser)
        BeesChatClient.registerMessageType("custom:RoomFollow", BeesRoomFollowMsg.parser)
        BeesChatClient.registerMessageType("custom:RoomUserLevel", BeesRoomUserLevelMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveTop", BeesRoomLiveTopMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveTotalDiamond", BeesRoomTotalDiamondMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveExceptionEnd", BeesRoomExceptionEndMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveWarn", BeesRoomWarnMsg.parser)
        BeesChatClient.registerMessageType("custom:updateTaskDiamond", BeesRoomTaskUpdateMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveClose", BeesRoomLiveCloseMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveStatusReport", BeesRoomLiveStatusMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveAnchorLeave", BeesRoomLiveLeaveMsg.parser)
        BeesChatClient.registerMessageType("custom:roomLiveAnchorIn", BeesRoomLiveInMsg.parser)

        GroupInfoCache.loader = GroupInfoLoader()
        GroupInfoCache.init(BeesChatClient.appContext)
        // Removing and then calling addIfAbsent leaves exactly one registration of each listener.
        BeesChatClient.statusListeners.remove(connectionListener)
        BeesChatClient.statusListeners.addIfAbsent(connectionListener)
        ChatRoomManager.listeners.remove(heartbeatListener)
        ChatRoomManager.listeners.addIfAbsent(heartbeatListener)

        // BeesChatClient 侧监听
        BeesChatClient.statusListener = statusListener
        BeesChatClient.statusListeners2 = reconnectListener
        BeesChatClient.messageListeners.addIfAbsent(messageListener)

        // observeForever has no lifecycle owner, so this observer stays attached for the life of
        // the process.
        AppConfig.websocketClient.observeForever { EventHandler(9).invoke(it) }
        // If the client is already connected, no login is attempted. Otherwise the stored token
        // and session id are used, and when either is missing the lock is told false.
        if (BeesChatClient.state.get() == ConnectionState.CONNECTED) {
            lock.postValue(true)
        } else {
            // 登录IM
            val token = SessionIdProvider.getToken()
            val uid = SessionIdProvider.getSessionId()
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(uid)) {
                login(token, uid, LoginResultListener())
            } else {
                lock.postValue(false)
            }
        }
    }

    /**
     * Call messages split three ways on isCall: CALL may open a wait screen, JOIN_CHANNEL posts a
     * join event, and any other value runs CallBeanTask on the main handler after one second. A
     * BeesInterviewCallMessage opens its invitation screen, and other parsed types stop after the
     * emit to messageStore.
     */
    @JvmStatic fun onMessageReceived(message: BeesMessage) {
        message.type
        message.messageType
        messageStore.emit(message)
        val parsed = MessageParser.parse(message)
        // The parsed data is copied into a VideoCallBean, which is the object carried by the
        // events and the delayed task.
        if (parsed is BeesChatCallMessage) {
            message.messageId
            message.from
            parsed.data.channel
            parsed.data.isCall
            callMessageStore.emit(parsed)
            val bean = VideoCallBean(
                parsed.data.channel,
                parsed.data.token,
                parsed.data.name,
                parsed.data.portrait,
                parsed.data.groupId,
                parsed.data.isCall,
                parsed.data.userId,
                parsed.data.anchorId,
                parsed.data.userRongyun
            )
            bean.channel
            bean.groupId
            bean.userId
            bean.anchorId
            bean.isCall
            if (bean.isCall == CallType.CALL.value) {
                val channel = bean.channel
                // A CALL with an empty channel does nothing beyond the emits above.
                if (!TextUtils.isEmpty(channel)) {
                    ConfigEvents.beesCall(bean)
                    val activity: Activity? = ActivityTracker.getTopActivity()
                    val simpleName = activity?.javaClass?.simpleName
                    ActivityTracker.isForeground
                    // If a call screen is already on top, the new call is only reported as
                    // IgnoreConnecting and no screen opens.
                    if (activity != null &&
                        ("VideoChatWaitActivity" == simpleName || "VideoChatViewActivity" == simpleName)
                    ) {
                        synchronized(CallGuard) {
                            "BeesIM".isBlank()
                        }
                        val map = hashMapOf("VideoCallStep" to "IgnoreConnecting")
                        map["Reason"] = "$simpleName Ignore:${bean.channel} Current:$currentChannel"
                        map["IsBees"] = "1"
                        Analytics.report("VideoCall", SessionIdProvider.getSessionId(), map)
                    } else if (currentChannel != channel) {
                        val map = hashMapOf("VideoCallStep" to "tryJumpCall")
                        map["JoinChannelName"] = bean.channel.toString()
                        val user: User? = SessionIdProvider.getCurrentUser()
                        map["AnchorType"] = user?.anchorType.toString()
                        map["CurrentActivity"] = simpleName.toString()
                        map["IsBees"] = "1"
                        map["IsForeground"] = (if (ActivityTracker.isForeground) 1 else 0).toString()
                        Analytics.report("VideoCall", SessionIdProvider.getSessionId(), map)
                        // Only the caller that wins CallGuard for this channel continues, so a
                        // second delivery of the same call opens nothing more.
                        if (CallGuard.tryAcquire(channel, "BeesIM")) {
                            // On RoomDetailActivity the call is handed over as an event instead of
                            // starting a new activity.
                            if ("RoomDetailActivity" == simpleName) {
                                CallEvents.incomingCall().post(bean)
                            } else {
                                val context: Context? = ActivityTracker.getApp()
                                if (context != null) {
                                    val intent = Intent(context, VideoChatWaitActivity::class.java)
                                    // The start uses the application context rather than an
                                    // Activity, and Android requires NEW_TASK for that.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("GROUP_ID", bean.groupId)
                                    intent.putExtra("CHANNEL_NAME", bean.channel)
                                    intent.putExtra("CHANNEL_TOKEN", bean.token)
                                    intent.putExtra("ANCHOR_ID", bean.anchorId)
                                    intent.putExtra("USER_ID", bean.userId)
                                    intent.putExtra("ROBOT_AVATAR", bean.portrait)
                                    intent.putExtra("ROBOT_NICKNAME", bean.name)
                                    intent.putExtra("CURRENT_ACTIVITY", simpleName)
                                    intent.putExtra("USER_RONGYUN", bean.userRongyun)
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            } else if (bean.isCall == CallType.JOIN_CHANNEL.value) {
                bean.channel
                CallEvents.joinChannel().post(bean)
            } else {
                bean.channel
                bean.isCall
                MainHandler.get()
                // The one-second delay runs on the main handler obtained just above.
                MainHandler.handler.postDelayed(CallBeanTask(bean), 1000L)
            }
        }
        // An interview invitation opens its wait screen.
        else if (parsed is BeesInterviewCallMessage) InterviewInvitation.open(parsed.data)
    }

    /**
     * Keeps the room id, the raw transport message and its display form together. Being a data
     * class, two instances are equal only when all three fields match.
     */
    data class ChatRoomMessage(
        val roomId: String,
        val rawMessage: BeesMessage,
        val displayMessage: Message2,
    )

    /**
     * A null or blank id does nothing. Otherwise the room is dropped from joinedRooms before the
     * quit command is sent.
     */
    fun quitChatRoom(roomId: String?) {
        val id = roomId?.takeIf { !it.isBlank() } ?: return
        ChatRoomManager.joinedRooms.remove(id)
        ChatRoomManager.sendCommand(id, "custom:chatroomQuit", QuitPayload())
    }

    /**
     * Intervals arrive in seconds and are converted to milliseconds. A null or non-positive
     * argument falls back to pingInterval or retryLimit. For example, (20, null) with retryLimit 2
     * gives 20000 ms and 2 pongs. The call does nothing before the client is started.
     */
    @JvmStatic fun updateHeartbeat(intervalSeconds: Int?, maxMissedPongs: Int?) {
        val intervalMs = intervalSeconds?.takeIf { it > 0 }?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
        val missedPongs = maxMissedPongs?.takeIf { it > 0 }
        if (!BeesChatClient.started) return
        val current = BeesChatClient.options ?: return
        val newInterval = intervalMs?.takeIf { it > 0 } ?: BeesChatClient.pingInterval
        val newMissedPongs = missedPongs?.takeIf { it > 0 } ?: BeesChatClient.retryLimit
        val updated = current.copy(
            heartbeatIntervalMs = newInterval,
            heartbeatMaxMissedPongs = newMissedPongs
        )
        // OptionsUpdateAction is posted only when one of the values differs from the current
        // options, so repeating the same settings causes no restart of the heartbeat.
        if (updated.heartbeatIntervalMs != current.heartbeatIntervalMs ||
            updated.heartbeatMaxMissedPongs != current.heartbeatMaxMissedPongs
        ) {
            BeesChatClient.options = updated
            BeesChatClient.dispatcher?.post(OptionsUpdateAction(updated))
        }
    }
}
