/*
 * Supplies the bank-transfer part of the shared confirm dialog. readArguments keeps the three
 * account fields from the bundle, destination joins them for the account label, and send builds a
 * WithdrawReq for withdrawInsert. answers points the base class's observer at the matching
 * LiveData.
 */
package com.bw.anchor.agency.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bw.anchor.agency.model.WithdrawReq;
import com.bw.framework.net.model.Result;

import unnamed.AgencyInfoStore;
import unnamed.ClickActionListener;

/** Confirms a bank withdrawal (arguments amount, account, accountName, payType = the IFSC): withdrawInsert. */
public final class AgencyWithdrawDialog extends AgencyWithdrawConfirmDialog {
    public String payType;
    public String accountName;

    @Override
    protected void readArguments(Bundle args) {
        account = args.getString("account");
        accountName = args.getString("accountName");
        payType = args.getString("payType");
    }

    @Override
    protected String destination() {
        // String concatenation turns a missing argument into the text null, so accountName null,
        // account 123 and payType X show as "null · 123 · X".
        return accountName + " · " + account + " · " + payType;
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ClickActionListener(6, this);
    }

    @Override
    protected void send() {
        // The token is read when confirm is pressed, not when the dialog opens; the amount is the
        // unparsed string that the base class took from the arguments.
        viewModel.withdrawInsert(new WithdrawReq(account, AgencyInfoStore.getToken(), amount, accountName, payType));
    }

    @Override
    protected LiveData<? extends Result<?>> answers() {
        return viewModel.getApiAgencyInsertLiveData();
    }
}
