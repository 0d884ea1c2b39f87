package com.bw.anchor.mine;

import android.os.Bundle;

import unnamed.AnchorApi;
import unnamed.AnchorCallFinishBinding;
import unnamed.AnchorCallFinishCallback;
import unnamed.BaseActivity;
import unnamed.LoggerHolder;

/**
 * The call summary, opened by the in-call screen when a call that ran its timer ends (extras CHANNEL_NAME,
 * ROBOT_NICKNAME, ROBOT_AVATAR, IS_ROOM_CALL). It loads the call's time, income and rating
 * (charging/getAnchorIncome by channel name); AnchorCallFinishCallback 1 shows them and asks again once after 3 s.
 * Going back to the room after a room call (AnchorCallFinishCallback 0) waits for the room screens (issue 12).
 */
public final class AnchorCallFinishActivity extends BaseActivity {
    public AnchorCallFinishBinding binding;
    public final AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
    /** Results received so far; the callback retries while it is under 2. */
    public int retryCount;
    public String channelName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnchorCallFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        channelName = getIntent().getStringExtra("CHANNEL_NAME");
        refresh();
    }

    /** Asks for the call's statistics (RetryTask runs it again). */
    public void refresh() {
        showLoading(this);
        api.getAnchorIncome(channelName).observe(this, new AnchorCallFinishCallback(this, 1));
    }
}
