package com.bw.anchor.interviewcall;

import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bw.framework.net.CallBackWrapper;
import com.cLive.video.R;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.IVideoEffectObject;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.reactivex.rxjava3.core.Observable;

import unnamed.ActivityCallObserver;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.CallEndReason;
import unnamed.CallRouter;
import unnamed.CallType;
import unnamed.InterviewCallEndTask;
import unnamed.ResultCallback5;
import unnamed.ResultObserver;
import unnamed.SessionIdProvider;
import unnamed.SharedPrefsHelper;

/**
 * The interview call: the anchor's camera joins the interview's channel (extras from the wait screen), the interviewer
 * ("robot") shows when it joins, and the interview's clock (ActivityCallObserver 2, a tick a second, InterviewUiTask)
 * counts CALL_END_TIME_SECOND down. The end rules are InterviewCallEndTask's: the clock running out (status 4) ends it
 * as END_AUTO_COMPLETE; engine errors (mode 1) above 1000 rejoin after 2 s up to 3 times, others end it as END_ERROR;
 * the server banning the channel (mode 2, reason 3) leaves it and reports END_BANNED. Each end goes to the server with
 * reportCallEnd (api/avInterviewNotify). Back ends it as USER_END.
 */
public final class InterviewCallActivity extends BaseActivity {
    public static final int STATUS_COMPLETE = 4;
    /** The interview's steps, by status code, as they are reported to analytics ("InterviewStep"). */
    public static final String[] statusMessages = {"Connecting", "Joined", "InterviewerJoined", "Banned", "Complete"};
    public String callId;
    public String sessionId;
    public String channelName;
    public String channelToken;
    public int callEndTimeSecond;
    public int elapsedSeconds;
    public int retryCount;
    public boolean ended;
    public ResultObserver countdownDisposable;
    /** The engine and the beauty effect that the beauty config is applied to (ActionDispatcher 28, with the beauty area). */
    public RtcEngine beautyHandler;
    public IVideoEffectObject beautyOptions;
    public boolean appliedBeauty;
    private TextView statusText;
    private TextView timeText;

    private final IRtcEngineEventHandler handler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            runOnUiThread(() -> showStatus(1));
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            runOnUiThread(() -> showInterviewer(uid));
        }

        @Override
        public void onError(int err) {
            runOnUiThread(new InterviewCallEndTask(err, InterviewCallActivity.this, 1));
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            runOnUiThread(new InterviewCallEndTask(reason, InterviewCallActivity.this, 2));
        }
    };

    /** Tells the server how the interview ended (api/avInterviewNotify: isCall, exceptionEnd); cb gets the answer on the main thread. */
    public static void reportCallEnd(InterviewCallActivity act, String callId, String sessionId, int isCall, int exceptionEnd, ResultCallback5<String> cb) {
        act.ended = true;
        InterviewCallWaitActivity.api().notifyAvInterview(callId, act.channelName, sessionId, isCall, exceptionEnd, 0)
                .enqueue(new CallBackWrapper<>(CallRouter.onMain(cb)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_call);
        callId = getIntent().getStringExtra("GROUP_ID");
        channelName = getIntent().getStringExtra("CHANNEL_NAME");
        channelToken = getIntent().getStringExtra("CHANNEL_TOKEN");
        callEndTimeSecond = getIntent().getIntExtra("CALL_END_TIME_SECOND", 120);
        sessionId = SessionIdProvider.getSessionId();
        statusText = findViewById(R.id.tvStatus);
        timeText = findViewById(R.id.tvTimeLeft);
        ((TextView) findViewById(R.id.tvNickname)).setText(getIntent().getStringExtra("ROBOT_NICKNAME"));
        Glide.with(this).load(getIntent().getStringExtra("ROBOT_AVATAR")).into((ImageView) findViewById(R.id.ivAvatar));
        showTimeLeft(callEndTimeSecond);
        showStatus(0);
        try {
            beautyHandler = RtcEngine.create(getApplicationContext(), SharedPrefsHelper.decrypt(getString(R.string.db_key_agora_app_id)), handler);
        } catch (Exception e) {
            reportCallEnd(this, callId, sessionId, CallType.END.getCode(), CallEndReason.END_ERROR.getCode(), null);
            finish();
            return;
        }
        beautyHandler.enableVideo();
        SurfaceView local = new SurfaceView(this);
        ((FrameLayout) findViewById(R.id.localContainer)).addView(local);
        beautyHandler.setupLocalVideo(new VideoCanvas(local, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        beautyHandler.startPreview();
        join();
        countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS).subscribeWith(new ActivityCallObserver(2, this));
    }

    private void join() {
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        options.autoSubscribeVideo = options.autoSubscribeAudio = options.publishCameraTrack = options.publishMicrophoneTrack = true;
        beautyHandler.joinChannel(channelToken, channelName, SessionIdProvider.getRtcUid(), options);
    }

    /** Leaves the channel and joins it again (RetryRunnable, after an engine fault). */
    public void rejoin() {
        beautyHandler.leaveChannel();
        join();
    }

    private void showInterviewer(int uid) {
        SurfaceView remote = new SurfaceView(this);
        FrameLayout container = findViewById(R.id.remoteContainer);
        container.removeAllViews();
        container.addView(remote);
        beautyHandler.setupRemoteVideo(new VideoCanvas(remote, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        showStatus(2);
    }

    public void showStatus(int status) {
        statusText.setText(getResources().getStringArray(R.array.interview_status)[status]);
        Analytics.report("Interview", sessionId, Collections.singletonMap("InterviewStep", statusMessages[status]));
    }

    public void showTimeLeft(int seconds) {
        timeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** Stops the clock and leaves the channel (at destroy, and when the server bans the channel). */
    public void cleanup() {
        if (countdownDisposable != null) countdownDisposable.dispose();
        countdownDisposable = null;
        if (beautyHandler != null) {
            beautyHandler.removeHandler(handler);
            beautyHandler.stopPreview();
            beautyHandler.leaveChannel();
            beautyHandler.setupLocalVideo(null);
            beautyHandler.setupRemoteVideo(null);
        }
    }

    @Override
    public void onBackPressed() {
        if (!ended) reportCallEnd(this, callId, sessionId, CallType.END.getCode(), CallEndReason.USER_END.getCode(), null);
        finish();
    }

    @Override
    public void onDestroy() {
        cleanup();
        super.onDestroy();
    }
}
