/*
 * Supplies the USDT variant of the withdrawal record detail. The base screen calls addAccountRows
 * after its shared rows 0 to 5, and uses the other two overrides for the question button and the
 * read-mark observer.
 */
package com.bw.anchor.agency;

import android.view.View;

import com.bw.anchor.agency.model.AgencyRecordDetailBean;

import unnamed.ClickActionListener;

/** A USDT withdrawal record: the address; the question button is ClickActionListener 4. */
public final class AgencyRecordDetailOtherActivity extends AgencyRecordDetailBaseActivity {
    public static int DEFAULT_INDEX;
    public static int RECORD_OTHER_CODE;

    @Override
    protected void addAccountRows(AgencyRecordDetailBean bean) {
        addRow(10, bean.getUsdt());
    }

    @Override
    protected View.OnClickListener feedbackListener() {
        return new ClickActionListener(4, this);
    }

    @Override
    protected int readObserverKind() {
        return 2;
    }
}
