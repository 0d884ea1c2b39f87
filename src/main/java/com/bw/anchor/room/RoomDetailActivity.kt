/*
 * Runs the anchor's live-room screen: it reads the room from the launching intent, fills the
 * header, gift-limit notice, chat list, gift-show and danmaku fragments, and, once camera and
 * microphone are granted, creates the RTC engine, starts the local preview and joins the channel
 * as broadcaster. Room messages reach it by two paths, the Bees IM handlers and the RongCloud chat
 * room, and both become the same beans routed through addChatMessage, showJoinEffect,
 * updateTopUsers, onTotalDiamondMsg and the close methods. A process-wide message cache, reset
 * when the live session id changes, and several timestamps keep repeated or stale updates off the
 * screen. Closing goes through stopRtc and then the view model's closeRoom, each guarded by a flag
 * so it runs once; onDestroy then tears down the chat rooms, gift queues, timers, event bus
 * registration and crash handler. Companion helpers take the activity as a parameter to drive the
 * heartbeat and task timers, the screenshot upload and analytics.
 */
package com.bw.anchor.room

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bw.anchor.bees.chatroom.BeesRoomExceptionEndMsg
import com.bw.anchor.bees.chatroom.BeesRoomFollowMsg
import com.bw.anchor.bees.chatroom.BeesRoomGiftMsg
import com.bw.anchor.bees.chatroom.BeesRoomJoinMsg
import com.bw.anchor.bees.chatroom.BeesRoomLiveStatusMsg
import com.bw.anchor.bees.chatroom.BeesRoomLiveTopMsg
import com.bw.anchor.bees.chatroom.BeesRoomTaskUpdateMsg
import com.bw.anchor.bees.chatroom.BeesRoomTextMsg
import com.bw.anchor.bees.chatroom.BeesRoomTotalDiamondMsg
import com.bw.anchor.bees.chatroom.BeesRoomUserLevelMsg
import com.bw.anchor.bees.chatroom.BeesRoomWarnMsg
import com.bw.anchor.call.pojo.RoomEventBusBean
import com.bw.anchor.im.message.RoomFollowMsg
import com.bw.anchor.im.message.RoomGiftMsg
import com.bw.anchor.im.message.RoomJoinMsg
import com.bw.anchor.im.message.RoomLiveStatusMsg
import com.bw.anchor.im.message.RoomLiveTopMsg
import com.bw.anchor.im.message.RoomTextMsg
import com.bw.anchor.im.message.RoomUserLevelMsg
import com.bw.anchor.im.message.room.RoomExceptionEndBean
import com.bw.anchor.im.message.room.RoomFollowMsgBean
import com.bw.anchor.im.message.room.RoomGiftMsgBean
import com.bw.anchor.im.message.room.RoomJoinMsgBean
import com.bw.anchor.im.message.room.RoomNoticeMsgBean
import com.bw.anchor.im.message.room.RoomTextMsgBean
import com.bw.anchor.im.message.room.RoomTotalDiamondBean
import com.bw.anchor.im.message.room.RoomUserInfoBean
import com.bw.anchor.im.message.room.SceneType
import com.bw.anchor.room.dialog.RoomBackDialog
import com.bw.anchor.room.dialog.RoomUserInfoDialog
import com.bw.anchor.room.dialog.RoomExceptionEndDialog
import com.bw.anchor.room.dialog.RoomAnchorInfoDialog
import unnamed.RoomUserInfoListener as UserInfoListener
import unnamed.CallEvents
import com.bw.anchor.room.pojo.RoomInfoBean
import com.bw.anchor.room.viewmodel.RoomViewModel
import com.bw.anchor.room.widget.LiveGiftNoticeView
import com.bw.anchor.room.widget.LiveRoomGiftChannelView
import com.bw.anchor.room.widget.LiveRoomJoinChannelView
import com.bw.anchor.room.widget.UserLevelImageView
import com.bw.danmaku.DanmakuFragment
import com.bw.vv.main.call.widget.CallMsgSendView
import com.bw.widget.ImageTextButton
import com.bw.widget.RoomChatRecyclerView
import com.cLive.video.R
import com.google.gson.reflect.TypeToken
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER
import io.agora.rtc2.IVideoEffectObject
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import master.flame.danmaku.ui.widget.DanmakuView
import org.greenrobot.eventbus.ThreadMode
import unnamed.Analytics
import unnamed.AppContext
import io.reactivex.rxjava3.core.Observable
import unnamed.BaseActivity
import unnamed.BeautyConfigStore
import unnamed.BeesIMManager
import unnamed.ChatMsgAdapter
import unnamed.ChatScrollListener
import unnamed.CloseCallback
import unnamed.RoomCloseReason as CloseReason
import unnamed.CollectionUtil
import unnamed.CommonUtils
import unnamed.ComponentWrapper
import unnamed.ConversationClickListener
import unnamed.DownloadClickListener
import unnamed.LazyInitializer
import unnamed.EventHandler
import unnamed.GiftRowBinding
import unnamed.GlobalState
import unnamed.HtmlUtils
import unnamed.HeartbeatTick
import java.util.concurrent.TimeUnit
import unnamed.Message2
import unnamed.MessageDeduplicator
import unnamed.MultiCallbackAdapter
import unnamed.MultiTypeItemAdapter
import unnamed.ObserverWrapper
import androidx.core.content.ContextCompat
import unnamed.QuitCallback
import unnamed.RoomAgoraEventHandler
import unnamed.RoomCrashHandler
import unnamed.RoomDetailClickListener
import unnamed.RoomFromType
import unnamed.RoomStateObserver
import unnamed.RoomViewModelHolder
import unnamed.SendMsgListener
import unnamed.SessionIdProvider
import unnamed.SharedPrefsHelper
import unnamed.SpanHelper
import unnamed.SvgaSoundManager
import unnamed.TaskDetectorBase
import unnamed.ToastUtil
import unnamed.UiHandler
import androidx.core.app.ActivityCompat
import unnamed.ViewExt
import com.google.gson.Gson as gk2
import io.reactivex.rxjava3.disposables.Disposable as gm1
import unnamed.AppSchedulers
import unnamed.replaceFragment
import org.greenrobot.eventbus.Subscribe as ry5
import unnamed.RongImManager
import org.greenrobot.eventbus.EventBus as yw1

