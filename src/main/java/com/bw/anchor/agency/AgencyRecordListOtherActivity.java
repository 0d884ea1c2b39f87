/*
 * Supplies the USDT list variant to the shared record list. Filter clicks go to
 * AgencyRecordClickListener2, a tapped row opens AgencyRecordDetailOtherActivity, and rows hide
 * the account number.
 */
package com.bw.anchor.agency;

import android.app.Activity;
import android.view.View;

import unnamed.AgencyRecordClickListener2;

/** The USDT withdrawal records of the other agencies; AgencyRecordClickListener2. */
public final class AgencyRecordListOtherActivity extends AgencyRecordListBaseActivity {
    public static int DEFAULT_INDEX;

    @Override
    protected View.OnClickListener filterListener(int kind) {
        return new AgencyRecordClickListener2(this, kind);
    }

    @Override
    protected Class<? extends Activity> detailActivity() {
        return AgencyRecordDetailOtherActivity.class;
    }

    @Override
    protected boolean showsAccount() {
        return false;
    }
}
