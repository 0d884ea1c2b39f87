package com.bw.anchor.interviewcall;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bw.framework.net.CallBackWrapper;
import com.cLive.video.R;

import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.CallEndReason;
import unnamed.CallRouter;
import unnamed.CallType;
import unnamed.TaskRunner;
import unnamed.LoggerHolder;
import unnamed.MultiCallbackAdapter;
import unnamed.ResultCallback5;
import unnamed.SessionIdProvider;
import unnamed.UiHandler;

/**
 * The interview invitation ringing: the interviewer ("robot": avatar, nickname) asks the anchor into an interview call.
 * Accept tells the server (api/avInterviewNotify, JOIN_CHANNEL) and, once it agrees, MultiCallbackAdapter 0 opens
 * InterviewCallActivity; a refusal is shown by its code. Reject (or back) and the wait running out (WAIT_MILLIS:
 * END_WAIT_TIME_OUT_BY_ANCHOR) end the wait with endWait. An invitation (Bees
 * "custom:interview" in BeesIMManager, RongCloud InterviewCallMessage in MainActivity) opens it through InterviewInvitation.
 */
public final class InterviewCallWaitActivity extends BaseActivity {
    public static final int REQUEST_CODE = 1003;
    public static final long WAIT_MILLIS = 60_000L;
    public String groupId;
    public String channelName;
    public String channelToken;
    public String robotAvatar;
    public String robotNickname;
    public String videoUrl;
    public int callEndTimeSecond;
    public String callId;
    public String anchorId;
    private long shownAt;
    private final Runnable timeout = new TaskRunner(17, this); // endWait(..., END_WAIT_TIME_OUT_BY_ANCHOR)

    /** Tells the server how the wait ended (isCall: REJECT, END_WAIT_TIME_OUT_BY_ANCHOR) and closes the screen; cb gets the answer. */
    public static void endWait(InterviewCallWaitActivity act, String callId, String anchorId, int isCall, ResultCallback5<String> cb) {
        UiHandler.handler.removeCallbacks(act.timeout);
        api().notifyAvInterview(callId, act.channelName, anchorId, isCall, CallEndReason.END_DEFAULT.getCode(), act.waitedSeconds())
                .enqueue(new CallBackWrapper<>(CallRouter.onMain(cb)));
        act.finish();
    }

    static AnchorApi api() {
        return LoggerHolder.logger.create(AnchorApi.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_call_wait);
        Intent intent = getIntent();
        groupId = intent.getStringExtra("GROUP_ID");
        channelName = intent.getStringExtra("CHANNEL_NAME");
        channelToken = intent.getStringExtra("CHANNEL_TOKEN");
        robotAvatar = intent.getStringExtra("ROBOT_AVATAR");
        robotNickname = intent.getStringExtra("ROBOT_NICKNAME");
        videoUrl = intent.getStringExtra("VIDEO_URL");
        callEndTimeSecond = intent.getIntExtra("CALL_END_TIME_SECOND", 120);
        callId = groupId;
        anchorId = SessionIdProvider.getSessionId();
        ((TextView) findViewById(R.id.tvNickname)).setText(robotNickname);
        Glide.with(this).load(robotAvatar).into((ImageView) findViewById(R.id.ivAvatar));
        findViewById(R.id.btnAccept).setOnClickListener(v -> accept());
        findViewById(R.id.btnReject).setOnClickListener(v -> endWait(this, callId, anchorId, CallType.REJECT.getCode(), null));
        shownAt = SystemClock.elapsedRealtime();
        UiHandler.handler.postDelayed(timeout, WAIT_MILLIS);
    }

    private void accept() {
        UiHandler.handler.removeCallbacks(timeout);
        showLoading(this);
        api().notifyAvInterview(callId, channelName, anchorId, CallType.JOIN_CHANNEL.getCode(), CallEndReason.END_DEFAULT.getCode(), waitedSeconds())
                .enqueue(new CallBackWrapper<>(CallRouter.onMain(new MultiCallbackAdapter(0, this))));
    }

    private int waitedSeconds() {
        return (int) ((SystemClock.elapsedRealtime() - shownAt) / 1000);
    }

    @Override
    public void onBackPressed() {
        endWait(this, callId, anchorId, CallType.REJECT.getCode(), null);
    }

    @Override
    public void onDestroy() {
        UiHandler.handler.removeCallbacks(timeout);
        super.onDestroy();
    }
}
