package com.bw.anchor.mine;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;

import unnamed.ActivityCallObserver;
import unnamed.AnchorApi;
import unnamed.AnchorCallFinishBinding;
import unnamed.AnchorCallFinishCallback;
import unnamed.BaseActivity;
import unnamed.LoggerHolder;
import unnamed.MainClockScheduler;
import unnamed.ResultObserver;

/**
 * The call summary, opened by the in-call screen when a call that ran its timer ends (extras CHANNEL_NAME,
 * ROBOT_NICKNAME, ROBOT_AVATAR, IS_ROOM_CALL). It loads the call's time, income and rating
 * (charging/getAnchorIncome by channel name); AnchorCallFinishCallback 1 shows them and asks again once after 3 s.
 * After a call taken while live (IS_ROOM_CALL), a wait of {@link #ROOM_WAIT_SECONDS} (ActivityCallObserver 0, UiTask 2)
 * asks for the room, and AnchorCallFinishCallback 0 goes back to it: an open room to the room, a closed one to create.
 */
public final class AnchorCallFinishActivity extends BaseActivity {
    public AnchorCallFinishBinding binding;
    public final AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
    /** Results received so far; the callback retries while it is under 2. */
    public int retryCount;
    public String channelName;
    public static int STABILITY;
    public static final int CALL_FINISH_CODE = 0;
    /** The first commit gives no length for the wait before going back to the room. */
    public static final long ROOM_WAIT_SECONDS = 5;
    public ResultObserver countdownDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnchorCallFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        channelName = getIntent().getStringExtra("CHANNEL_NAME");
        refresh();
        if (getIntent().getBooleanExtra("IS_ROOM_CALL", false)) {
            countdownDisposable = Observable.timer(ROOM_WAIT_SECONDS, TimeUnit.SECONDS, MainClockScheduler.INSTANCE).subscribeWith(new ActivityCallObserver(0, this));
        }
    }

    /** Stops the wait for the room (the room answer has come). */
    public void stopWaiting() {
        if (countdownDisposable != null) countdownDisposable.dispose();
        countdownDisposable = null;
    }

    @Override
    public void onDestroy() {
        stopWaiting();
        super.onDestroy();
    }

    /** Asks for the call's statistics (RetryTask runs it again). */
    public void refresh() {
        showLoading(this);
        api.getAnchorIncome(channelName).observe(this, new AnchorCallFinishCallback(this, 1));
    }
}
