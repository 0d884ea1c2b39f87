/*
 * Runs one video call screen for the anchor side. It reads the call parameters from the launching
 * intent and gets the microphone and camera permissions. It then creates an RTC engine with local
 * preview, a beauty effect and face detection, joins the channel and attaches the remote video. IM
 * and EventBus messages feed a chat list and a gift animation channel, while view-model LiveData
 * drives charge tiers, gift details and recharge reminders. A frame observer hands captured frames
 * to a waiting coroutine through a deferred guarded by stateLock. Teardown goes through
 * leaveChannel, which returns early once a leave has succeeded, and then finishCall or onDestroy
 * send charging, face and gift records to the view model.
 */
package com.bw.anchor.call

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsario.im.model.BeesMessage
import com.bumptech.glide.Glide
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean
import com.bw.anchor.call.dialog.DelayTipsDialog
import com.bw.anchor.call.dialog.OpenCallPermissionDialog
import com.bw.anchor.call.dialog.QuitCallConfirmDialog
import com.bw.anchor.call.pojo.AnchorChargeConfigBean
import com.bw.anchor.call.pojo.VideoChatMsgBean
import com.bw.anchor.call.widget.AnchorChargeConfigView
import com.bw.anchor.call.widget.CallControlView
import com.bw.anchor.call.widget.CallGiftChannelView
import com.bw.anchor.call.widget.CircleTextProgressbar
import com.bw.anchor.call.widget.FaceRectView
import com.bw.anchor.gift.GiftShowFragment
import com.bw.anchor.im.message.GiftMessage
import com.bw.anchor.im.message.VideoLineMessage
import com.bw.anchor.im.message.model.RechargeReminderBean
import com.bw.anchor.mine.AnchorCallFinishActivity
import com.bw.framework.net.CallBackWrapper
import com.bw.vv.main.call.widget.CallMsgSendView
import com.bw.widget.RoundFrameLayout
import com.bw.widget.banner.Banner
import com.cLive.video.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.agora.base.VideoFrame
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IVideoEffectObject
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessagePushConfig
import java.util.ArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityCallObserver
import unnamed.ActivityUiTask
import unnamed.ActivityVideoChatBinding
import unnamed.Analytics
import unnamed.AppContext
import unnamed.AppSchedulers
import unnamed.BaseActivity
import unnamed.BaseItemAdapter
import unnamed.BeautyConfigStore as BeautyManager
import unnamed.BeesChatClient
import unnamed.BeesIMManager
import unnamed.CallActionListener
import unnamed.CallRecorder
import unnamed.CaptureResult
import unnamed.CaptureResultTask
import unnamed.CommonUtils
import unnamed.ConfigKey
import unnamed.ConsumerAdapter
import unnamed.ConsumerObserver
import unnamed.CustomMessage
import unnamed.DialogShower
import unnamed.ViewUtils2 as DimensionUtils
import unnamed.Disposer
import unnamed.EventHandler
import unnamed.JsonWrapper
import unnamed.Lazy2
import unnamed.MessageParser
import unnamed.MsgSendListener
import com.drakeet.multitype.MultiTypeAdapter as MultiTypeItemAdapter
import unnamed.ObserveOnObservable
import unnamed.ObserverAdapter
import unnamed.PageNameEnum
// [out of the build: PlayerHolder is in no first-commit file and nothing else plays] import unnamed.PlayerHolder
import unnamed.RecognitionSaveCallback
import unnamed.ResourceHelper
import unnamed.RongImManager
import unnamed.RongSendCallback
import unnamed.SaveResultCallback
import unnamed.SchedulerProvider
import unnamed.SessionIdProvider
import unnamed.SharedPrefsHelper
import unnamed.SvgaSoundManager
import unnamed.TimerObservable
import unnamed.ToastUtil
import unnamed.VideoChatAction
import unnamed.VideoChatEngineHandler
import unnamed.VideoFrameObserver
import unnamed.ViewClicks
import unnamed.ViewUtils
import unnamed.TickListener
import unnamed.VideoChatTask
import unnamed.ResultObserver

class VideoChatViewActivity : BaseActivity() {

    /**
     * Origin page of this call, taken from the FROM_TYPE extra in onCreate; reportStep sends it
     * with every step and onRequestPermissionsResult compares it with MATCH_CARD_CALL.
     */
    @JvmField var fromType: String = PageNameEnum.CAll.value
    @JvmField var lastFromType: String = PageNameEnum.CAll.value
    @JvmField var robotNickname: String? = ""
    @JvmField var robotAvatar: String? = ""
    @JvmField var channelToken: String? = ""
    @JvmField var channelName: String? = ""
    @JvmField var isSender: Boolean = false
    /**
     * Chooses the IM path in sendSummaryMessage: true sends through IMCenter, false sends a custom
     * JSON group message through BeesChatClient.
     */
    @JvmField var isRongyunUser: Boolean = true
    @JvmField var robotId: String? = ""
    @JvmField var userId: String? = ""
    @JvmField var anchorId: String? = ""
    @JvmField var groupId: String? = ""
    @JvmField var robotImages: String? = ""
    /**
     * When this equals the current session id, onDestroy logs the user out and opens the login
     * screen.
     */
    @JvmField var bannedAnchorId: String? = ""

    lateinit var binding: ActivityVideoChatBinding
    /**
     * Guards pendingConfigDeferred, which onFrameCaptured, fetchChargeConfigAsync and onDestroy
     * all touch.
     */
    private val stateLock = Any()

    /**
     * The view model is built on first use of viewModel, not when the activity is constructed.
     */
    private val viewModelLazy = Lazy2 { VideoCallViewModel() }
    val viewModel: VideoCallViewModel get() = viewModelLazy.value

    /**
     * Nullable because leaveChannel and onDestroy drop it after removing it from the engine.
     */
    private var eventHandler: VideoChatEngineHandler? = VideoChatEngineHandler(this)

