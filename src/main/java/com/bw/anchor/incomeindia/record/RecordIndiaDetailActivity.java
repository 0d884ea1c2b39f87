/*
 * Shows one India withdrawal record, whose id comes from the launching intent's "id" extra.
 * onCreate builds the view and both feedback routes once. onResume asks the server for the record
 * each time the screen comes back, so returning from IncomeFeedBackActivity shows the record again
 * in its current state.
 */
package com.bw.anchor.incomeindia.record;

import android.content.Intent;
import android.os.Bundle;

import com.bw.anchor.income.feedback.IncomeFeedBackActivity;

import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.LoggerHolder;
import unnamed.RecordIndiaDetailBinding;
import unnamed.ResultCallback6;
import unnamed.TitleBackListener;

/**
 * One India withdrawal record (extra "id"), read with getIndiaWithdrawalRecordDetail and shown by ResultCallback6 11; as
 * on RecordDetailActivity, the open feedback and the action row open IncomeFeedBackActivity, and each return reloads.
 */
public final class RecordIndiaDetailActivity extends BaseActivity {
    public static int classInitMarker;
    public RecordIndiaDetailBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new RecordIndiaDetailBinding(getLayoutInflater().inflate(R.layout.activity_record_india_detail, null, false));
        setContentView(binding.root);
        CommonTitleBar title = binding.root.findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.withdraw_records));
        title.setOnClickListener(new TitleBackListener(this));
        // Built once with the record's id, so both click routes below open feedback for the same
        // record.
        Intent feedback = new Intent(this, IncomeFeedBackActivity.class).putExtra("id", getIntent().getStringExtra("id"));
        binding.feedbackView.setOnClickListener(v -> startActivity(feedback));
        binding.actionView.setOnClickListener(v -> {
            // The action row forwards to feedback only while the feedback view is enabled; while
            // it is disabled, this tap does nothing.
            if (binding.feedbackView.isEnabled()) startActivity(feedback);
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, not just the first, which is what reloads the record after
        // feedback.
        super.onResume();
        ((AnchorApi) LoggerHolder.logger.create(AnchorApi.class)).getIndiaWithdrawalRecordDetail(getIntent().getStringExtra("id"))
                .observe(this, new ResultCallback6(this, 11, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US))::invoke);
    }
}
