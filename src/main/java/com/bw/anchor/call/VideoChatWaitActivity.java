/*
 * Runs the incoming-call ring screen. It reads the channel and caller details from the launching
 * intent, shows the caller's avatar and nickname, vibrates in a loop, runs a 60-second countdown
 * and opens a camera preview through an Agora RtcEngine with stored beauty settings. Three
 * throttled click streams and a call-events observer go to VideoChatWaitCallback with indexes 0 to
 * 3, and back press sends a reject through CallRouter. Ring state is also held in static holders
 * (CallStateHolder, CountdownHolder, BeesIMManager), so initData has to run before startCountdown
 * and before the labels that show the channel. onExit undoes the vibration, the countdown, the
 * forever call-status observer, the lifecycle registration and the receiver.
 */
package com.bw.anchor.call;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.MainActivity;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.pojo.RoomEventBusBean;
import com.bw.anchor.mine.edit.viewmodel.EditAnchorViewModel;
import com.bw.anchor.register.ReferralCodeActivity;
import com.bw.anchor.register.RegisterActivity;
import com.bw.framework.net.CallBackWrapper;
import com.bw.framework.user.model.User;

import io.agora.rtc2.IVideoEffectObject;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.HashMap;

import unnamed.ActivityCallObserver;
import unnamed.ActivityLifecycleTracker;
import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.BaseActivity;
import unnamed.BeautyConfigStore;
import unnamed.BeesIMManager;
import unnamed.CallEndReason;
import unnamed.CallRouter;
import unnamed.CallStateHolder;
import unnamed.CallType;
import unnamed.ChangeDispatcher;
import unnamed.CommonUtils;
import unnamed.ConfigKey;
import unnamed.ConnectivityListener;
import unnamed.CountdownHolder;
import unnamed.DefaultDialogSettings;
import unnamed.DurationFormatter;
import unnamed.SwitchingReceiver;
import unnamed.MainClockScheduler;
import unnamed.CallStateListener;
import unnamed.CallWaitScreen;
import unnamed.LoginResultObserver;
import unnamed.JoinChannelReportCallback;
import unnamed.EventHandler;
import unnamed.ExceptionHelper;
import unnamed.LayoutBinding2;
import unnamed.ResultCallback;
import unnamed.SessionIdProvider;
import unnamed.SettingsQuery;
import unnamed.SharedPrefsHelper;
import unnamed.ToastUtil;
import unnamed.VideoChatEventHandler;
import unnamed.SwitchingCallback;
import unnamed.VideoChatWaitCallback;
import unnamed.ViewFinder;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class VideoChatWaitActivity extends BaseActivity implements CallWaitScreen {
    public EditAnchorViewModel editViewModel;
    public SwitchingReceiver connectivityReceiver;
    public LayoutBinding2 binding;
    public RtcEngine rtcEngine;
    public IVideoEffectObject videoEffectObject;
    public Vibrator vibrator;
    /**
     * Whether the beauty effect is on. BeautyConfigStore.apply receives the current value and
     * returns the value that replaces it.
     */
    public boolean beautyEnabled;
    /**
     * Wall-clock milliseconds taken in onCreate; trackCallStep reports whole seconds since this
     * moment.
     */
    public long openTime;
    public String channelName;
    public String channelToken;
    public String groupId;
    public String anchorId;
    public String userId;
    public String robotAvatar;
    public String robotNickname;
    public String robotImgList;
    public String currentActivity;
    public boolean useRongyun;
    /**
     * User id named in a ban. handleBanned acts only when this equals the session id, so nothing
     * happens until setBannedUserId stores an id.
     */
    public String bannedUserId;
    public boolean ready;
    public boolean channelJoined;
    /**
     * Read by onExit: while false, exiting stops the preview, releases the beauty effect and drops
     * the engine reference.
     */
    public boolean accepted;
    public static final int DEFAULT_VALUE = 0;
    /** The channel as the call-state listener compares it (the ring's channelName). */
    public String channel;
    /** Told when the ring hands over to the in-call screen; nothing sets it in the present code. */
    public CallStateListener callStateListener;
    /** Set once the camera's first frame reached the preview. */
    public boolean firstLocalFrameRendered;
    
    /**
     * Observes CallRouter's call-status live data forever from onCreate; onExit removes it so it
     * does not outlive the screen.
     */
    public final ChangeDispatcher callStatusListener;
    
    /**
     * Receives RtcEngine callbacks and holds this activity; it is passed to RtcEngine.create in
     * onCreate.
     */
    public final VideoChatEventHandler rtcEventHandler;
    
    /**
     * String fields start as empty strings rather than null. initData can still overwrite them
     * with null, because getStringExtra returns null for an absent extra.
     */
    public VideoChatWaitActivity() {
        this.currentActivity = "";
        this.bannedUserId = "";
        this.userId = "";
        this.anchorId = "";
        this.groupId = "";
        this.robotAvatar = "";
        this.robotNickname = "";
        this.robotImgList = "";
        this.useRongyun = true;
        this.callStatusListener = new ChangeDispatcher(17, this);
        this.rtcEventHandler = new VideoChatEventHandler(this);
    }
    
    public final LayoutBinding2 getBinding() {
        return this.binding;
    }
    
    /**
     * Loads one ring's details from the current intent. onNewIntent calls setIntent first so that
     * a second ring replaces these values. USER_RONGYUN defaults to true when absent.
     */
    public final void initData() {
        this.channelName = this.getIntent().getStringExtra("CHANNEL_NAME");
        this.channelToken = this.getIntent().getStringExtra("CHANNEL_TOKEN");
        this.groupId = this.getIntent().getStringExtra("GROUP_ID");
        this.anchorId = this.getIntent().getStringExtra("ANCHOR_ID");
        this.userId = this.getIntent().getStringExtra("USER_ID");
        this.robotAvatar = this.getIntent().getStringExtra("ROBOT_AVATAR");
        this.robotNickname = this.getIntent().getStringExtra("ROBOT_NICKNAME");
        this.robotImgList = this.getIntent().getStringExtra("ROBOT_IMG_LIST");
        this.currentActivity = this.getIntent().getStringExtra("CURRENT_ACTIVITY");
        this.useRongyun = this.getIntent().getBooleanExtra("USER_RONGYUN", true);
        // The avatar loads into dividerView, with the default head drawable shown as a
        // placeholder.
        CommonUtils.applyDefaultOptions(Glide.with(this).load(this.robotAvatar).placeholder(com.cLive.video.R.drawable.icon_default_img_head))
                .into((AppCompatImageView) this.getBinding().dividerView);
        ((AppCompatTextView) this.getBinding().contentView).setText(this.robotNickname);
        // String.valueOf turns a missing channel into the text "null" for CallStateHolder and
        // BeesIMManager, while channel and DefaultDialogSettings keep the raw null.
        CallStateHolder.channelName = String.valueOf(this.channelName);
        this.channel = this.channelName;
        BeesIMManager.INSTANCE.setCurrentChannel(String.valueOf(this.channelName));
        DefaultDialogSettings.INSTANCE.setChannelName(this.channelName);
        // The AvCallConfirm step is logged before the confirm request is sent, whatever that
        // request's outcome.
        this.trackCallStep("AvCallConfirm");
        AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
        String _channelName = this.channelName;
        String currentUserId = SessionIdProvider.getSessionId();
        String androidId = Settings.System.getString(ActivityTracker.getApp().getContentResolver(), "android_id");
        // The device info is sent as three "||"-separated parts
        Triple deviceIdTuple = new Triple(androidId, androidId, androidId);
        // For an ID "abc" this gives "abc||abc||abc"; a null ID gives "null||null||null", because
        // StringBuffer appends null as that text.
        String deviceId = new StringBuffer().append((String) deviceIdTuple.getFirst()).append("||").append((String) deviceIdTuple.getSecond()).append("||")
                .append((String) deviceIdTuple.getThird()).toString();
        // The response goes to a ResultCallback, not to this screen, so nothing here waits for the
        // confirmation.
        api.confirmAvCall(_channelName, currentUserId, deviceId).enqueue(new CallBackWrapper(new ResultCallback(14)));
    }
    
    @Override
    public final void onBackPressed() {
        // The ban check and the reject request both run after the default back handling.
        super.onBackPressed();
        this.handleBanned();
        // 32 is the bitmask of parameters left at their default values
        CallRouter.sendCallAction(CallRouter.INSTANCE, this.groupId, this.channelName, CallType.REJECT.getValue(), CallEndReason.END_DEFAULT.getValue(), new ResultCallback(15), 32);
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Builds the screen, then in order loads the ring data, starts the countdown, posts the
        // room event, vibrates, wires clicks and observers, registers the connectivity receiver
        // and starts the camera preview.
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        View view = layoutInflater.inflate(com.cLive.video.R.layout.activity_video_chat_wait, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = com.cLive.video.R.id.btnCallAccept;
        AppCompatImageView btnCallAccept = (AppCompatImageView) ViewFinder.findById(com.cLive.video.R.id.btnCallAccept, view);
        if (btnCallAccept != null) {
            id = com.cLive.video.R.id.btnCallCancel;
            AppCompatImageView btnCallCancel = (AppCompatImageView) ViewFinder.findById(com.cLive.video.R.id.btnCallCancel, view);
            if (btnCallCancel != null) {
                id = com.cLive.video.R.id.btnRejectAndClose;
                AppCompatTextView btnRejectAndClose = (AppCompatTextView) ViewFinder.findById(com.cLive.video.R.id.btnRejectAndClose, view);
                if (btnRejectAndClose != null) {
                    id = com.cLive.video.R.id.ivAvatar;
                    AppCompatImageView ivAvatar = (AppCompatImageView) ViewFinder.findById(com.cLive.video.R.id.ivAvatar, view);
                    if (ivAvatar != null) {
                        id = com.cLive.video.R.id.ivAvatarFrame;
                        // ivAvatarFrame must exist but is not kept in the binding; tvSendAudio,
                        // checked last, is treated the same way.
                        if ((AppCompatImageView) ViewFinder.findById(com.cLive.video.R.id.ivAvatarFrame, view) != null) {
                            id = com.cLive.video.R.id.textureVideo;
                            TextureView textureVideo = (TextureView) ViewFinder.findById(com.cLive.video.R.id.textureVideo, view);
                            if (textureVideo != null) {
                                id = com.cLive.video.R.id.tvChannelName;
                                AppCompatTextView tvChannelName = (AppCompatTextView) ViewFinder.findById(com.cLive.video.R.id.tvChannelName, view);
                                if (tvChannelName != null) {
                                    id = com.cLive.video.R.id.tvChannelNameBottom;
                                    AppCompatTextView tvChannelNameBottom = (AppCompatTextView) ViewFinder.findById(com.cLive.video.R.id.tvChannelNameBottom, view);
                                    if (tvChannelNameBottom != null) {
                                        id = com.cLive.video.R.id.tvNickName;
                                        AppCompatTextView tvNickName = (AppCompatTextView) ViewFinder.findById(com.cLive.video.R.id.tvNickName, view);
                                        if (tvNickName != null) {
                                            id = com.cLive.video.R.id.tvSendAudio;
                                            if ((AppCompatTextView) ViewFinder.findById(com.cLive.video.R.id.tvSendAudio, view) != null) {
                                                // The binding takes the root layout plus the eight
                                                // views found above.
                                                this.binding = new LayoutBinding2((ConstraintLayout) view, btnCallAccept, btnCallCancel, btnRejectAndClose, ivAvatar,
                                                        textureVideo, tvChannelName, tvChannelNameBottom, tvNickName);
                                                this.setContentView(this.getBinding().rootView);
                                                this.getBinding().rootView.setFitsSystemWindows(false);
                                                // Taken before initData so that the AvCallConfirm
                                                // report measures time from here. Set later,
                                                // OpenTime would be counted from the epoch.
                                                this.openTime = System.currentTimeMillis();
                                                this.editViewModel = (EditAnchorViewModel) new ViewModelProvider(this).get(EditAnchorViewModel.class);
                                                this.initData();
                                                this.startCountdown();
                                                EventBus.getDefault().post(new RoomEventBusBean(true));
                                                Object systemService = this.getSystemService("vibrator");
                                                this.vibrator = (Vibrator) systemService;
                                                // Repeating pattern from index 0: 500 ms off, 1000
                                                // ms on, 500 ms off, 1000 ms on, looping until
                                                // cancel() in onExit or onNewIntent.
                                                this.vibrator.vibrate(new long[]{500L, 1000L, 500L, 1000L}, 0);
                                                // Registered here and unregistered in onExit.
                                                ActivityLifecycleTracker.INSTANCE.register(this);
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) this.getBinding().captionView;
                                                // Only the first tap in each 1000 ms window passes,
                                                // so a double tap gives one action; observeOn
                                                // delivers it on the main thread.
                                                Observable throttledClicks = RxView.clicks(appCompatImageView).throttleFirst(1000L, TimeUnit.MILLISECONDS);
                                                Scheduler scheduler = AndroidSchedulers.mainThread();
                                                Observable clickSource = throttledClicks.observeOn(scheduler);
                                                // Index 0 picks the VideoChatWaitCallback action for
                                                // captionView; primaryView uses 1, secondaryView 2
                                                // and the call-events observer 3.
                                                SwitchingCallback switchingCallback = new SwitchingCallback(21, new VideoChatWaitCallback(this, 0));
                                                clickSource.subscribe(switchingCallback);
                                                // getIdentifier returns a resource id, not a height.
                                                // It is 0 when the dimen does not exist, and the top
                                                // padding is then 0.
                                                int statusBarHeight = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
                                                ((AppCompatTextView) this.getBinding().actionView).setPadding(0,
                                                        statusBarHeight > 0 ? this.getResources().getDimensionPixelSize(statusBarHeight) : 0, 0, 0);
                                                ((AppCompatTextView) this.getBinding().actionView).setText("V" + DurationFormatter.versionName() + " " + this.channelName);
                                                ((AppCompatTextView) this.getBinding().labelView).setText("V" + DurationFormatter.versionName() + " " + this.channelName);
                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.getBinding().primaryView;
                                                Observable throttledClicks2 = RxView.clicks(appCompatImageView2).throttleFirst(1000L, TimeUnit.MILLISECONDS);
                                                Scheduler scheduler2 = AndroidSchedulers.mainThread();
                                                Observable clickSource2 = throttledClicks2.observeOn(scheduler2);
                                                SwitchingCallback switchingCallback2 = new SwitchingCallback(22, new VideoChatWaitCallback(this, 1));
                                                clickSource2.subscribe(switchingCallback2);
                                                LiveData onCallStatusLiveData = this.editViewModel.getOnCallStatusLiveData();
                                                onCallStatusLiveData.observeForever(new LoginResultObserver(new EventHandler(27), 6));
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) this.getBinding().secondaryView;
                                                Observable throttledClicks3 = RxView.clicks(appCompatTextView).throttleFirst(1000L, TimeUnit.MILLISECONDS);
                                                Scheduler scheduler3 = AndroidSchedulers.mainThread();
                                                Observable clickSource3 = throttledClicks3.observeOn(scheduler3);
                                                SwitchingCallback switchingCallback3 = new SwitchingCallback(23, new VideoChatWaitCallback(this, 2));
                                                clickSource3.subscribe(switchingCallback3);
                                                // A forever observer delivers call-status changes
                                                // even when the screen is not started, which is why
                                                // onExit removes it.
                                                CallRouter.INSTANCE.getCallStatusLiveData().observeForever(this.callStatusListener);
                                                IntentFilter intentFilter = new IntentFilter();
                                                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                                                this.connectivityReceiver = new SwitchingReceiver();
                                                // Receives connectivity-change broadcasts; onExit
                                                // unregisters the receiver and clears the field.
                                                this.registerReceiver(this.connectivityReceiver, intentFilter);
                                                SwitchingReceiver receiver = this.connectivityReceiver;
                                                if (receiver != null) {
                                                    // Connectivity changes are forwarded to a
                                                    // ConnectivityListener bound to this screen.
                                                    receiver.target = new ConnectivityListener(this);
                                                }
                                                try {
                                                    Context applicationContext = this.getBaseContext().getApplicationContext();
                                                    // The App ID is read from shared preferences under
                                                    // the key named by db_key_agora_app_id.
                                                    String appIdKey = ActivityTracker.getApp().getString(com.cLive.video.R.string.db_key_agora_app_id);
                                                    this.rtcEngine = RtcEngine.create(applicationContext, SharedPrefsHelper.get(appIdKey), this.rtcEventHandler);
                                                } catch (Exception e) {
                                                    // Without an engine the preview below is simply skipped
                                                }
                                                // Every engine use below re-reads rtcEngine and
                                                // checks it for null, because create may have
                                                // failed.
                                                RtcEngine engine = this.rtcEngine;
                                                if (engine != null) {
                                                    engine.enableVideo();
                                                }
                                                VideoEncoderConfiguration config = new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                                                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0,
                                                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
                                                // Under poor network conditions this asks the
                                                // encoder to keep the frame rate rather than the
                                                // picture quality.
                                                config.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_FRAMERATE;
                                                engine = this.rtcEngine;
                                                if (engine != null) {
                                                    engine.setVideoEncoderConfiguration(config);
                                                }
                                                String key = ActivityTracker.getApp().getString(com.cLive.video.R.string.db_key_save_screen_date);
                                                // Face detection turns on unless the value stored
                                                // under the save-screen-date key equals
                                                // DurationFormatter.currentDate().
                                                if (!Intrinsics.areEqual((String) SharedPrefsHelper.get("", key), DurationFormatter.currentDate())) {
                                                    engine = this.rtcEngine;
                                                    if (engine != null) {
                                                        engine.enableFaceDetection(true);
                                                    }
                                                }
                                                engine = this.rtcEngine;
                                                if (engine != null) {
                                                    engine.setupLocalVideo(new VideoCanvas((TextureView) this.getBinding().titleBar, 1, 0));
                                                }
                                                engine = this.rtcEngine;
                                                if (engine != null) {
                                                    // The preview starts only after the local canvas is
                                                    // attached, so the first frames have a view to
                                                    // render into.
                                                    engine.startPreview();
                                                }
                                                engine = this.rtcEngine;
                                                // The effect object exists only when an engine
                                                // exists; onExit releases it through
                                                // BeautyConfigStore.
                                                this.videoEffectObject = engine != null ? BeautyConfigStore.createEffectObject(engine) : null;
                                                // With no stored beauty config, the effect stays as
                                                // created and beautyEnabled keeps its value.
                                                BeautyConfigBean beautyConfigBean = BeautyConfigStore.getConfig();
                                                if (beautyConfigBean != null) {
                                                    this.beautyEnabled = BeautyConfigStore.apply(this.rtcEngine, this.videoEffectObject, beautyConfigBean, this.beautyEnabled);
                                                }
                                                ConfigKey events = CallStateHolder.events;
                                                // Bound to this screen's lifecycle through
                                                // observe(this, ...), unlike the forever observers
                                                // above.
                                                events.observe(this, new LoginResultObserver(new VideoChatWaitCallback(this, 3), 6));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. id holds that view's id, so the message names the
        // first missing view.
        ExceptionHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * When the call was not accepted, the preview stops, the beauty effect is released and the
     * engine reference is dropped; the engine itself stays for the next create. The beauty release
     * further down therefore runs only for an accepted call, where rtcEngine is still set.
     */
    @Override
    public final void onExit() {
        Vibrator vibrator = this.vibrator;
        if (vibrator != null) {
            // Stops the repeating vibration started in onCreate.
            vibrator.cancel();
        }
        if (!this.accepted) {
            RtcEngine engine = this.rtcEngine;
            if (engine != null) {
                engine.stopPreview();
                BeautyConfigStore.release(engine, this.videoEffectObject);
            }
            this.rtcEngine = null;
        }
        // CountdownHolder is static, so the countdown must be reset and disposed here; otherwise
        // the interval keeps ticking after the screen is gone.
        CountdownHolder.remaining = 0;
        Disposable countdown = CountdownHolder.disposable;
        if (countdown != null) {
            countdown.dispose();
        }
        CountdownHolder.disposable = null;
        // Pairs with the observeForever in onCreate.
        CallRouter.INSTANCE.getCallStatusLiveData().removeObserver(this.callStatusListener);
        ActivityLifecycleTracker.INSTANCE.unregister();
        SwitchingReceiver receiver = this.connectivityReceiver;
        if (receiver != null) {
            this.unregisterReceiver(receiver);
            this.connectivityReceiver = null;
        }
        RtcEngine engine = this.rtcEngine;
        if (engine != null) {
            BeautyConfigStore.release(engine, this.videoEffectObject);
        }
        this.videoEffectObject = null;
    }
    
    /**
     * A repeat launch delivers a new ring to this instance. setIntent makes initData read the new
     * extras, and the old vibration and countdown stop before a fresh 60-second countdown starts.
     * Vibration is not restarted.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.setIntent(intent);
            Vibrator vibrator = this.vibrator;
            if (vibrator != null) {
                vibrator.cancel();
            }
            CountdownHolder.remaining = 0;
            Disposable countdown = CountdownHolder.disposable;
            if (countdown != null) {
                countdown.dispose();
            }
            CountdownHolder.disposable = null;
            this.initData();
            this.startCountdown();
        }
    }
    
    /**
     * Builds one analytics event for a call step. For example, a screen opened 12,500 ms ago
     * reports OpenTime "12s" because of integer division. With no current user, AnchorType is
     * "null", and IsForeground is 1 or 0.
     */
    public final void trackCallStep(String step) {
        HashMap map = CommonUtils.singletonStringMap("VideoCallStep", step);
        map.put("JoinChannelName", "" + this.channelName);
        map.put("OpenTime", (System.currentTimeMillis() - this.openTime) / 1000L + "s");
        User user = SessionIdProvider.getCurrentUser();
        map.put("AnchorType", "" + String.valueOf(user != null ? Integer.valueOf(user.getAnchorType()) : null));
        map.put("CurrentActivity", "" + this.currentActivity);
        map.put("IsForeground", "" + (ActivityTracker.isForeground ? 1 : 0));
        Analytics.report("VideoCall", SessionIdProvider.getSessionId(), map);
    }
    
    /**
     * Checks run in order: a missing invitation code leads to the referral screen; otherwise a
     * missing nickname, introduction or birthday leads to registration; otherwise the main screen
     * opens. A null user goes to the referral screen. The ban check then runs before this screen
     * finishes.
     */
    public final void navigateNextPage() {
        User user = SessionIdProvider.getCurrentUser();
        if (TextUtils.isEmpty(user != null ? user.getRegisterInvitationCode() : null)) {
            startActivity(new Intent(this, ReferralCodeActivity.class));
        }
        else if (TextUtils.isEmpty(user != null ? user.getNickname() : null) || TextUtils.isEmpty(user != null ? user.getIntroduction() : null) || (user != null ? user.getBirthday() : null) == null) {
            startActivity(new Intent(this, RegisterActivity.class));
        }
        else {
            startActivity(new Intent(this, MainActivity.class));
        }
        this.handleBanned();
        this.finish();
    }
    
    /**
     * Resets remaining to 60 and disposes any ticker already running, so two calls never leave two
     * tickers.
     */
    public final void startCountdown() {
        SettingsQuery settingsQuery = new SettingsQuery(this);
        CountdownHolder.remaining = 60;
        Disposable countdown = CountdownHolder.disposable;
        if (countdown != null) {
            countdown.dispose();
        }
        // Ticks once immediately and then every second on MainClockScheduler. The observer is
        // stored as the disposable, so onExit, onNewIntent or the next startCountdown can stop it.
        Observable intervalObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS, MainClockScheduler.INSTANCE);
        ActivityCallObserver activityCallObserver = new ActivityCallObserver(1, settingsQuery);
        intervalObservable.subscribe(activityCallObserver);
        CountdownHolder.disposable = activityCallObserver;
    }
    
    public final void handleBanned() {
        // Returns when no ban is recorded or the ban names a user other than the current
        // session's.
        if (TextUtils.isEmpty(this.bannedUserId) || !Intrinsics.areEqual(this.bannedUserId, SessionIdProvider.getSessionId())) {
            return;
        }
        ToastUtil.show(com.cLive.video.R.string.user_have_been_banned);
        // Clears the shared call state before leaving for login, so no ring data carries over.
        CallStateHolder.clear();
        Context context = ActivityTracker.getApp();
        if (context != null) {
            Intent intent = new Intent();
            // The login screen is started by component name through the application context.
            intent.setComponent(new ComponentName(context.getPackageName(), "com.bw.clive.login.LoginActivity"));
            intent.addFlags(268468224);
            context.startActivity(intent);
        }
    }

    /** The call this ring belongs to, as the server names it in api/avNotify: its group id. */
    public final String getCallId() {
        return this.groupId;
    }

    /** Ends the ring now (vibration, countdown, listeners, preview); the exit hook then finds nothing left. */
    public final void release() {
        this.onExit();
    }

    public final void logEvent(String step) {
        this.trackCallStep(step);
    }

    public final CallStateListener getCallStateListener() {
        return this.callStateListener;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final EditAnchorViewModel getEditViewModel() {
        return this.editViewModel;
    }

    public final long getOpenTime() {
        return this.openTime;
    }

    public final String getBannedUserId() {
        return this.bannedUserId;
    }

    public final void setBannedUserId(String userId) {
        this.bannedUserId = userId;
    }
}