    private val faceRecognitionRecords = arrayListOf<Int>()
    private val faceSmileRecords = arrayListOf<Int>()
    @JvmField val giftRecords = arrayListOf<Any>()
    private val giftObserverHolder = VideoFrameObserver(this)

    /**
     * Read once when the activity is constructed; 20 is used when no value is stored under that
     * key.
     */
    private val faceTraceDuration = SharedPrefsHelper.getInt(
        ResourceHelper.getString(R.string.db_key_setting_face_recognition_trace_duration), 20)

    @JvmField var callTimer: JsonWrapper? = null
    /**
     * Set only while fetchChargeConfigAsync is waiting for a frame; null means no caller is
     * waiting.
     */
    private var pendingConfigDeferred: CompletableDeferred<CaptureResult>? = null

    private var isVideoEnabled = false
    private var isCameraOn = false
    @JvmField var isLocalPreviewStarted = false
    private var isFaceTracing = false
    @JvmField var isBeautyEnabled = false
    private var isFaceRecognitionSaved = false
    private var isFaceSmileSaved = false
    @JvmField var isCallAnswered = false
    @JvmField var isChannelLeft = false
    private var isFinishRequested = false
    private var isRoomCall = false
    private var isDurationShown = false
    private var isFirstFrame = true

    @JvmField var rtcEngine: RtcEngine? = null
    @JvmField var beautyEffect: IVideoEffectObject? = null
    private val frameObserver = VideoFrameObserver(this)
    @JvmField val chatTips: String = ResourceHelper.getString(R.string.video_call_im_he)
    @JvmField var localCanvas: VideoCanvas? = null
    @JvmField var remoteCanvas: VideoCanvas? = null

    private var callStatus = 0
    private var anchorScore = 0
    private var anchorChargeCount = 0
    @JvmField var startTime = 0L
    private var faceCount = 0
    @JvmField var smileCount = 0
    private var faceTraceStartTime = 0L
    private var faceTraceEndTime = 0L
    @JvmField var retryCount = 0
    @JvmField var chargeConfigIndex = 0
    /**
     * -1 means no successful leave yet. leaveChannel stores the engine's leave result here, and
     * any value of 0 or more makes later calls return at once.
     */
    private var leaveResult = -1

    @JvmField var refreshDisposable: Disposer? = null
    private var pollDisposable: Disposer? = null
    private var recorder: CallRecorder? = null

    @JvmField var chargeConfigList: ArrayList<AnchorChargeConfigBean> = arrayListOf()
    private var delayTipsDialog: DelayTipsDialog? = null
    private var messageAdapter: MultiTypeItemAdapter? = null
    private var chatMessages: ArrayList<VideoChatMsgBean>? = arrayListOf()

    private var isEngineInitialized = false

    private var permissionDialog: OpenCallPermissionDialog? = null
    @JvmField var isPermissionPending = false

    private var chargeTipIndex = 0

