package com.bw.anchor.room.finish;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.im.message.room.RoomExceptionEndBean;
import com.bw.anchor.room.finish.viewmodel.FinishViewModel;
import com.bw.anchor.room.pojo.RoomChargingInfo;
import com.bw.anchor.room.pojo.RoomInfoBean;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.DurationFormatter;
import unnamed.EventHandler;
import unnamed.NumberFormatter;
import unnamed.RoomFinishBinding;

/**
 * The live room's finish screen (missing from the first commit; written from its callers, the parked ActionDispatcher 9
 * and EventHandler 5). Opened with the closed room ("key_room_info") and, when the room was ended abnormally, its
 * reason ("key_exception_end", RoomExceptionEndBean). It loads the session's charging info (FinishViewModel): a failed
 * or empty answer asks again up to 3 times, then the empty state shows; figures show the income and the stats.
 * An abnormal end shows its tips and the appeal, sent once with the end's type; the server's answer is toasted.
 */
public class AnchorRoomFinishActivity extends BaseActivity {
    public static final int ROOM_FINISH_CODE = 0;
    public RoomFinishBinding binding;
    public RoomInfoBean roomInfo;
    public RoomExceptionEndBean exceptionEnd;
    public int retryCount;

    public FinishViewModel getViewModel() {
        return new ViewModelProvider(this).get(FinishViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new RoomFinishBinding(getLayoutInflater().inflate(R.layout.activity_room_finish, null, false));
        setContentView(binding.root);
        roomInfo = getIntent().getParcelableExtra("key_room_info");
        exceptionEnd = getIntent().getParcelableExtra("key_exception_end");
        binding.tvDone.setOnClickListener(v -> finish());
        FinishViewModel viewModel = getViewModel();
        viewModel.getRoomChargingLiveData().observe(this, result -> onChargingInfo((Result) result));
        viewModel.getRoomExceptionLiveData().observe(this, result -> {
            dismissLoadingDialog();
            new EventHandler(5).invoke(result);
            if (((Result) result).isSuccess()) binding.tvAppeal.setEnabled(false);
        });
        if (exceptionEnd != null) {
            binding.appealLayout.setVisibility(0);
            binding.tvTips.setText(exceptionEnd.getTips());
            binding.tvAppeal.setOnClickListener(v -> {
                showLoading(this);
                viewModel.appeal(sessionId(), exceptionEnd.getType());
            });
        }
        showLoading(this);
        viewModel.getChargingInfo(sessionId());
    }

    String sessionId() {
        return roomInfo != null ? roomInfo.getRoomLiveSessionId() : null;
    }

    /** The charging info's answer (ActionDispatcher 9): figures, or another try while fewer than 3 were made, then the empty state. */
    public void onChargingInfo(Result result) {
        dismissLoadingDialog();
        if (!result.isSuccess() || result.data == null) {
            if (retryCount < 3) {
                retryCount = retryCount + 1;
                getViewModel().getChargingInfo(sessionId());
            } else {
                binding.incomeLayout.setVisibility(8);
                binding.statsLayout.setVisibility(8);
                binding.emptyLayout.setVisibility(0);
                binding.emptyTip.setVisibility(0);
            }
            return;
        }
        RoomChargingInfo info = (RoomChargingInfo) result.data;
        binding.incomeLayout.setVisibility(0);
        binding.statsLayout.setVisibility(0);
        binding.emptyLayout.setVisibility(8);
        binding.emptyTip.setVisibility(8);
        binding.chargingDiamondText.setText(NumberFormatter.format(info.getChargingDiamond()));
        binding.totalDiamondText.setText(NumberFormatter.format(info.getTotalDiamond()));
        binding.giftDiamondText.setText(NumberFormatter.format(info.getGiftDiamond()));
        binding.userCountText.setText(NumberFormatter.format(info.getUserN()));
        Long duration = info.getDuration();
        binding.durationText.setText(duration != null ? DurationFormatter.format(duration.longValue()) : null);
    }
}
