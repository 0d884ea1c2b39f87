package com.bw.anchor.agency;

import android.app.Activity;
import android.view.View;

import unnamed.AgencyRecordClickListener;

/** The bank withdrawal records of an India agency (rows show the account number); AgencyRecordClickListener. */
public final class AgencyRecordListActivity extends AgencyRecordListBaseActivity {
    public static int STABILITY;

    @Override
    protected View.OnClickListener filterListener(int kind) {
        return new AgencyRecordClickListener(this, kind);
    }

    @Override
    protected Class<? extends Activity> detailActivity() {
        return AgencyRecordDetailActivity.class;
    }

    @Override
    protected boolean showsAccount() {
        return true;
    }
}