    /**
     * Restarts the periodic ActivityCallObserver subscription. Any earlier one is disposed first,
     * so at most one runs at a time through refreshDisposable, and the method does nothing once
     * retryCount is above 3.
     */
    fun update() {
        if (retryCount > 3) return
        refreshDisposable?.dispose()
        // Emits first after an initial delay of 0 and then at an interval of 8, delivered on
        // AppSchedulers.scheduler.
        val observable = TimerObservable.interval(0L, 8L).observeOn(AppSchedulers.scheduler)
        val observer = ActivityCallObserver(4, this)

        observable.subscribe(observer)
        refreshDisposable = observer
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Marks when the screen opened, before any engine or channel work starts.
        startTime = System.currentTimeMillis()

        val view = layoutInflater.inflate(R.layout.activity_video_chat_view, null, false)
        // findChild throws with the resource name if any listed view is missing, so a layout
        // without one of these ids fails here in onCreate and not on a later access.
        binding = ActivityVideoChatBinding(
            view as ConstraintLayout,
            view.findChild<Banner>(R.id.banner),
            view.findChild<FaceRectView>(R.id.faceRectView)
                .also { view.findChild<FrameLayout>(R.id.giftShowContainer) },
            view.findChild<AppCompatImageView>(R.id.ivClose),
            view.findChild<AppCompatImageView>(R.id.ivHideUserFace),
            view.findChild<AppCompatImageView>(R.id.ivPortrait),
            view.findChild<AppCompatImageView>(R.id.ivProgressClose),
            view.findChild<LinearLayout>(R.id.layoutAnchorTips),
            view.findChild<LinearLayoutCompat>(R.id.layoutAnchorWarring),
            view.findChild<CallControlView>(R.id.layoutControl),
            view.findChild<CallGiftChannelView>(R.id.layoutGiftChannel),
            view.findChild<RelativeLayout>(R.id.layoutMuteVideoLocal),
            view.findChild<RelativeLayout>(R.id.layoutMuteVideoRemote),
            view.findChild<LinearLayout>(R.id.layoutNetwork),
            view.findChild<CallMsgSendView>(R.id.layoutSendMsg),
            view.findChild<RoundFrameLayout>(R.id.localVideoViewContainer),
            view.findChild<CircleTextProgressbar>(R.id.progressBarCallClose),
            view.findChild<FaceRectView>(R.id.remoteFaceRectView),
            view.findChild<FrameLayout>(R.id.remoteVideoViewContainer),
            view.findChild<RecyclerView>(R.id.rvMessage),
            view.findChild<AppCompatTextView>(R.id.tvAnchorWarring),
            view.findChild<AppCompatTextView>(R.id.tvCloseProgress),
            view.findChild<AppCompatTextView>(R.id.tvFaceCount)
                .also { view.findChild<AppCompatTextView>(R.id.tvNetwork) },
            view.findChild<AppCompatTextView>(R.id.tvTime),
            view.findChild<AppCompatTextView>(R.id.tvTipsTitle),
            view.findChild<AppCompatTextView>(R.id.tvVideoChatTips),
            view.findChild<AnchorChargeConfigView>(R.id.viewAnchorChargeConfig)
        )
        // Goes through this class's setContentView override, which also adds a window flag.
        setContentView(binding.root)
        binding.root.fitsSystemWindows = false

        fromType = intent.getStringExtra("FROM_TYPE") ?: PageNameEnum.CAll.value
        lastFromType = intent.getStringExtra("LAST_FROM_TYPE") ?: PageNameEnum.CAll.value
        intent.getStringExtra("ROOM_LIVE_SESSION_ID")
        robotId = intent.getStringExtra("ROBOT_ID")
        userId = intent.getStringExtra("USER_ID")
        anchorId = intent.getStringExtra("ANCHOR_ID")
        bannedAnchorId = intent.getStringExtra("BAN_ANCHOR_ID")
        isSender = intent.getBooleanExtra("IS_SENDER", false)
        isRongyunUser = intent.getBooleanExtra("USER_RONGYUN", true)
        groupId = intent.getStringExtra("GROUP_ID")
        robotAvatar = intent.getStringExtra("ROBOT_AVATAR")
        channelName = intent.getStringExtra("CHANNEL_NAME")
        // The heartbeat id is the channel name, so a call without a CHANNEL_NAME extra has a null
        // callId.
        callId = channelName
        channelToken = intent.getStringExtra("CHANNEL_TOKEN")
        robotImages = intent.getStringExtra("ROBOT_IMG_LIST")
        robotNickname = intent.getStringExtra("ROBOT_NICKNAME")
        isRoomCall = intent.getBooleanExtra("IS_ROOM_CALL", false)

        // A non-empty CALL_TIPS_CONTENT extra is shown once as a toast; a missing extra is treated
        // as empty.
        val tipsString = intent.getStringExtra("CALL_TIPS_CONTENT") ?: ""
        if (!TextUtils.isEmpty(tipsString)) {
            ToastUtil.show(1, tipsString)
        }

        // Close clicks are throttled and observed on the main thread before VideoChatAction
        // handles them.
        ObserveOnObservable(ViewClicks(binding.ivClose).throttle(1000L), SchedulerProvider.mainThread())
            .subscribe(ConsumerObserver(ConsumerAdapter(19, VideoChatAction(this, 5))))

        // Taps on the small preview are throttled the same way and go to a separate
        // VideoChatAction.
        ObserveOnObservable(ViewClicks(binding.localVideoViewContainer).throttle(1000L), SchedulerProvider.mainThread())
            .subscribe(ConsumerObserver(ConsumerAdapter(20, VideoChatAction(this, 6))))

        val fm = this@VideoChatViewActivity.supportFragmentManager
        // A recreated screen has its gift overlay restored already.
        if (fm.findFragmentById(R.id.giftShowContainer) !is GiftShowFragment) {
            // The gift overlay gets an empty argument bundle.
            val args = Bundle()

            val fragment: Fragment = GiftShowFragment()
            fragment.arguments = args
            val tx = fm.beginTransaction()
            tx.add(R.id.giftShowContainer, fragment, null)
            // Allowing state loss lets the add go through even if onCreate runs after state has
            // been saved.
            tx.commitAllowingStateLoss()
        }

        // The caller sees the outgoing-call text and the callee sees the connecting text until the
        // call state changes.
        if (isSender) {
            CommonUtils.setTextFromResource(R.string.chat_call_send_video, binding.tvVideoChatTips)
        } else {
            CommonUtils.setTextFromResource(R.string.chat_call_connecting, binding.tvVideoChatTips)
        }

        binding.layoutSendMsg.setListener(MsgSendListener(this))
        binding.layoutControl.setListener(CallActionListener(this))
        binding.tvFaceCount.visibility = 8

        // If either permission is not granted, both are requested with request code 22. initInfo
        // then runs from onRequestPermissionsResult. Otherwise it runs right here.
        if (ActivityCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[0]) != 0 ||
            ActivityCompat.checkSelfPermission(this, REQUIRED_PERMISSIONS[1]) != 0)
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, 22)
        else initInfo()

        // Sets up the SVGA sound player; onDestroy clears its sounds.
        SvgaSoundManager.init()
// [out of the build: SvgaSoundManager has no callback to clear (init sets its load listener)]         SvgaSoundManager.setCallback(null)

        needsLayoutListener = true

        // Each LiveData below is observed with this activity as lifecycle owner, so the observers
        // stop when the screen is destroyed.
        viewModel.giftDetailLiveData.observe(this, ObserverAdapter(VideoChatAction(this, 0), 5))

        viewModel.avRechargeReminderLiveData.observe(this, ObserverAdapter(EventHandler(26), 5))
        viewModel.getChargeConfigLiveData.observe(this, ObserverAdapter(VideoChatAction(this, 1), 5))
        // One adapter type serves every VideoChatMsgBean in the chat list.
        messageAdapter = MultiTypeItemAdapter().apply {
            register(VideoChatMsgBean::class.java, BaseItemAdapter(10))
        }
        val messages = arrayListOf<VideoChatMsgBean>()
        // chatMessages and the adapter's items are the same list, so addChatMessage only needs to
        // add to it and notify.
        chatMessages = messages
        messageAdapter?.items = messages
        val linearLayoutManager = LinearLayoutManager(this, 1, false)
        // Stacking from the end keeps a short message list anchored to the bottom of the view.
        linearLayoutManager.setStackFromEnd(true)
        binding.rvMessage.layoutManager = linearLayoutManager
        binding.rvMessage.adapter = messageAdapter
        // Both IM sources, Rong and Bees, feed this screen through separate VideoChatAction
        // handlers.
        RongImManager.messageLiveData.observe(this, ObserverAdapter(VideoChatAction(this, 3), 5))
        BeesIMManager.messageStore.observe(this, ObserverAdapter(VideoChatAction(this, 4), 5))
        binding.tvTipsTitle.text = SharedPrefsHelper.get(AppContext.get().getString(R.string.smile_face_say_hello), ResourceHelper.getString(R.string.db_key_anchor_config_tips_title)) as String
