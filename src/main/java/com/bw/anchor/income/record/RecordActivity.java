package com.bw.anchor.income.record;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bw.anchor.income.record.bean.RecordBean;
import com.cLive.video.R;

import unnamed.MultiCallbackAdapter;
import unnamed.RecordStatus;

/**
 * The withdrawal records (RecordListBaseActivity): the status filter goes through MultiCallbackAdapter.onStatusChanged,
 * the range is the last 7 days at first, and a row's status is coloured as in its RecordDetailActivity, with a dot while
 * unread.
 */
public final class RecordActivity extends RecordListBaseActivity {
    public int currentStatus = RecordStatus.All.getValue();

    public RecordActivity() {
        super(R.layout.activity_record, R.string.record_title, R.layout.item_record, 7, RecordDetailActivity.class);
    }

    @Override
    protected int status() {
        return currentStatus;
    }

    @Override
    protected void onStatusPicked(int status) {
        new MultiCallbackAdapter(0, this).onStatusChanged(status);
    }

    @Override
    protected void bindRow(View item, RecordBean record, int status) {
        ((TextView) item.findViewById(R.id.tvStatus)).setTextColor(Color.parseColor(status == RecordStatus.Success.getValue() ? "#00C720"
                : status == RecordStatus.Return.getValue() ? "#EB5545" : "#FFBB0C"));
        item.findViewById(R.id.ivDot).setVisibility("1".equals(record.getNoRead()) ? View.VISIBLE : View.GONE);
    }
}
