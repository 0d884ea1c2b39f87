/*
 * Supplies the bank variant of the withdrawal record detail. The base screen calls addAccountRows
 * after its shared rows, and uses the other two overrides for the question button and the
 * read-mark observer.
 */
package com.bw.anchor.agency;

import android.view.View;

import com.bw.anchor.agency.model.AgencyRecordDetailBean;

import unnamed.ClickActionListener;

/** A bank withdrawal record: account, holder, IFSC and UTR; the question button is ClickActionListener 3. */
public final class AgencyRecordDetailActivity extends AgencyRecordDetailBaseActivity {
    public static int DEFAULT_INDEX;
    public static int RECORD_CODE;

    @Override
    protected void addAccountRows(AgencyRecordDetailBean bean) {
        // Field indexes 6 to 9 continue after the base's 0 to 5, and addRow skips any empty value.
        addRow(6, bean.getAccountNo());
        addRow(7, bean.getBankCardHolderName());
        addRow(8, bean.getIfsc());
        addRow(9, bean.getUtr());
    }

    @Override
    protected View.OnClickListener feedbackListener() {
        return new ClickActionListener(3, this);
    }

    @Override
    protected int readObserverKind() {
        return 1;
    }
}
