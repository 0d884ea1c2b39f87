/*
 * Top-gravity incoming video call prompt; isCancelOnTouchOutside returns false. onViewCreated
 * reads a VideoCallBean from the arguments, shows the caller and records the channel. It reports
 * an "AvCallConfirm" step and confirms the call through AnchorApi. It then restarts the shared
 * 60-second countdown in CountdownTimer, starts a looping vibration, and routes accept, reject and
 * CallRouter events to EventConsumer instances. onDestroy stops the vibration and stops the
 * countdown only if this dialog still owns it.
 */
package com.bw.anchor.room.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.anchor.im.message.model.VideoCallBean;
import com.bw.framework.net.CallBackWrapper;
import com.bw.framework.user.model.User;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import java.util.HashMap;

import unnamed.ActivityCallObserver;
import unnamed.Analytics;
import unnamed.AnchorAcceptCallback;
import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.ActivityTracker;
import unnamed.BeesIMManager;
import unnamed.CallChannelHolder;
import unnamed.ResultCallback;
import unnamed.CallRouter;
import unnamed.CommonUtils;
import unnamed.CountdownTimer;
import unnamed.DefaultDialogSettings;
import unnamed.EventConsumer;
import unnamed.SwitchingCallback;
import io.reactivex.rxjava3.core.Observable;
import unnamed.FeatureFlags;
import com.bumptech.glide.RequestBuilder;
import unnamed.AppSchedulers;
import unnamed.RoomCallBinding;
import unnamed.SessionIdProvider;
import unnamed.ThrowHelper;
import unnamed.TimerObservable;
import unnamed.UiActionHandler;
import kotlin.Triple;
import unnamed.ViewClicks;
import unnamed.ViewFinder;

/**
 * 来电提示框
 */
public final class RoomCallDialog extends BaseCommonDialog<RoomCallBinding> {
    public final int gravity = Gravity.TOP;
    public AnchorAcceptCallback callManager;
    /**
     * Null until a VideoCallBean is read. trackCallStep and the confirm request both use whatever
     * value it holds at that moment.
     */
    public String channelName;
    public Vibrator vibrator;
    /**
     * Holds the observer this instance stored in CountdownTimer.disposable, so onDestroy can tell
     * whether the shared countdown is still its own.
     */
    private ActivityCallObserver countdownObserver;
    /**
     * These three default to empty strings and are overwritten only when the arguments contain a
     * "video_call_bean".
     */
    public String groupId = "";
    public String portrait = "";
    public String nickName = "";

