package com.bw.anchor.income.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bw.anchor.income.feedback.IncomeFeedBackActivity;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.LoggerHolder;
import unnamed.RecordDetailBinding;
import unnamed.ResultCallback6;
import unnamed.TitleBackListener;

/**
 * One withdrawal record (extra "id"): amount, date, order, status, address, remark and the feedback state, filled by
 * ResultCallback6 10 from api/anchor/withdrawal/record/detail. For a returned or paid record the feedback (when the
 * state is "ContactUs") and the action row open IncomeFeedBackActivity for this record; each return reloads.
 */
public final class RecordDetailActivity extends BaseActivity {
    public static int classInitMarker;
    public RecordDetailBinding binding;
    public String recordId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new RecordDetailBinding(LayoutInflater.from(this).inflate(R.layout.activity_record_detail, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.record_detail_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        recordId = getIntent().getStringExtra("id");
        binding.feedbackView.setOnClickListener(v -> openFeedback());
        binding.actionView.setOnClickListener(v -> {
            if (binding.feedbackView.isEnabled()) openFeedback();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ResultCallback6 show = new ResultCallback6(this, 10, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US));
        LoggerHolder.logger.create(AnchorApi.class).getWithdrawalRecordDetail(recordId).observe(this, show::invoke);
    }

    private void openFeedback() {
        startActivity(new Intent(this, IncomeFeedBackActivity.class).putExtra("id", recordId));
    }
}