class RoomDetailActivity : BaseActivity() {
    /**
     * Set by loadTaskDiamondOnce on its first call, so the cached chat messages are appended to
     * the list at most once per activity instance.
     */
    var isTaskLoaded = false
    @JvmField var roomInfo: RoomInfoBean? = null
    /**
     * Shared by closeRoom and closeRoom2: whichever runs first sets it, and every later call to
     * either returns at once, so only one close request is sent.
     */
    var isRoomClosing = false
    /**
     * Set by stopRtc after the preview is stopped and the channel left; later calls, such as the
     * one in onDestroy after a close, then do nothing.
     */
    var isRtcReleased = false
    /**
     * Cleared by stopRtc; volatile so a write on one thread is seen by reads on another.
     */
    @Volatile
    var isCapturing = false
    @JvmField var isActive = false
    /**
     * startHeartbeat only starts its timer while this is 3 or less.
     */
    var retryCount = 0
    /** The faces the engine last reported (RoomAgoraEventHandler), sent with the screenshot. */
    @JvmField var unreadCount = 0
    /** Set when the room is left for an accepted call (AnchorAcceptCallback). */
    @JvmField var isClosing = false
    /**
     * Taken from the key_room_from extra, falling back to OTHER, and sent as RoomOpenFromType in
     * the RoomOpen analytics event.
     */
    var roomFrom: String = RoomFromType.OTHER.value
    var isLoaded = false
    /**
     * Closed and set to null in onDestroy.
     */
    var roomCloseable: TaskDetectorBase? = null
    @Volatile
    var isLocalVideoStreamActive = false
    /**
     * Holds the tick subscribed by startHeartbeat; replaced there on each restart and disposed in
     * onDestroy.
     */
    var heartbeatDisposable: gm1? = null
    /**
     * Holds the 10-second tick from startTaskTimer; stopRtc disposes it and sets it to null so the
     * timer stops together with the stream.
     */
    var taskDisposable: gm1? = null
    @JvmField var joinDisposable: gm1? = null
    /** The chat timer (RoomAgoraEventHandler: RoomEnterObserver, TaskRunnable2 25). */
    @JvmField var chatDisposable: gm1? = null


    /**
     * 房间id
     */
    @JvmField var roomId = ""

    /**
     * 频道号
     */
    var channelName = ""
    var rtcToken = ""
    @JvmField var roomLiveSessionId = ""

    /**
     * Heartbeat period in seconds: 8 unless roomInfo supplies heartSecond; startHeartbeat does
     * nothing when it is below 1.
     */
    var heartSecond: Long = 8
    /**
     * Read by addChatMessage to decide whether the list is at its bottom; null counts as at the
     * bottom.
     */
    var layoutManager: LinearLayoutManager? = null
    var unreadMsgNum = 0
    /**
     * Assigned in onCreate before the message observers are registered; addChatMessage and
     * loadTaskDiamondOnce change its items list directly and then notify it.
     */
    lateinit var adapter: ChatMsgAdapter
    var disposable: gm1? = null
    /**
     * Placed in layoutGiftShow; its visibility starts from the saved db_key_room_gift_show
     * setting.
     */
    lateinit var fragment: LiveRoomGiftShowFragment

    /**
     * 弹幕
     */
    var danmuFragment: DanmakuFragment? = null
    var beautyComponent: IVideoEffectObject? = null

    /**
     * 美颜是否打开
     */
    var isBeautyOpen = false
    /**
     * Timestamps of the last applied total-diamond and free-gift updates; onTotalDiamondMsg
     * ignores an update whose timeMillis is not newer, so a message arriving late cannot roll a
     * counter back.
     */
    var lastTotalDiamondTime = 0L
    var lastFreeGiftTime = 0L

    /**
     * Filled with the broadcaster settings just before joinChannel; built only on first use.
     */
    val channelOptions: ChannelMediaOptions by lazy {
        ChannelMediaOptions()
    }

    /**
     * Resolved through ViewModelProvider on first use, so the same instance serves the activity's
     * whole lifetime and outlives configuration changes.
     */
    val viewModel: RoomViewModel by lazy {
        ViewModelProvider(this)[RoomViewModel::class.java]
    }
    /**
     * Receives the engine's callbacks with this activity; passed to RtcEngine.create and removed
     * from the engine in onDestroy.
     */
    val rtcEventHandler = RoomAgoraEventHandler(this)
    var rtcEngine: RtcEngine? = null
    /**
     * The default handler found in onCreate, put back as the last step of onDestroy.
     */
    private var previousCrashHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Order matters: the crash handler is swapped in first, the layout and header are filled from
     * the intent extra, and the engine is created and joined only when both permissions are
     * already granted; otherwise a request with code 22 goes out and onRequestPermissionsResult
     * recreates the activity. Observers for the view model, IM stores and incoming calls come
     * afterwards, and the user is marked on call and in the room last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This handler is installed for the lifetime of the room; onDestroy puts the previous one back.
        previousCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(RoomCrashHandler(this@RoomDetailActivity))
        setContentView(R.layout.activity_room_detail)
        setStatusBarHeight(findViewById<View>(R.id.layoutTop))

        SvgaSoundManager.init()
        SvgaSoundManager.applyVolume(null)

        // The key_room_info extra is required: without it the let block below is skipped, and the
        // roomInfo!! further down throws.
        roomInfo = intent.getParcelableExtra("key_room_info")
        roomFrom = intent.getStringExtra("key_room_from") ?: RoomFromType.OTHER.value

        roomInfo?.let {
            channelName = it.channel ?: ""
            roomId = it.ryRoomId ?: ""
            roomLiveSessionId = it.roomLiveSessionId ?: ""
            rtcToken = it.anchorRtcToken ?: ""
            heartSecond = it.heartSecond.toLong()
            val drawable = Glide.with(this).load(it.levelIcon)
            drawable.into(findViewById<AppCompatImageView>(R.id.ivLevel))
            findViewById<TextView>(R.id.tvAnchorName).text = it.anchorNickName

            var totalDiamond = "${it.totalDiamond}"
            try {
                if (TextUtils.isEmpty(totalDiamond)) {
                    totalDiamond = "0"
                } else {
                    // 从低位起每三位插入一个逗号
                    val reversed = StringBuffer().append(totalDiamond).reverse()
                    // The digits are reversed, a comma is put after every group of three that is
                    // followed by another digit, and the result is reversed back: 1234567 becomes
                    // 7654321, then 765,432,1, then 1,234,567, while 123 stays 123. Any exception
                    // leaves the text unformatted.
                    val withComma = Pattern.compile("(\\d{3})(?=\\d)")
                        .matcher(reversed.toString())
                        .replaceAll("$1,")
                    totalDiamond = StringBuffer().append(withComma).reverse().toString()
                }
            } catch (e: Exception) {

            }
            findViewById<TextView>(R.id.tvTotalBean).text = totalDiamond

            val drawable2 = CommonUtils.applyAvatarOptions(
                Glide.with(this).load(it.anchorProfileImg).placeholder(R.drawable.icon_default_img_head)
            )

            drawable2.into(findViewById<AppCompatImageView>(R.id.ivAvatar))
            // Tapping the avatar opens RoomAnchorInfoDialog with the whole roomInfo under
            // user_info.
            findViewById<AppCompatImageView>(R.id.ivAvatar).setOnClickListener(
                View.OnClickListener { _ ->
                    // The anchor's own info (ComponentWrapper.onUserClick's case for the anchor).
                    RoomAnchorInfoDialog().also { d -> d.arguments = Bundle().apply { putParcelable("user_info", roomInfo) } }.show(supportFragmentManager, "")
                }
            )
            // 换了直播场次就清掉缓存的消息
            val messageCache = obtainMessageCache()
            val sessionId = it.roomLiveSessionId
            // The cache is one instance for the whole process (see obtainMessageCache), so it
            // outlives this activity, and extra records the session it was filled for. A different
            // session drops both the queued messages and the seen keys; the same session keeps
            // them, and loadTaskDiamondOnce later replays the queue into the chat list.
            if ((messageCache.extra as String?) != sessionId) {
                (messageCache.messageQueue as ArrayList<*>).clear()
                (messageCache.seenKeys as LinkedHashMap<*, *>).clear()
            }
            messageCache.extra = sessionId
            viewModel.loadLiveTop3List(it.roomLiveSessionId)
            val map = HashMap<String, String>()
            map["RoomOpenFromType"] = "${roomFrom}"
            map["RoomSessionID"] = "${roomLiveSessionId}"
            // Reported once per screen creation, with the source screen and the live session id.
            Analytics.report("RoomOpen", SessionIdProvider.getSessionId(), map)

        }