// [out of the build: PlayerHolder is in no first-commit file and nothing else plays]         PlayerHolder.player?.L(false)

        BeautyManager.configLiveData.observe(this, ObserverAdapter(VideoChatAction(this, 2), 5))
    }

    /**
     * Handles only request code 22 and calls initInfo only when both result entries are granted.
     * An empty or short result array, for example after a cancelled request, goes to the denial
     * branch.
     */
    override fun onRequestPermissionsResult(i: Int, ss: Array<String>, iss: IntArray) {
        super.onRequestPermissionsResult(i, ss, iss)
        if (i == 22) {
            if (iss.size >= 2 && iss[0] == 0 && iss[1] == 0) {
                initInfo()
                // On this path only, a match-card call also joins the channel and shows the
                // anchor's video. This adds to what initInfo already does for a non-sender.
                if (fromType == PageNameEnum.MATCH_CARD_CALL.value) {
                    joinChannel("avCallMatch")
                    // A non-numeric or null anchorId skips the remote view but still leaves the
                    // join in place.
                    val intValue = anchorId?.toIntOrNull()
                    if (intValue != null) {
                        addRemoteView(intValue)
                    }
                }
            } else {
                runOnUiThread(ActivityUiTask(this, 1))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The subscriber stays registered through stop and start, since only onDestroy unregisters
        // it. The check keeps a second onStart from registering it twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(InterruptedException::class)
    fun onReceiveBeesGiftMsg(message: BeesMessage) {
        // The message is dropped unless it parses to a CustomMessage with non-empty content whose
        // GiftMessage has non-null data.
        val gift = (MessageParser.parse(message) as? CustomMessage)
            ?.let { msg ->
                val contentStr = msg.content
                if (contentStr.isNotEmpty()) GiftMessage.obtain(msg.senderId, contentStr)
                    .takeIf { it.data != null }
                else null
            }
            ?: return

        // The gift banner always shows the robot's name and avatar; null values become empty
        // strings.
        binding.layoutGiftChannel.apply {
            title = robotNickname ?: ""
            avatarUrl = robotAvatar ?: ""
        }
        binding.layoutGiftChannel.enqueue(gift)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(InterruptedException::class)
    fun onReceiveGiftMsg(message: Message) {
        // Only messages sent by the current session are echoed into the chat list, labelled as
        // coming from this user.
        if (message.senderUserId == SessionIdProvider.getSessionId()) {
            addChatMessage(
                VideoChatMsgBean(
                    message,
                    ResourceHelper.getString(R.string.video_call_im_me),
                    SessionIdProvider.getSessionId()
                )
            )
        }
        // Gift content is queued for animation whoever sent it, so a gift the user sent also plays
        // here.
        if (message.content is GiftMessage) {
            binding.layoutGiftChannel.apply {
                title = robotNickname ?: ""
                avatarUrl = robotAvatar ?: ""
            }
            binding.layoutGiftChannel.enqueue(message.content as GiftMessage)
        }
    }

    /**
     * The bean is added even when the adapter is gone. The list is then fully refreshed and
     * scrolled to the last item. For example, with 4 items it scrolls to position 3.
     */
    fun addChatMessage(bean: VideoChatMsgBean) {
        chatMessages?.add(bean)
        val adapter = messageAdapter ?: return
        adapter.notifyDataSetChanged()
        binding.rvMessage.scrollToPosition(adapter.itemCount - 1)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        window.addFlags(8192)
    }

    /**
     * i is passed to the send-message view as the keyboard height. When z is true the control bar
     * gives way to the message input, and when false the two are swapped back.
     */
    override fun onLayoutChanged(i: Int, z: Boolean) {
        binding.layoutSendMsg.setKeyboardHeight(i)
        if (z) {
            binding.layoutControl.visibility = View.GONE
            binding.layoutSendMsg.visibility = View.VISIBLE
        } else {
            binding.layoutControl.visibility = 0
            binding.layoutSendMsg.visibility = 8
        }
    }

    /**
     * Releases the beauty effect against the current engine. Clearing the field afterwards stops a
     * later call from releasing the same effect again.
     */
    override fun onExit() {
        rtcEngine?.let { BeautyManager.release(it, beautyEffect) }
        beautyEffect = null
    }

    /**
     * Builds the engine only when none exists or the last build did not finish. If
     * RtcEngine.create throws, the error is logged and rtcEngine stays null, so every later engine
     * call in this class is skipped by its safe call.
     */
    fun initInfo() {
        if (!isEngineInitialized || rtcEngine == null) {
            try {
                rtcEngine = RtcEngine.create(
                    baseContext.getApplicationContext(),
                    SharedPrefsHelper.get(AppContext.get().getString(R.string.db_key_agora_app_id)),
                    eventHandler
                )
                rtcEngine?.setParameters("{\"che.video.has_intra_request\":\"false\"}")

                // The device score is queried once per process and kept in BeautyManager. The
                // engine's value is used, or 100 when the engine is null. The second check stops
                // an overwrite if another path set it meanwhile.
                if (!BeautyManager.isDeviceScoreSet) {
                    val i = rtcEngine?.queryDeviceScore() ?: 100
                    if (!BeautyManager.isDeviceScoreSet) {
                        BeautyManager.deviceScore = i
                        BeautyManager.isDeviceScoreSet = true
                    }
                }

                // Frames from the engine reach frameObserver from here until leaveChannel
                // unregisters it.
                rtcEngine?.registerVideoFrameObserver(frameObserver)
                isEngineInitialized = true
            } catch (e: Exception) {
                Log.e("VideoChatViewActivity", "RtcEngine create failed", e)
            }
        }

        rtcEngine?.enableVideo()
        // Encodes at 960x540 and 15 fps in fixed portrait. Under bandwidth pressure the engine is
        // told to keep the frame rate.
        val videoEncoderConfiguration = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_960x540,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        videoEncoderConfiguration.degradationPrefer =
            VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE
        rtcEngine?.setVideoEncoderConfiguration(videoEncoderConfiguration)

        // Set before face detection and preview start, so other code reading it sees the preview
        // as started even if the engine is null.
        isLocalPreviewStarted = true
        rtcEngine?.enableFaceDetection(true)
        rtcEngine?.enableAudioVolumeIndication(1000, 3, true)

        // Setup local video preview
        val surfaceView = SurfaceView(baseContext)
        surfaceView.setZOrderMediaOverlay(true)
        binding.localVideoViewContainer.addView(surfaceView)
        // The canvas uses uid 0 for the local user; addRemoteView uses the peer's uid instead.
        val videoCanvas = VideoCanvas(surfaceView, 1, 0)
        localCanvas = videoCanvas
        rtcEngine?.setupLocalVideo(videoCanvas)
        rtcEngine?.startPreview()

        // Without an engine there is no effect object. A stored beauty config is then applied with
        // a null effect, and its result replaces isBeautyEnabled.
        beautyEffect = rtcEngine?.let { BeautyManager.createEffectObject(it) }
        val beautyConfig: BeautyConfigBean? = BeautyManager.getConfig()
        if (beautyConfig != null) {
            isBeautyEnabled = BeautyManager.apply(
                rtcEngine,
                beautyEffect,
                beautyConfig,
                isBeautyEnabled
            )
        }

        // Asks the view model for charge tiers; the result comes back through
        // getChargeConfigLiveData, observed in onCreate.
        viewModel.getChargeConfig()

        Glide.with(this).load(robotAvatar).placeholder(R.drawable.shape_default_img_placeholder
        ).into(binding.ivPortrait)

        // robotImages is expected to be a JSON array of strings. A non-empty list runs the banner
        // as a 5000 ms looping carousel in place of the single portrait. An empty string, a JSON
        // null or an empty array shows the portrait instead.
        if (!TextUtils.isEmpty(robotImages)) {
            val type = object : TypeToken<ArrayList<String>>() {
            }.type
            val imageList = Gson().fromJson<ArrayList<String>>(robotImages, type)
            if (imageList != null && imageList.isNotEmpty()) {
                binding.banner.imageList = imageList
                binding.banner.count = imageList.size
                binding.banner.delayTime = 5000
                binding.banner.isAutoPlay = true
                binding.banner.isLoop = true
                binding.banner.start()
                // Lifts the banner's indicator 30 dp off the bottom edge.
                binding.banner.indicator.setPadding(0, 0, 0, DimensionUtils.dpToPx(30f).toInt())
                binding.banner.visibility = 0
                binding.ivPortrait.visibility = View.GONE
            } else {
                binding.banner.visibility = View.GONE
                binding.ivPortrait.visibility = 0
            }
        } else {
            binding.banner.visibility = View.GONE
            binding.ivPortrait.visibility = 0
        }

        // Only the callee joins from here. For example, with userId "1024" it joins tagged
        // "Anchor" and binds uid 1024; a non-numeric userId joins without a remote view.
        if (!isSender) {
            joinChannel("Anchor")
            val intValue = userId?.toIntOrNull()
            if (intValue != null) {
                addRemoteView(intValue)
            }
        }
        // From here on, call status changes are handled by VideoChatAction.
        unnamed.CallRouter.callStatusLiveData.observe(this, ObserverAdapter(VideoChatAction(this, 7), 5))
    }

    /**
     * Shows the remote user's video for uid i. The view is created only while remoteCanvas is
     * null, so later calls change nothing until leaveChannel clears the canvas.
     */
    fun addRemoteView(i: Int) {
        binding.remoteVideoViewContainer.visibility = 0
        var parent: ViewGroup = binding.remoteVideoViewContainer
        val localParent = binding.localVideoViewContainer

        // When the local preview occupies the full-screen container, the remote view goes into the small one
        if (parent.indexOfChild(localCanvas?.view) > -1) {
            parent = localParent
        }

        if (remoteCanvas == null) {
            val surfaceView = SurfaceView(baseContext)
            // Only a surface placed in the small container is drawn as an overlay; in the
            // full-screen container it stays below the other views.
            surfaceView.setZOrderMediaOverlay(parent === localParent)

            parent.addView(surfaceView)
            val videoCanvas = VideoCanvas(surfaceView, 1, i)
            remoteCanvas = videoCanvas
            rtcEngine?.setupRemoteVideo(videoCanvas)
        }
    }

    /**
     * Sends one analytics event per call step under the current session id. Each value is built as
     * "" plus the field, so a null field is sent as the text "null".
     */
    fun reportStep(s1: String) {
        val params = CommonUtils.singletonStringMap("VideoCallStep", s1)
        params["JoinChannelName"] = "" + channelName
        params["RobotId"] = "" + robotId
        params["from"] = "" + fromType
        params["LastFromType"] = "" + lastFromType
        params["CallType"] = "RealCall"
        Analytics.report("VideoCall", SessionIdProvider.getSessionId(), params as Map<String, String?>)
    }

    /**
     * Runs at most once per screen. It needs tracing to have started and at least one smile
     * record. A missing end time is filled with the current time, so the saved window always ends
     * after it starts.
     */
    fun saveFaceSmileRecords() {
        if (isFaceSmileSaved || faceTraceStartTime <= 0L || faceSmileRecords.isEmpty()) return
        isFaceSmileSaved = true
        if (faceTraceEndTime <= 0L) faceTraceEndTime = System.currentTimeMillis()

        viewModel.faceSmileSave(
            channelName, faceSmileRecords, faceTraceStartTime, faceTraceEndTime,
            CallBackWrapper(SaveResultCallback(14))
        )
    }

    /**
     * Waits for a frame through fetchChargeConfigAsync. It returns 0 when none arrives within the
     * timeout; otherwise CaptureResultTask runs with the frame on the IO dispatcher and its result
     * is returned.
     */
    suspend fun processNextFrame(): Any? {
        val result = fetchChargeConfigAsync() ?: return 0
        @Suppress("UNCHECKED_CAST")
        return withContext(
            Dispatchers.IO,
            CaptureResultTask(this, result, null) as suspend CoroutineScope.() -> Any?
        )
    }

    /** The frame observer hands each captured frame here; it completes a pending wait of fetchChargeConfigAsync. */
    fun onFrameCaptured(frame: () -> CaptureResult) {
        // The frame lambda is invoked only while a waiter's deferred is still active, so frames
        // arriving with no waiter are never built. Completing it while holding the lock keeps
        // onDestroy's cancel from running at the same time.
        synchronized(stateLock) { pendingConfigDeferred?.takeIf { it.isActive }?.complete(frame()) }
    }

    /**
     * Waits up to 1500 ms for the next captured frame (onFrameCaptured completes the deferred
     * published here), then returns null on timeout. The deferred is stored under stateLock
     * because onDestroy cancels it from another thread. If it is cancelled, await throws instead
     * of returning null.
     */
    suspend fun fetchChargeConfigAsync(): CaptureResult? {
        val timeout = 1500L
        // Each call publishes a fresh deferred and replaces any earlier one, so a frame completes
        // only the most recent wait.
        val deferred = CompletableDeferred<CaptureResult>()
        synchronized(stateLock) {
            pendingConfigDeferred = deferred
        }

        try {
            return withTimeoutOrNull(timeout) {
                deferred.await()
            }
        } finally {
            synchronized(stateLock) {
                // The identity check makes sure that a call finishing late does not clear a newer
                // deferred published by an overlapping call.
                if (pendingConfigDeferred === deferred) {
                    pendingConfigDeferred = null
                }
            }
        }
    }

    /**
     * Sends the call summary to the chat only from the caller's side and only once per screen. A
     * running timer gives the real duration. An answered call without a timer reports 1s.
     * Otherwise z picks canceled over not answered.
     */
    fun showCallDuration(z: Boolean) {
        if (!isSender || isDurationShown) return

        isDurationShown = true
        val timerJ = callTimer
        val string = AppContext.get().getString(R.string.video_call_status_duration)

        when {
            timerJ != null -> {
                // The timer's durationText is cast to String, so the summary is the status prefix
                // followed directly by that text.
                val duration = timerJ.durationText as String
                sendSummaryMessage("$string$duration")
            }
            isCallAnswered -> {
                sendSummaryMessage("$string 1s")
            }
            z -> {
                sendSummaryMessage(AppContext.get().getString(R.string.video_call_status_canceled))
            }
            else -> {
                sendSummaryMessage(AppContext.get().getString(R.string.video_call_status_no_answered))
            }
        }
    }

    /**
     * Posts s1 to the group chat together with the channel name and token, so the message can
     * refer back to this call.
     */
    fun sendSummaryMessage(s1: String) {
        if (isRongyunUser) {
            val message = Message.obtain(
                groupId,
                Conversation.ConversationType.GROUP,
                VideoLineMessage.obtain(s1, channelName, channelToken)
            )

            val summaryTitle = ResourceHelper.getString(R.string.video_call_summary)
            val callText = ResourceHelper.getString(R.string.chat_call_video_call)
            val user = SessionIdProvider.getCurrentUser()

            // The push title is set to the user's nickname only when a user with a non-empty
            // nickname exists; otherwise the message keeps its default push settings.
            if (user != null && !TextUtils.isEmpty(user.nickname)) {
                message.messagePushConfig = MessagePushConfig.Builder()
                    .setPushTitle(user.nickname)
                    .build()
            }

            IMCenter.getInstance().sendMessage(message, summaryTitle, callText, RongSendCallback())
        } else {
            val gid = groupId
            // On the Bees path nothing is sent without a group id. Missing channel values go out
            // as empty strings.
            if (!gid.isNullOrEmpty()) {
                val videoLineBean = JsonObject()
                videoLineBean.addProperty("channelName", channelName ?: "")
                videoLineBean.addProperty("channelToken", channelToken ?: "")

                val customMessage = JsonObject()
                customMessage.addProperty("type", "custom:VideoLine")
                customMessage.addProperty("content", s1)
                // The channel data is embedded as a JSON string inside the message, not as a
                // nested object.
                customMessage.addProperty("videoCallBeanJson", videoLineBean.toString())

                BeesChatClient.sendMessage(
                    BeesChatClient.createGroupMessage(customMessage, gid),
                    null
                )
            }
        }
    }

    /**
     * Joins channelName as the current session's RTC uid, publishing camera and microphone and
     * subscribing to all remote audio and video. s1 only tags the analytics step.
     */
    fun joinChannel(s1: String) {
        System.currentTimeMillis()
        // Once the channel is marked as left, no further join is attempted.
        if (isChannelLeft) return
        // An empty token is turned into null before it reaches the engine.
        if (TextUtils.isEmpty(channelToken)) channelToken = null
        reportStep("JoinChannel:$s1")

        val options = ChannelMediaOptions()
        options.channelProfile = 1
        options.clientRoleType = 1
        options.autoSubscribeVideo = true
        options.autoSubscribeAudio = true
        options.publishCameraTrack = true
        options.publishMicrophoneTrack = true

        rtcEngine?.joinChannel(channelToken, channelName, SessionIdProvider.getRtcUid(), options)
    }

    /**
     * Tears the call down. It returns early once a leave has succeeded, so finishCall followed by
     * onDestroy does the teardown only once. If the engine was null or the leave failed,
     * leaveResult stays negative and a later call runs the whole sequence again.
     */
    fun leaveChannel(s1: String) {
        if (leaveResult >= 0) return
        reportStep("LeaveChannel:$s1")
        CommonUtils.setTextFromResource(R.string.chat_call_ended, binding.tvVideoChatTips)

        // Both video views are removed from their containers and the canvases dropped, so
        // addRemoteView can build a new remote canvas if called later.
        localCanvas?.let { canvas -> detachFromParent(canvas) }
        localCanvas = null
        remoteCanvas?.let { canvas -> detachFromParent(canvas) }
        remoteCanvas = null

        try {
            // The frame observer, canvases, preview and event handler are detached before leaving,
            // so no callback reaches this screen during or after the leave.
            rtcEngine?.registerVideoFrameObserver(null)
            rtcEngine?.setupLocalVideo(null)
            rtcEngine?.setupRemoteVideo(null)
            rtcEngine?.stopPreview()
            rtcEngine?.removeHandler(eventHandler)
            eventHandler = null
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The beauty effect is released and the engine dropped only when the leave returned 0.
        // initInfo's guard then builds a fresh engine if the call restarts.
        leaveResult = rtcEngine?.leaveChannel() ?: -1
        if (leaveResult == 0) {
            onExit()
            rtcEngine = null
        }

        // Charging info is posted only when there is a channel name. callLength is the timer's
        // elapsed value, or -1 if the call never started a timer.
        channelName ?.let { name ->
            val map = hashMapOf<String, String>()
            val timer = callTimer
            map["callLength"] = if (timer != null) "" + timer.elapsed else "-1"
            map["channelName"] = name
            map["uid"] = SessionIdProvider.getSessionId()

            viewModel.appChargingInfo(Gson().toJson(map))
        }
    }

    /**
     * Always leaves the channel first. The finish itself happens once: a call that started its
     * timer opens the call-finish screen with the channel and robot details before closing, and
     * any other call just closes.
     */
    fun finishCall(s1: String) {
        leaveChannel(s1)
        if (!isFinishRequested) {
            isFinishRequested = true
            if (callTimer != null) {
                val intent = Intent(this, AnchorCallFinishActivity::class.java)
                intent.putExtra("CHANNEL_NAME", channelName)
                intent.putExtra("ROBOT_NICKNAME", robotNickname)
                intent.putExtra("ROBOT_AVATAR", robotAvatar)
                intent.putExtra("IS_ROOM_CALL", isRoomCall)
                startActivity(intent)
                finish()
                return
            }
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports a pause only on the caller's side and only while the channel has not been left.
        if (!isChannelLeft && isSender) {
            reportStep("JoinChannelPause")
        }
    }

    /**
     * The confirm button is handled by a CallActionListener bound to this activity.
     */
    fun showQuitDialog() {
        val args = Bundle()
        val dialog = QuitCallConfirmDialog().apply {
            arguments = args
            confirmListener = CallActionListener(this@VideoChatViewActivity)
        }
        DialogShower.show(dialog, dialog.tag, this)
    }

    /**
     * A null bean or null content does nothing. Otherwise any dialog still showing is dismissed,
     * and a new one opens only when isOpen is 1, so any other value simply closes the current
     * reminder.
     */
    fun showRechargeReminder(bean: RechargeReminderBean?) {
        val message = bean?.content ?: return
        val oldDialog = delayTipsDialog
        if (oldDialog != null && oldDialog.isAdded) {
            oldDialog.dismissAllowingStateLoss()
        }
        if (bean.isOpen == 1) {
            val args = Bundle()
            val dialog = DelayTipsDialog()
            args.putString("delay_dialog_content", message)
            dialog.arguments = args
            delayTipsDialog = dialog
            DialogShower.show(dialog, null, this)
        }
    }

    // Moves the canvas view between the small local container and the full-screen remote container
    fun swapCanvasParent(canvas: VideoCanvas?) {
        // A view that had no parent, or sat in another container, stays detached after this call.
        val originalParent = detachFromParent(canvas)
        if (originalParent === binding.localVideoViewContainer) {
            (canvas?.view as? SurfaceView)?.setZOrderMediaOverlay(false)

            binding.remoteVideoViewContainer.addView(canvas?.view)
        } else if (originalParent === binding.remoteVideoViewContainer) {
            (canvas?.view as? SurfaceView)?.setZOrderMediaOverlay(true)
            binding.localVideoViewContainer.addView(canvas?.view)
        }
    }

    /**
     * Shows the charge tier at chargeConfigIndex and, if there is one, the tier after it. For
     * example, with 3 tiers and index 2 only the current tier is set; with index 3 the whole view
     * is hidden.
     */
    fun updateChargeConfigView() {
        val currentConfig = chargeConfigList.getOrNull(chargeConfigIndex)
        if (currentConfig == null) {
            binding.viewAnchorChargeConfig.visibility = View.GONE
            return
        }
        binding.viewAnchorChargeConfig.visibility = View.VISIBLE
        binding.viewAnchorChargeConfig.setCurrentData(currentConfig)

        val nextConfig = chargeConfigList.getOrNull(chargeConfigIndex + 1)
        if (nextConfig != null) {
            binding.viewAnchorChargeConfig.setNextData(nextConfig)
        }
    }

    /**
     * Back never closes the call directly; it always asks for confirmation first.
     */
    override fun onBackPressed() {
        showQuitDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A banned anchor is logged out of the IM client and sent to the login screen in a new
        // task that clears the existing one.
        if (!TextUtils.isEmpty(bannedAnchorId) && bannedAnchorId == SessionIdProvider.getSessionId()) {
            ToastUtil.show(R.string.user_have_been_banned)
            RongImManager.logout()
            val context = AppContext.get()
            context?.let { ctx ->
                val intent = Intent().apply {
                    component = ComponentName(ctx.packageName, "com.bw.clive.login.LoginActivity")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                ctx.startActivity(intent)
            }
        }

        // Does nothing if finishCall already left successfully.
        leaveChannel("onDestroy")
        // From API 31 the vibrator comes from VibratorManager; earlier versions use the older
        // system service.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= 31) {
            val vm = getSystemService("vibrator_manager") as VibratorManager
            vm.defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService("vibrator") as Vibrator
        }

        try {
            vibrator.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        SvgaSoundManager.clearSounds()
        // The call timer's subscription is disposed and its elapsed time reset, so nothing ticks
        // into this destroyed screen.
        callTimer?.let { timerState ->
            (timerState.disposable as Disposer?)?.dispose()
            timerState.disposable = null
            timerState.elapsed = 0L
        }
        callTimer = null

        refreshDisposable?.dispose()
        pollDisposable?.dispose()
        recorder?.close()
        recorder = null

        // Smile records are saved here unless saveFaceSmileRecords already ran.
        saveFaceSmileRecords()
        val binddd = binding.layoutGiftChannel.binding
        val callGiftChannel = binding.layoutGiftChannel
        // Pending gifts in both channels are dropped, and any running channel animation is stopped
        // and its view hidden.
        callGiftChannel.queueOne.clear()
        callGiftChannel.queueTwo.clear()
        callGiftChannel.channelOneCount = 0
        callGiftChannel.channelTwoCount = 0

        callGiftChannel.channelOne?.let {
            binddd.channelOneLayout.root.visibility = View.INVISIBLE
            callGiftChannel.channelOne?.stop()
            callGiftChannel.channelOne = null
        }

        callGiftChannel.channelTwo?.let {
            binddd.channelTwoLayout.root.visibility = View.INVISIBLE
            callGiftChannel.channelTwo?.stop()
            callGiftChannel.channelTwo = null
        }

        // Detaching the adapter releases it from the list view; addChatMessage then stops updating
        // any list.
        binding.rvMessage.adapter = null
        messageAdapter = null
        // Counts and status are sent as strings, and the gift records as one JSON array.
        viewModel.avExtInfo(
            channelName,
            anchorChargeCount.toString() + "",
            callStatus.toString() + "",
            anchorScore.toString() + "",
            Gson().toJson(this.giftRecords)
        )
        giftRecords.toString()

        // Face recognition records are always sent on destroy, with the current time as the end
        // time.
        if (!isFaceRecognitionSaved) {
            faceTraceEndTime = System.currentTimeMillis()
            viewModel.faceRecognitionSave(channelName, this.faceRecognitionRecords, this.faceTraceStartTime, this.faceTraceEndTime, CallBackWrapper(RecognitionSaveCallback(14)))
        }

        EventBus.getDefault().unregister(this)
        // Cancelling the pending deferred makes a coroutine suspended in fetchChargeConfigAsync
        // throw cancellation instead of waiting out the timeout.
        synchronized(stateLock) {
            pendingConfigDeferred?.cancel(null)
            pendingConfigDeferred = null
        }

        try {
            // The handler is removed again here for the case where leaveChannel's removal did not
            // run; any exception is swallowed.
            rtcEngine?.removeHandler(eventHandler)
        } catch (e: Exception) { e.message }

        eventHandler = null
    }

    /**
     * Looks up a required child view by id and casts it to T, throwing with the resource name when
     * it is absent.
     */
    private inline fun <reified T : View> View.findChild(id: Int): T =
        ViewUtils.findChildViewById(id, this) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


    // ---- members the Java helpers (ActivityCallObserver, CallEndTask, VideoChatAction, ...) reach ----
    /** The call's id for the heartbeat: its channel. */
    @JvmField var callId: String? = null
    /** Ticks of the call timer: the time shown and the next charge tier. */
    @JvmField val giftObserver = TickListener { seconds ->
        binding.tvTime.text = callTimer?.durationText
        // Each tick refreshes the shown duration and then runs a VideoChatTask with the tick's
        // seconds.
        VideoChatTask(seconds, 1, this).invoke()
    }
    /** The swapped state of the big and small views (VideoChatAction 6). */
    @JvmField var isFinishing = false

    /**
     * The helpers below are thin aliases to members of this class, reached by the Java helper
     * classes.
     */
    fun scheduleRefresh() = update()

    fun api(): VideoCallViewModel = viewModel

    fun logCallError(step: String) = reportStep(step)

    fun finishActivity() = finish()

    companion object {
        // Index 0 is audio and index 1 is camera, the order the permission checks in onCreate and
        // onRequestPermissionsResult rely on.
        @JvmField
        val REQUIRED_PERMISSIONS = arrayOf("android.permission.RECORD_AUDIO", "android.permission.CAMERA")

        @JvmField
        val PERMISSIONS = REQUIRED_PERMISSIONS

        @JvmStatic
        fun detachFromParent(canvas: VideoCanvas?): ViewGroup? {
            if (canvas == null) return null
            val parent = canvas.view.parent ?: return null
            val group = parent as ViewGroup
            group.removeView(canvas.view)
            return group
        }

        @JvmStatic
        fun i420ToNv21(buffer: VideoFrame.I420Buffer): ByteArray {
            val width = buffer.width
            val height = buffer.height
            val halfWidth = (width + 1) / 2
            val halfHeight = (height + 1) / 2
            val out = ByteArray(width * height + 2 * (halfWidth * halfHeight))

            // Duplicates give independent positions over the same data, so the absolute reads
            // below leave the frame's own buffers unchanged.
            val yByteBufferDup = buffer.dataY.duplicate()
            val uByteBufferDup = buffer.dataU.duplicate()
            val vByteBufferDup = buffer.dataV.duplicate()

            var outputIndex: Int
            outputIndex = 0

            // Copy Y plane
            for (i in 0 until height) {
                // Rows are read at the plane's stride, so any padding past width at the end of
                // each row is skipped.
                val yStride = i * buffer.strideY
                for (j in 0 until width) {
                    out[outputIndex++] = yByteBufferDup.get(yStride + j)
                }
            }

            // Copy interleaved VU plane
            for (i in 0 until halfHeight) {
                val uStride = i * buffer.strideU
                val vStride = i * buffer.strideV
                for (j in 0 until halfWidth) {
                    // V comes before U in each pair, which is the NV21 order.
                    out[outputIndex++] = vByteBufferDup.get(vStride + j)
                    out[outputIndex++] = uByteBufferDup.get(uStride + j)
                }
            }
            return out
        }
    }
}