    @Override
    public RoomCallBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_room_call, null, false);
        int id = R.id.ivAccept;
        AppCompatImageView ivAccept = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAccept, view);
        if (ivAccept != null) {
            id = R.id.ivAvatar;
            AppCompatImageView ivAvatar = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivAvatar, view);
            if (ivAvatar != null) {
                id = R.id.ivReject;
                AppCompatImageView ivReject = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivReject, view);
                if (ivReject != null) {
                    id = R.id.layoutTips;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.layoutTips, view) != null) {
                        id = R.id.tvNickName;
                        AppCompatTextView tvNickName = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvNickName, view);
                        if (tvNickName != null) {
                            return new RoomCallBinding((ConstraintLayout) view, ivAccept, ivAvatar, ivReject, tvNickName);
                        }
                    }
                }
            }
        }
        ThrowHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        Bundle savedInstance = getArguments();
        // Without arguments or a bean, no channel is recorded and no tracking or confirm call
        // happens. The countdown, vibration and click streams below still start.
        if (savedInstance != null) {
            VideoCallBean callBean = savedInstance.getParcelable("video_call_bean");
            if (callBean != null) {
                channelName = callBean.getChannel();
                callBean.getToken();
                groupId = callBean.getGroupId();
                callBean.getAnchorId();
                callBean.getUserId();
                portrait = callBean.getPortrait();
                nickName = callBean.getName();

                CommonUtils.applyDefaultOptions((RequestBuilder) Glide.with(this)
                        .load(portrait)
                        .placeholder(R.drawable.icon_default_img_head)).into(((RoomCallBinding)getBinding()).ivAvatar);

                ((RoomCallBinding)getBinding()).tvNickName.setText(nickName);

                // 记录当前通话频道
                CallChannelHolder.currentChannel = String.valueOf(channelName);
                // String.valueOf turns a null channel into the text "null" for CallChannelHolder
                // and BeesIMManager. DefaultDialogSettings receives channelName unchanged.
                BeesIMManager.INSTANCE.setCurrentChannel(String.valueOf(channelName));
                // channelName must already be assigned here because trackCallStep, called next,
                // reads it.
                DefaultDialogSettings.instance.setChannel(channelName);

                // 埋点 AvCallConfirm
                trackCallStep("AvCallConfirm");
                // 上报通话确认，附带设备标识
                AnchorApi apiService = LoggerHolder.logger.create(AnchorApi.class);
                String sessionId = SessionIdProvider.getSessionId();
                String androidId = Settings.System.getString(ActivityTracker.getApp().getContentResolver(), "android_id");
                // The same Android ID fills all three slots, so for an ID "abc" deviceInfo becomes
                // "abc||abc||abc".
                Triple<String, String, String> deviceIds = new Triple<>(androidId, androidId, androidId);
                String deviceInfo = new StringBuffer().append((String) deviceIds.getFirst()).append("||")
                        .append((String) deviceIds.getSecond()).append("||")
                        .append((String) deviceIds.getThird()).toString();
                // enqueue sends the request asynchronously; its result goes to a CallBackWrapper
                // around ResultCallback(13).
                apiService.confirmAvCall(channelName, sessionId, deviceInfo).enqueue(new CallBackWrapper<>(new ResultCallback(13)));

            }
        }
        // 初始化 60 秒倒计时
        UiActionHandler uiActionHandler = new UiActionHandler(this);
        // CountdownTimer is static and shared. remaining is reset to 60 and any countdown left by
        // an earlier dialog is disposed before the new one starts, so at most one runs.
        CountdownTimer.remaining = 60;
        if (CountdownTimer.disposable != null) {
            CountdownTimer.disposable.dispose();
        }

        // 每秒执行一次
        Observable<Long> timerObservable = TimerObservable.interval(0L, 1L);
        // Subscribed to an interval that starts at once and ticks every second. It is stored both
        // in CountdownTimer.disposable and in countdownObserver so onDestroy can compare them.
        ActivityCallObserver timerObserver = new ActivityCallObserver(1, uiActionHandler);
        timerObservable.subscribe(timerObserver);
        CountdownTimer.disposable = timerObserver;
        countdownObserver = timerObserver;

        //  震动
        Context context = getActivity();
        // Without an attached activity no vibration starts and vibrator stays null, which
        // onDestroy checks.
        if (context != null) {
            Object obj = context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator = (Vibrator) obj;

            // The pattern waits 500 ms, vibrates 1000 ms, waits 500 ms and vibrates 1000 ms.
            // Repeat index 0 loops it from the start until vibrator.cancel() in onDestroy.
            vibrator.vibrate(new long[]{500, 1000, 500, 1000}, 0);
        }

        // 接听与拒绝两个点击事件流
         //用户的点击事件转成响应式数据流
        EventConsumer eventConsumer = new EventConsumer(this,0);
        // Accept clicks pass through ViewClicks.throttle(1000L) and are observed on
        // AppSchedulers.scheduler before EventConsumer index 0 handles them. The reject stream
        // below does the same with index 1.
        Observable<Object> acceptClicks = new ViewClicks(((RoomCallBinding)getBinding()).ivAccept).throttle(1000L);
        acceptClicks.observeOn(AppSchedulers.scheduler).subscribe(new SwitchingCallback(7, eventConsumer));

        EventConsumer eventConsumer1 = new EventConsumer(this,1);
        Observable<Object> rejectClicks = new ViewClicks(((RoomCallBinding)getBinding()).ivReject).throttle(1000L);
        rejectClicks.observeOn(AppSchedulers.scheduler).subscribe(new SwitchingCallback(8, eventConsumer1));

        //监听 CallRouter 的通话事件
        CallRouter.INSTANCE.getCallEvents().observe(this, new EventConsumer(this,2));
    }

    /**
     * Reports the step as a "VideoCall" event with the current session id. Every value is
     * string-concatenated, so a null channel or missing user becomes "null". For example, with
     * FeatureFlags.isEnabled() false the parameters are VideoCallStep=AvCallConfirm,
     * JoinChannelName=null, AnchorType=null, CurrentActivity=RoomDetailActivity, IsForeground=0.
     */
    public void trackCallStep(String callStep) {
        //定义变量 封装埋点数据
        HashMap params = CommonUtils.singletonStringMap("VideoCallStep",callStep);
        // 添加 JoinChannelName 参数
        params.put("JoinChannelName", ""+channelName);
        // 添加 AnchorType 参数
        User snowIntegration = SessionIdProvider.getCurrentUser();
        params.put("AnchorType", ""+ (snowIntegration != null ? snowIntegration.getAnchorType() : null));
        // 添加 CurrentActivity 参数
        params.put( "CurrentActivity", "RoomDetailActivity");
        // 添加 IsForeground 参数
        params.put("IsForeground",""+(FeatureFlags.isEnabled()?1:0));

        // 上报埋点事件
        Analytics.report("VideoCall", SessionIdProvider.getSessionId(), params);
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        // Returning false overrides the base dialog's outside-touch setting.
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops the looping vibration and clears the shared countdown if this dialog still owns
        // it. Setting seconds to 0 and
        // nulling disposable leave nothing for a later dialog to dispose again.
        super.onDestroy();
        if (vibrator != null) {
            vibrator.cancel();
        }
        // When a later RoomCallDialog has replaced the shared disposable, this check fails and the
        // newer countdown keeps running.
        if (CountdownTimer.disposable == countdownObserver) {
            CountdownTimer.remaining = 0;
            if (CountdownTimer.disposable != null) {
                CountdownTimer.disposable.dispose();
            }
            CountdownTimer.disposable = null;
        }
    }


}