        // Fetched here and again on every BeesRoomTaskUpdateMsg; the observer registered below
        // applies each result.
        viewModel.getTaskDiamondContent()
        viewModel.taskDiamondContentLiveData
            .observe(this, ObserverWrapper(RoomStateObserver(this, 1), 23))

        findViewById<View>(R.id.ivGift).setOnClickListener(RoomDetailClickListener(this, 1))
        findViewById<View>(R.id.ivSetting).setOnClickListener(RoomDetailClickListener(this, 0))
        findViewById<View>(R.id.ivBack).setOnClickListener(RoomDetailClickListener(this, 2))
        findViewById<View>(R.id.ivTaskBg).setOnClickListener(RoomDetailClickListener(this, 3))
        findViewById<View>(R.id.layoutTaskGift).setOnClickListener(RoomDetailClickListener(this, 4))


        val noticeView = findViewById<LiveGiftNoticeView>(R.id.liveGiftNoticeView)
        // Requires roomInfo; this !! throws when the key_room_info extra was missing.
        val bean = roomInfo!!
        val noticeBinding = noticeView.binding
        // The notice shows only when dayLimitTimeFlag is true; null hides it. Counts render as
        // total and "/limit", e.g. dayGiftTotal 3 and dayGiftLimit 10 show "3" and "/10"; a
        // missing value becomes 0.
        noticeView.visibility = if (bean.dayLimitTimeFlag == true) View.VISIBLE else View.GONE
        noticeView.pendingCount = bean.dayGiftLimit ?: 0
        val num = bean.dayGiftTotal ?: 0
        (noticeBinding.second as AppCompatTextView).text = num.toString()
        (noticeBinding.third as AppCompatTextView).text = "/${noticeView.pendingCount}"
        (noticeBinding.first as ImageTextButton).text = bean.daySecondLimitRemark ?: ""
        noticeView.message = bean.daySecondNoLimitRemark ?: ""
        // Restores the toast texts already shown to this user, stored as a JSON string list under
        // the session id plus "LiveGiftNoticeView"; onTotalDiamondMsg adds to the same list so a
        // toast is not repeated. A parse failure is ignored and the list stays as it was.
        try {
            val str2 = gk2().fromJson<ArrayList<String>>(
                SharedPrefsHelper.get(
                    "",
                    SessionIdProvider.getSessionId() + "LiveGiftNoticeView"
                ) as String?,
                object : TypeToken<ArrayList<String>>() {}.type
            ) as ArrayList<String>?
            str2?.let {
                noticeView.pendingItems.addAll(it)
            }
        } catch (e: Exception) {

        }
        // Taps on the notice are debounced to one per 100 ms.
        ViewExt.setOnDebounceClick(noticeBinding.root, 100L, LazyInitializer(11, noticeView))
        needsLayoutListener = true
        findViewById<CallMsgSendView>(R.id.layoutSendMsg).setListener(SendMsgListener(this@RoomDetailActivity))
        //权限检测
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 22) //无权限申请权限
        } else {
            try {
                // A creation failure is only logged and leaves rtcEngine null; every later engine
                // call uses ?. so the screen still opens, without video.
                rtcEngine = RtcEngine.create(
                    baseContext.applicationContext,
                    SharedPrefsHelper.get(
                        AppContext.get()
                            .getString(R.string.db_key_agora_app_id)
                    ) as String?,
                    rtcEventHandler
                )
                rtcEngine?.setParameters("{\"che.video.has_intra_request\":\"false\"}")
            } catch (e: Exception) {
                Log.e("RoomDetailActivity", "RtcEngine create failed", e)
            }

            rtcEngine?.enableVideo()
            // 960x540 at 15 fps, standard bitrate, fixed portrait; the degradation preference
            // keeps that resolution when the encoder has to degrade.
            val configuration = VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_960x540,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
            configuration.degradationPrefer =
                VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_RESOLUTION
            rtcEngine?.setVideoEncoderConfiguration(configuration)
            // The effect object exists only when the engine does; a saved config, if any, is
            // applied and its result becomes isBeautyOpen.
            beautyComponent = rtcEngine?.let { BeautyConfigStore.createEffectObject(it) }
            rtcEngine?.enableFaceDetection(true)
            BeautyConfigStore.getConfig()?.let {
                isBeautyOpen =
                    BeautyConfigStore.apply(rtcEngine, beautyComponent, it, isBeautyOpen)
            }

            // 设备评分只取一次
            if (!BeautyConfigStore.isDeviceScoreSet) {
                // Checked again after the query so a score already stored is not overwritten; with
                // no engine, 100 is stored.
                val score = rtcEngine?.queryDeviceScore() ?: 100
                if (!BeautyConfigStore.isDeviceScoreSet) {
                    BeautyConfigStore.deviceScore = score
                    BeautyConfigStore.isDeviceScoreSet = true
                }
            }

            // The local view renders into textureVideo with the uid from SessionIdProvider, the
            // same uid joinChannel uses below, and hidden mode fills the view by cropping.
            rtcEngine?.setupLocalVideo(
                VideoCanvas(
                    findViewById<TextureView>(R.id.textureVideo),
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    SessionIdProvider.getRtcUid()
                )
            )
            rtcEngine?.startPreview()
            channelOptions.clientRoleType = CLIENT_ROLE_BROADCASTER //通话直播角色
            channelOptions.autoSubscribeVideo = true
            channelOptions.autoSubscribeAudio = true
            channelOptions.publishCameraTrack = true
            channelOptions.publishMicrophoneTrack = true
            // Token and channel come from roomInfo's anchorRtcToken and channel, empty when
            // roomInfo lacked them.
            rtcEngine?.joinChannel(rtcToken, channelName, SessionIdProvider.getRtcUid(), channelOptions)
        }
        // These observers are tied to this activity's lifecycle; uploadShotLiveData alone uses
        // observeForever.
        RoomViewModelHolder.INSTANCE.stateData().observe(this@RoomDetailActivity, ObserverWrapper(RoomStateObserver(this@RoomDetailActivity, 2), 23))
        viewModel.userKickLiveData.observe(this, ObserverWrapper(RoomStateObserver(this, 3), 23))
        viewModel.roomReportLiveData.observe(this, ObserverWrapper(RoomStateObserver(this, 4), 23))
        viewModel.roomUserTopData.observe(this, ObserverWrapper(RoomStateObserver(this, 5), 23))
        viewModel.roomUserTop3Data.observe(this, ObserverWrapper(RoomStateObserver(this, 6), 23))
        viewModel.liveRoomStatus.observe(this, ObserverWrapper(EventHandler(21), 23))
        viewModel.liveRoomClientErr.observe(this, ObserverWrapper(EventHandler(21), 23))
        viewModel.liveHeartStatusLiveData.observe(this, ObserverWrapper(EventHandler(21), 23))
        viewModel.uploadShotLiveData.observeForever(ObserverWrapper(EventHandler(22), 23))

        findViewById<View>(R.id.ivUserTopMore).setOnClickListener(RoomDetailClickListener(this, 7))

        BeautyConfigStore.configLiveData.observe(this, ObserverWrapper(RoomStateObserver(this, 7), 23))
        val args = Bundle()
        fragment = LiveRoomGiftShowFragment()
        fragment.setArguments(args)
        fragment.updateVisibility(
            SharedPrefsHelper.getBoolean(AppContext.get().getString(R.string.db_key_room_gift_show)),
            false
        )
        replaceFragment(R.id.layoutGiftShow, supportFragmentManager, fragment)

        val danmuParams = Bundle()
        val danmu = DanmakuFragment()
        danmu.setArguments(danmuParams)
        danmuFragment = danmu
        replaceFragment(R.id.levelDanmuContainer, supportFragmentManager, danmu)

        // One ComponentWrapper serves as the avatar click listener for both text and gift rows.
        val chatTextFactory = ComponentWrapper(21, this)
        // Rows are matched to binders by bean class: text, notice, gift, join and follow beans
        // each get one.
        adapter = ChatMsgAdapter().apply {
            register(RoomTextMsgBean::class.java, SpanHelper(1).apply {
                // 点击头像
                this@apply.avatarClickListener = chatTextFactory
            })
            register(RoomNoticeMsgBean::class.java, MultiTypeItemAdapter(6))
            register(RoomGiftMsgBean::class.java, SpanHelper(0).apply {
                // 点击头像
                this@apply.avatarClickListener = chatTextFactory
            })
            register(RoomJoinMsgBean::class.java, MultiTypeItemAdapter(5))
            register(RoomFollowMsgBean::class.java, MultiTypeItemAdapter(4))
        }

        layoutManager = LinearLayoutManager(this)
        findViewById<RoomChatRecyclerView>(R.id.rvLiveChat).let {
            it.layoutManager = layoutManager
            it.adapter = adapter

        }

        // The tag holds the unread counter as an Int; addChatMessage casts it back, so it must be
        // set before the first message arrives.
        findViewById<AppCompatTextView>(R.id.tvNewMsgNum).tag = 0
        findViewById<RoomChatRecyclerView>(R.id.rvLiveChat).addOnScrollListener(ChatScrollListener(1, this))

        findViewById<View>(R.id.tvLiveChat).setOnClickListener(RoomDetailClickListener(this, 6))

        CallEvents.incomingCall().observe(this, ObserverWrapper(RoomStateObserver(this, 8), 23))
        BeesIMManager.roomStore.observe(this, ObserverWrapper(RoomStateObserver(this, 0), 23))
        // The room's RongCloud chat room (joined by RoomAgoraEventHandler) delivers the same room messages.
        RongImManager.messageLiveData.observe(this) { if (it.conversationType == Conversation.ConversationType.CHATROOM && it.targetId == roomId) handleImMessage(it) }
        // Marks the current user as on call and the app as inside a room.
        SessionIdProvider.getCurrentUser()?.oncallStatus = "1"
        GlobalState.inRoom.value = true
    }

    /**
     * Releases the effect object through the engine while the engine still exists; the cleared
     * field keeps it from being used afterwards.
     */
    override fun onExit() {
        rtcEngine?.let {
            BeautyConfigStore.release(it, beautyComponent)
        }
        beautyComponent = null
    }

    /**
     * Back never finishes the screen directly; it always opens RoomBackDialog, whose
     * MultiCallbackAdapter receives the choice.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showBackDialog()
    }

    /**
     * The keyboard height is passed to the send bar, which is shown only while visible is true.
     */
    override fun onLayoutChanged(keyboardCurrentHeight: Int, visible: Boolean) {
        findViewById<CallMsgSendView>(R.id.layoutSendMsg).setKeyboardHeight(
            keyboardCurrentHeight
        )
        findViewById<CallMsgSendView>(R.id.layoutSendMsg).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Teardown order: stop the stream, leave both chat rooms, empty the gift queues and timers,
     * dispose every timer subscription, unregister from the event bus, clear sounds, detach the
     * engine handler, and restore the crash handler last.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopRtc()
        // The Bees chat room is left by live session id, the RongCloud chat room below by roomId.
        BeesIMManager.quitChatRoom(roomLiveSessionId)
        val giftLayout = findViewById<LiveRoomGiftChannelView>(R.id.layoutGiftChannel)
        // Pending gifts and counters are cleared and both timers cancelled, so no queued gift
        // animation runs once the views are gone.
        giftLayout.primaryQueue.clear()
        giftLayout.secondaryQueue.clear()

        giftLayout.primaryGiftCount = 0
        giftLayout.secondaryGiftCount = 0

        if (giftLayout.primaryTimer != null) {
            giftLayout.primaryTimer?.cancel()
            giftLayout.primaryTimer = null
        }
        giftLayout.secondaryTimer?.let {
            it.cancel()
            giftLayout.secondaryTimer = null
        }
        RongChatRoomClient.getInstance().quitChatRoom(roomId, QuitCallback())
        joinDisposable?.dispose()
        chatDisposable?.dispose()
        taskDisposable?.dispose()
        heartbeatDisposable?.dispose()
        disposable?.dispose()
        roomCloseable?.close()
        roomCloseable = null
        // Pairs with the register in onStart.
        yw1.getDefault().unregister(this)
        SvgaSoundManager.clearSounds()
        // A failure to detach the handler is ignored so the rest of onDestroy still runs.
        rtcEngine?.let {
            try {
                it.removeHandler(rtcEventHandler)
            } catch (e: Exception) {
                e.message
            }

        }
        // Restores the handler saved in onCreate; if there was none, null removes the default.
        Thread.setDefaultUncaughtExceptionHandler(previousCrashHandler)
    }

    /** Once both are granted the screen starts again, so onCreate creates the engine and joins the channel. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 22 && grantResults.size >= 2 && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) recreate()
    }

    /**
     * Delivered on the main thread; any RoomEventBusBean with isFinish set closes the screen,
     * others are ignored.
     */
    @ry5(threadMode = ThreadMode.MAIN)
    fun onReceiveGiftMsg(bean: RoomEventBusBean) {
        if (bean.isFinish) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws on a second
        // register, so it registers only when not yet registered.
        if (!yw1.getDefault().isRegistered(this)) yw1.getDefault().register(this)
    }

    /**
     * The dialog gets an empty argument bundle and reports its choice to MultiCallbackAdapter
     * bound to this activity.
     */
    fun showBackDialog() {
        RoomBackDialog().apply {
            arguments = Bundle()
            clickHandler = MultiCallbackAdapter(19, this@RoomDetailActivity)
        }.show(supportFragmentManager, "")
    }

    /**
     * Same flow as closeRoom but needs a bean and gives CloseCallback variant 1; onExceptionEndMsg
     * calls it. Because both share isRoomClosing, only the first close of either kind is sent.
     * stopRtc runs before the request, so the stream stops whatever the request's outcome.
     */
    fun closeRoom2(source: String, bean: RoomExceptionEndBean) {
        if (isRoomClosing) return
        isRoomClosing = true
        stopRtc()
        viewModel.closeRoom(
            roomLiveSessionId,
            source,
            CloseCallback(this, 1, bean)
        )
    }


    /** Closes the room for reason (the anchor leaving, a call accepted): the engine stops, then api/roomLive/anchor/close. */
    fun closeRoom(reason: String, bean: RoomExceptionEndBean?) {
        if (isRoomClosing) return
        isRoomClosing = true
        // The engine is stopped before the request; CloseCallback variant 0 receives the result
        // with the bean, which may be null.
        stopRtc()
        viewModel.closeRoom(roomLiveSessionId, reason, CloseCallback(this, 0, bean))
    }

    /**
     * Only updates for this anchor (session id) and this live session apply. Three independent
     * blocks each check their own timestamp and scene type, so one message can update any subset
     * of the header total, the free-gift counters and the notice.
     */
    fun onTotalDiamondMsg(totalDiamondBean: RoomTotalDiamondBean) {
        if (totalDiamondBean.anchorId == SessionIdProvider.getSessionId() && totalDiamondBean.roomLiveSessionId == roomLiveSessionId) {
            if (totalDiamondBean.timeMillis > lastTotalDiamondTime) {
                // e.g. showTypes holding TotalDiamond with timeMillis 5000 after a last 4000
                // updates the header; a later arrival with timeMillis 4500 is dropped. The
                // timestamp moves only when the scene type matches.
                if (totalDiamondBean.showTypes != null && totalDiamondBean.showTypes!!.contains(
                        SceneType.TotalDiamond.ordinal
                    )
                ) {
                    lastTotalDiamondTime = totalDiamondBean.timeMillis
                    val tvTotalBean = findViewById<TextView>(R.id.tvTotalBean)
                    var s = totalDiamondBean.totalDiamond
                    try {
                        if (TextUtils.isEmpty(s)) {
                            s = "0"
                        } else {
                            // 从低位起每三位插入一个逗号
                            val reg = "(\\d{3})(?=\\d)"
                            var newStr = StringBuffer().append(s).reverse().toString()
                            val pattern = Pattern.compile(reg)
                            val matcher = pattern.matcher(newStr)
                            newStr = matcher.replaceAll("$1,")
                            val sb =
                                StringBuffer(newStr)
                            s = sb.reverse().toString()
                        }
                    } catch (e: Exception) {

                    }
                    tvTotalBean.text = s
                }
            }
            if (totalDiamondBean.timeMillis > lastFreeGiftTime) {
                if (totalDiamondBean.showTypes != null && totalDiamondBean.showTypes!!.contains(
                        SceneType.FreeGiftTask.ordinal
                    )
                ) {
                    // e.g. freeGiftDayTotalN 2 and freeGiftTaskN 5 show "2" and "/5".
                    val freeGiftDayTotalN = totalDiamondBean.freeGiftDayTotalN
                    val freeGiftTaskN = totalDiamondBean.freeGiftTaskN
                    lastFreeGiftTime = totalDiamondBean.timeMillis
                    findViewById<TextView>(R.id.tvTaskGiftGetN).text = "$freeGiftDayTotalN"
                    findViewById<TextView>(R.id.tvTaskGiftN).text = "/$freeGiftTaskN"
                }
            }
            val noticeView = findViewById<LiveGiftNoticeView>(R.id.liveGiftNoticeView)
            val pendingItems = noticeView.pendingItems
            val noticeBinding = noticeView.binding
            // The notice view keeps its own lastShowTime, separate from the two fields above.
            if (totalDiamondBean.timeMillis > noticeView.lastShowTime) {
                val showTypes = totalDiamondBean.showTypes
                if (showTypes != null && showTypes.contains(SceneType.AnchorOpen.ordinal)) {
                    noticeView.lastShowTime = totalDiamondBean.timeMillis
                    totalDiamondBean.giftDayTotalN?.let {
                        (noticeBinding.second as AppCompatTextView).text = it.toInt().toString()
                    }
                    totalDiamondBean.giftDayLimitN?.let {
                        noticeView.pendingCount = it.toInt()
                        (noticeBinding.third as AppCompatTextView).text = "/${noticeView.pendingCount}"
                    }
                    val anchorOpenLimit = totalDiamondBean.anchorOpenLimit
                    if (anchorOpenLimit != null) {
                        // When false the label switches to the view's message and hideRunnable is
                        // posted after anchorOpenSecond seconds, e.g. 5 gives 5000 ms.
                        noticeView.isShowing = anchorOpenLimit
                        if (!anchorOpenLimit) {
                            (noticeBinding.first as ImageTextButton).text = noticeView.message
                            totalDiamondBean.anchorOpenSecond?.let {
                                UiHandler.handler.postDelayed(noticeView.hideRunnable, it.toInt() * 1000L)
                            }
                            val anchorOpenToast = totalDiamondBean.anchorOpenToast
                            // 同一条提示只弹一次，并记下来
                            if (anchorOpenToast != null && !pendingItems.contains(anchorOpenToast)) {
                                pendingItems.add(anchorOpenToast)
                                try {
                                    // If saving fails the text stays in the in-memory list and the
                                    // toast is still shown.
                                    SharedPrefsHelper.put(
                                        gk2().toJson(pendingItems),
                                        SessionIdProvider.getSessionId() + "LiveGiftNoticeView"
                                    )
                                } catch (e: Exception) {

                                }
                                ToastUtil.show(0, anchorOpenToast)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A warning for this anchor and session shows its tips as a toast; empty tips show nothing.
     */
    fun onWarnMsg(bean: RoomExceptionEndBean) {
        if (bean.anchorId == SessionIdProvider.getSessionId() && bean.roomLiveSessionId == roomLiveSessionId) {
            if (bean.tips.isNotEmpty()) {
                ToastUtil.show(0, bean.tips)
            }
        }
    }

    fun onExceptionEndMsg(bean: RoomExceptionEndBean) {
        if (bean.anchorId == SessionIdProvider.getSessionId() && bean.roomLiveSessionId == roomLiveSessionId) {
            // The reason is the EXCEPTION_END value followed by " type:" and the bean's type, e.g.
            // type 2 ends in " type:2".
            closeRoom2(
                CloseReason.EXCEPTION_END.value + " type:${bean.type}",
                bean
            )
        }
    }

    /**
     * Maps each Bees room message to the matching bean or action; a message whose data is null is
     * dropped, and any other type is ignored. Text rows are added only when the message cache's
     * tryAdd returns true, gift rows only when CollectionUtil's tryAdd does; join and follow rows
     * are added without that check.
     */
    fun handleBeesMessage(message: Message2) {
        when (message) {
            is BeesRoomTextMsg -> {
                message.data?.let {
                    val bean = RoomTextMsgBean(
                        message.content,
                        it
                    )
                    if (obtainMessageCache()
                            .tryAdd(bean)
                    ) {
                        addChatMessage(bean)
                    }
                }
            }

            is BeesRoomJoinMsg -> {
                message.data?.let {
                    addChatMessage(RoomJoinMsgBean(it))
                    // The join row is added first, then the entry effect, using the userLevel's
                    // showSpecialEffectsSvga flag, null when the level is missing.
                    showJoinEffect(it, it.userLevel?.showSpecialEffectsSvga)
                }
            }

            is BeesRoomGiftMsg -> {
                message.giftData?.let {
                    val bean = RoomGiftMsgBean(
                        it,
                        message.userData
                    )
                    if (CollectionUtil.getInstance().tryAdd(bean)) addChatMessage(bean)
                }
            }

            is BeesRoomLiveTopMsg -> {
                message.data?.let {
                    updateTopUsers(it.users)
                }
            }

            is BeesRoomLiveStatusMsg -> {
                message.data?.let {
                    // Reports status "1" for the session id carried by the message, not this
                    // activity's own.
                    viewModel.roomLiveStatusReport(it.roomLiveSessionId, "1")
                }
            }

            is BeesRoomTotalDiamondMsg -> {
                message.data?.let {
                    onTotalDiamondMsg(it)
                }
            }

            is BeesRoomExceptionEndMsg -> {
                message.data?.let {
                    onExceptionEndMsg(it)
                }
            }

            is BeesRoomWarnMsg -> {
                message.data?.let {
                    onWarnMsg(it)
                }
            }

            is BeesRoomTaskUpdateMsg -> {
                // The message's content is not read; it only triggers a fresh fetch of the task
                // content.
                viewModel.getTaskDiamondContent()
            }

            is BeesRoomFollowMsg -> {
                message.data?.let {
                    addChatMessage(
                        RoomFollowMsgBean(
                            message.robotNickName,
                            it
                        )
                    )
                }
            }

            is BeesRoomUserLevelMsg -> {
                // The content is HTML, rendered by showLevelDanmaku.
                showLevelDanmaku(message.content)
            }

        }

    }

    /**
     * Counterpart of handleBeesMessage for RongCloud messages, building the same beans and passing
     * the same tryAdd checks; here the data fields are read without null checks. A null message or
     * content matches no branch.
     */
    fun handleImMessage(_message: Message?) {
        when (val content = _message?.content) {
            is RoomTextMsg -> {
                val message = content
                val bean = RoomTextMsgBean(
                    message.content,
                    message.data
                )
                if (obtainMessageCache()
                        .tryAdd(bean)
                ) {
                    addChatMessage(bean)
                }
            }

            is RoomJoinMsg -> {
                val message = content
                addChatMessage(RoomJoinMsgBean(message.data))
                showJoinEffect(
                    message.data,
                    message.data.userLevel?.showSpecialEffectsSvga
                )
            }

            is RoomGiftMsg -> {
                val message = content
                val bean = RoomGiftMsgBean(
                    message.giftData,
                    message.userData
                )
                if (CollectionUtil.getInstance().tryAdd(bean)) addChatMessage(bean)
            }

            is RoomLiveTopMsg -> {
                val message = content
                updateTopUsers(message.data.users)
            }

            is RoomLiveStatusMsg -> {
                val message = content
                viewModel.roomLiveStatusReport(
                    message.data.roomLiveSessionId,
                    "1"
                )
            }

            is RoomFollowMsg -> {
                val message = content
                addChatMessage(
                    RoomFollowMsgBean(
                        message.robotNickName,
                        message.data
                    )
                )
            }

            is RoomUserLevelMsg -> {
                val levelContent = content.content
                showLevelDanmaku(levelContent)
            }

        }
    }


    /**
     * Renders the level layout into a bitmap, wraps it in an ImageSpan and schedules it as a
     * danmaku item; returns quietly when the fragment is missing or not attached to a context.
     */
    fun showLevelDanmaku(content: String) {
        val fragment = danmuFragment ?: return
        val fragmentContext = fragment.context ?: return
        val view = LayoutInflater.from(fragmentContext)
            .inflate(R.layout.chat_lib_layout_level_danmaku, null)
        // The height of the danmaku view's parent picks which timing formula applies below.
        val parent = (fragment.binding.root as DanmakuView).parent as ViewGroup
        view.findViewById<AppCompatTextView>(R.id.tvDanmaku)!!.text = HtmlUtils.fromHtml(content)
        val padding = ViewExt.dp2px(5.0f).toInt()
        val context = fragment.requireContext()
        // 把弹幕布局画成图片
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache(false)
        val drawingCache = view.drawingCache
        val drawable: Drawable = BitmapDrawable(context.resources, drawingCache)
        val intrinsicWidth = drawable.intrinsicWidth
        drawable.setBounds(0, 0, intrinsicWidth, drawable.intrinsicHeight)
        // 按宽度估算一条弹幕占用的时长，避免重叠
        var duration: Long
        // With a 40dp parent: base = width × 6000 / 360dp, e.g. a 360dp-wide item gives base 6000,
        // 6000 − 3500 = 2500 ≤ 6000, so duration 8500; a 720dp item gives 12000 − 3500 = 8500.
        // Otherwise width × 1800 / 140dp: 140dp gives 1800 (1800 − 3500 is not above 1800), 560dp
        // gives 7200 and then 3700.
        if (parent.layoutParams.height == ViewExt.dp2px(40.0f).toInt()) {
            val base = intrinsicWidth * 6000L / ViewExt.dp2px(360.0f).toInt()
            duration = base - 3500L
            if (duration <= 6000L) {
                duration = 2500L + base
            }
        } else {
            duration = intrinsicWidth * 1800L / ViewExt.dp2px(140.0f).toInt()
            val shortened = duration - 3500L
            if (shortened > 1800L) {
                duration = shortened
            }
        }
        // Items are spaced one duration apart: the first uses the view's current time; later ones
        // use the current time when the last is over a duration ago, else last + duration, e.g.
        // last 10000, current 12000, duration 3700 gives 13700.
        if (fragment.lastDanmakuTime == 0L) {
            fragment.lastDanmakuTime = (fragment.binding.danmakuView as DanmakuView).currentTime
        } else {
            val currentTime = (fragment.binding.danmakuView as DanmakuView).currentTime
            val lastTime = fragment.lastDanmakuTime
            if (currentTime - lastTime > duration) {
                fragment.lastDanmakuTime = (fragment.binding.danmakuView as DanmakuView).currentTime
            } else {
                fragment.lastDanmakuTime = lastTime + duration
            }
        }
        val time = fragment.lastDanmakuTime
        val factory = fragment.danmakuContext.r
        val danmaku = factory.a(factory.i)
        if (danmaku != null) {
            // All six characters of "bitmap" are covered by the ImageSpan, so the text draws only
            // as the rendered image.
            val builder = SpannableStringBuilder("bitmap")
            builder.setSpan(ImageSpan(drawable), 0, 6, 33)
            danmaku.c = builder
            danmaku.f = padding
            danmaku.g = 1
            danmaku.r = true
            danmaku.a = time
            danmaku.b = 0L
            val danmakuView = fragment.binding.danmakuView as DanmakuView
            val drawHandler = danmakuView.c
            if (drawHandler != null) {
                val drawTask = drawHandler.j
                if (drawTask != null) {
                    danmaku.v = drawHandler.a.g
                    danmaku.s = drawHandler.h
                    drawTask.a(danmaku)
                    drawHandler.obtainMessage(11).sendToTarget()
                }
            }
        }
    }

    /**
     * Fills the three top-viewer slots: a null or empty list hides all three, more than three
     * keeps the first three, and with two users the third slot is hidden. Each click listener gets
     * the trimmed list and its slot index.
     */
    fun updateTopUsers(list: ArrayList<RoomUserInfoBean>?) {
        val layoutList = listOf<UserLevelImageView>(
            findViewById<UserLevelImageView>(R.id.ivUserTop1),
            findViewById<UserLevelImageView>(R.id.ivUserTop2),
            findViewById<UserLevelImageView>(R.id.ivUserTop3)
        )
        if (list.isNullOrEmpty()) {
            for (i in layoutList.indices) {
                layoutList[i].visibility = View.GONE
            }
        } else {
            val list = if (list.size > 3) list.subList(
                0,
                3
            )
            else list
            for (i in layoutList.indices) {
                if (list.size > i) {
                    layoutList[i].visibility = View.VISIBLE
                    layoutList[i].setUserImage(list[i].profileImg)
                    layoutList[i].setLevelImage(list[i].userLevel?.portraitUrl)
                    layoutList[i].setOnClickListener(
                        DownloadClickListener(
                            this,
                            list,
                            i
                        )
                    )
                } else {
                    layoutList[i].visibility = View.GONE
                }
            }
        }
    }

    /**
     * Above 100 items the oldest row is removed before the new one is added, so the list stays at
     * 101 at most. A trailing join row is removed before any new row is added, so [text, join A]
     * plus join B gives [text, join B], and plus a text gives [text, text].
     */
    @SuppressLint("SetTextI18n")
    fun addChatMessage(obj: Any?) {
        if (adapter.itemCount > 100) {
            val items = adapter.items as MutableList<Any?>
            if (items.size > 0) {
                items.removeAt(0)
                adapter.notifyItemRemoved(0)
            }
        }
        if (adapter.itemCount > 0) {
            val lastmessage = adapter.items[adapter.itemCount - 1]
            // 进房消息只保留最新一条
            if (lastmessage is RoomJoinMsgBean) {
                val index = adapter.itemCount - 1
                val items = adapter.items as MutableList<Any?>
                if (index >= 0 && index < items.size) {
                    items.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
            }
            adapter.add(obj)
        } else {
            adapter.add(obj)
        }
        // Scrolls only when the user is at the bottom: with 50 items, a last visible position of
        // 48 scrolls and hides the badge, while 40 increments the unread badge instead.
        if (layoutManager == null
            || layoutManager!!.findLastVisibleItemPosition() >= adapter.itemCount - 2
        ) {
            findViewById<RoomChatRecyclerView>(R.id.rvLiveChat).scrollToPosition(
                adapter.itemCount - 1
            )
            findViewById<LinearLayout>(R.id.llNewMsg).visibility = View.GONE
        } else {
            // The badge caps its text at "99+", so the 100th unread message shows "99+ new
            // messages".
            val newMsgNum = (findViewById<AppCompatTextView>(R.id.tvNewMsgNum).tag as Int) + 1
            findViewById<AppCompatTextView>(R.id.tvNewMsgNum).tag = newMsgNum
            findViewById<AppCompatTextView>(R.id.tvNewMsgNum).text = String.format(
                "%s new messages",
                if (newMsgNum > 99) "99+" else newMsgNum.toString()
            )
            findViewById<LinearLayout>(R.id.llNewMsg).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llNewMsg).setOnClickListener(
                RoomDetailClickListener(
                    this, 5
                )
            )
        }
        // Gifts with showRank above 0 go to the primary queue, others to the secondary. A gift
        // from the same user with the same giftId as a shown row goes to that row (true for the
        // top, false for the bottom). When both rows show and neither matches, the gift just waits
        // in its queue; when a row is free, sendNextPrimaryGift is called.
        if (obj is RoomGiftMsgBean) {
            val giftChannelContainer = findViewById<LiveRoomGiftChannelView>(R.id.layoutGiftChannel)
            val channelBinding = giftChannelContainer.binding
            if ((obj.giftInfoBean?.showRank ?: 0) > 0) {
                giftChannelContainer.primaryQueue.put(obj)
            } else {
                giftChannelContainer.secondaryQueue.put(obj)
            }
            val topLayout = (channelBinding.leftRow as GiftRowBinding).root as ConstraintLayout
            val bottomLayout = (channelBinding.rightRow as GiftRowBinding).root as ConstraintLayout
            // 同一用户送同一礼物时在正在显示的通道上连击
            if (topLayout.visibility == View.VISIBLE) {
                val data = topLayout.tag as RoomGiftMsgBean
                if (obj.userInfoBean == data.userInfoBean && obj.giftInfoBean?.giftId == data.giftInfoBean?.giftId) {
                    giftChannelContainer.sendGiftMessage(true)
                    return
                }
                if (bottomLayout.visibility == View.VISIBLE) {
                    val bottomData = bottomLayout.tag as RoomGiftMsgBean
                    if (obj.userInfoBean == bottomData.userInfoBean && obj.giftInfoBean?.giftId == bottomData.giftInfoBean?.giftId) {
                        giftChannelContainer.sendGiftMessage(false)
                        return
                    }
                    return
                }
                giftChannelContainer.sendNextPrimaryGift()
                return
            }
            if (bottomLayout.visibility == View.VISIBLE) {
                val bottomData = bottomLayout.tag as RoomGiftMsgBean
                if (obj.userInfoBean == bottomData.userInfoBean && obj.giftInfoBean?.giftId == bottomData.giftInfoBean?.giftId) {
                    giftChannelContainer.sendGiftMessage(false)
                    return
                }
                giftChannelContainer.sendNextPrimaryGift()
                return
            }
            if (topLayout.visibility == View.VISIBLE && bottomLayout.visibility == View.VISIBLE) {
                return
            }
            giftChannelContainer.sendNextPrimaryGift()
        }
    }

    /**
     * The flag is written back onto the bean; only users above level 2 get the entry effect, so
     * level 3 is queued while level 2 or a missing level is skipped. Dispatch starts only when no
     * join animation is running; otherwise the entry waits in the queue.
     */
    fun showJoinEffect(userInfo: RoomUserInfoBean, show: Boolean?) {
        userInfo.userLevel?.showSpecialEffectsSvga = show
        if ((userInfo.userLevel?.level ?: 0) > 2) {
            val channelLayout = findViewById<LiveRoomJoinChannelView>(R.id.layoutJoinChannel)
            channelLayout.animatorQueue.put(userInfo)
            if (!channelLayout.animating) {
                channelLayout.dispatchNextJoin()
            }
        }
    }

    fun showUserInfoDialog(userInfo: RoomUserInfoBean) {
        // The listener is built for this user, and the same bean goes into the arguments under
        // user_info.
        RoomUserInfoDialog().also {
            it.listener = UserInfoListener(this, userInfo)
            val args = Bundle()
            args.putParcelable("user_info", userInfo)
            it.arguments = args
        }.show(supportFragmentManager, "")
    }


    /**
     * Runs once per activity: the task timer is disposed first so no task tick follows the stream,
     * then capture is marked off, the preview stopped and the channel left.
     */
    fun stopRtc() {
        if (isRtcReleased) return
        taskDisposable?.dispose()
        taskDisposable = null
        isCapturing = false
        rtcEngine?.stopPreview()
        rtcEngine?.leaveChannel()
        isRtcReleased = true
    }

    companion object {
        /**
         * Order matters: index 0 is audio and index 1 camera, as onCreate's check reads them.
         */
        @JvmField
        val permissions: Array<String> = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        /**
         * Double-checked locking creates the process-wide instance once even when called from
         * several threads; it is never reset here, which is why onCreate compares the session id.
         */
        private fun obtainMessageCache(): MessageDeduplicator {
            if (MessageDeduplicator.instance == null) {
                synchronized(MessageDeduplicator::class.java) {
                    if (MessageDeduplicator.instance == null) {
                        MessageDeduplicator.instance = MessageDeduplicator(0)
                    }
                }
            }
            return MessageDeduplicator.instance!!
        }

        /**
         * The bitmap is read on the main thread, as TextureView.getBitmap requires, and null gives
         * false. Encoding to base64 and the upload call run on IO with the channel name and
         * unreadCount; true means the upload was handed to the view model, not that it succeeded.
         */
        @JvmStatic suspend fun captureAndUploadShot(
            roomActivity: RoomDetailActivity,
            textureView: TextureView
        ): Boolean {
            val bitmap = withContext(Dispatchers.Main) {
                return@withContext textureView.bitmap
            } ?: return false // 截图失败，返回 false

            return withContext(Dispatchers.IO) {
                val dataMap = mapOf(
                    "base64" to CommonUtils.bitmapToBase64(bitmap),
                    "liveSessionId" to roomActivity.roomLiveSessionId
                )
                roomActivity.viewModel
                    .uploadRoomShot(dataMap, roomActivity.channelName, roomActivity.unreadCount)
                true
            }
        }

        /**
         * Restarts only while retryCount is 3 or less and heartSecond at least 1. The first tick
         * fires at once, then every heartSecond seconds, e.g. 8 gives ticks at 0, 8 and 16 s. The
         * tick is both the subscriber and the Disposable kept in heartbeatDisposable, and the
         * previous one is disposed first so only one runs.
         */
        @JvmStatic fun startHeartbeat(instance: RoomDetailActivity) {
            if (instance.retryCount <= 3 && instance.heartSecond >= 1) {
                instance.heartbeatDisposable?.dispose()
                val tick = HeartbeatTick(instance, 0)
                Observable.interval(0L, instance.heartSecond, TimeUnit.SECONDS).observeOn(AppSchedulers.scheduler).subscribe(tick)
                instance.heartbeatDisposable = tick
            }
        }

        /**
         * First tick after 10 seconds, then every 10; any previous task timer is disposed first.
         */
        @JvmStatic fun startTaskTimer(instance: RoomDetailActivity) {
            instance.taskDisposable?.dispose()
            val tick = HeartbeatTick(instance, 1)
            Observable.interval(10L, 10L, TimeUnit.SECONDS).observeOn(AppSchedulers.scheduler).subscribe(tick)
            instance.taskDisposable = tick
        }

        /** The engine's audio, turned on once the channel is joined (RoomAgoraEventHandler). */
        @JvmStatic fun enableAudio(instance: RoomDetailActivity) {
            instance.rtcEngine?.enableAudio()
        }

        /**
         * Sends a VideoCall event with the step and the current channel name as JoinChannelName.
         */
        @JvmStatic fun reportVideoCallStep(instance: RoomDetailActivity, step: String) {
            val map = CommonUtils.newHashMap(
                "VideoCallStep",
                step
            )
            map.put("JoinChannelName", "${instance.channelName}")
            Analytics.report("VideoCall", SessionIdProvider.getSessionId(), map as Map<String, String?>)
        }

        /**
         * Runs its body once per activity: the cached messages are appended after the rows already
         * shown, e.g. with 4 rows and 3 cached they land at positions 4 to 6 and
         * notifyItemRangeInserted(4, 3) follows. An empty cache changes nothing, but the flag is
         * still set.
         */
        @JvmStatic fun loadTaskDiamondOnce(instance: RoomDetailActivity) {
            if (!instance.isTaskLoaded) {
                instance.isTaskLoaded = true
                val cachedMessages = obtainMessageCache()
                    .messageQueue as ArrayList<Any?>
                if (cachedMessages.isNotEmpty()) {
                    val adapter = instance.getMsgAdapter()
                    val insertPosition = adapter.items.size
                    val items = adapter.items as MutableList<Any?>
                    if (insertPosition >= 0 && insertPosition <= items.size) {
                        items.addAll(
                            insertPosition,
                            cachedMessages
                        )
                        adapter.notifyItemRangeInserted(insertPosition, cachedMessages.size)
                    }
                }
            }
        }
    }

    /** The room's views are all in its layout, so a look-up here is never null. */
    override fun <T : View> findViewById(id: Int): T = super.findViewById<T>(id)!!

    fun getMsgAdapter(): ChatMsgAdapter {
        return adapter
    }
}
