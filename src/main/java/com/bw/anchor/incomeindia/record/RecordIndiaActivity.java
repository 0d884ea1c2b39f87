package com.bw.anchor.incomeindia.record;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bw.anchor.income.record.RecordListBaseActivity;
import com.cLive.video.R;

import unnamed.ComponentWrapper;
import unnamed.MultiTypeHandler;
import unnamed.OnTitleBarClickListener;
import unnamed.RecordAdapterHolder;
import unnamed.RecordStatus;

/**
 * India withdrawal records (RecordListBaseActivity): the status filter goes through MultiTypeHandler.onStatusFilterChanged
 * (which reads adapterHolder), the range is the last 30 days at first and either end may be picked past the other, a
 * load at the end asks again only after a full page, and the back button is ComponentWrapper 16.
 */
public final class RecordIndiaActivity extends RecordListBaseActivity {
    public int status = RecordStatus.All.getValue();
    public RecordAdapterHolder adapterHolder;

    public RecordIndiaActivity() {
        super(R.layout.activity_record_india, R.string.withdraw_records, R.layout.item_record_india, 30, RecordIndiaDetailActivity.class);
        clampsRange = false;
        moreAfterFailure = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapterHolder = recordHolder;
    }

    @Override
    protected int status() {
        return status;
    }

    @Override
    protected void onStatusPicked(int status) {
        new MultiTypeHandler(16, this).onStatusFilterChanged(status);
    }

    @Override
    protected OnTitleBarClickListener backListener() {
        return new ComponentWrapper(16, this)::onBack;
    }

    @Override
    protected void showStatusDialog(String[] names, DialogInterface.OnClickListener chosen) {
        new AlertDialog.Builder(this).setItems(names, chosen).show();
    }
}
