/*
 * Supplies the USDT part of the shared confirm dialog: the address is the only extra argument, it
 * is shown unchanged as the destination, and send wraps it with the token and amount in a
 * WithdrawOtherReq for withdrawInsertOther.
 */
package com.bw.anchor.agency.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bw.anchor.agency.model.WithdrawOtherReq;
import com.bw.framework.net.model.Result;

import unnamed.AgencyInfoStore;
import unnamed.ClickActionListener;

/** Confirms a USDT withdrawal (arguments address and amount, from ClickActionListener 7): withdrawInsertOther. */
public final class AgencyWithdrawOtherDialog extends AgencyWithdrawConfirmDialog {
    @Override
    protected void readArguments(Bundle args) {
        // The address goes into the base class's account field, which destination and send both
        // read; the base class reads the amount itself.
        account = args.getString("address");
    }

    @Override
    protected String destination() {
        return account;
    }

    @Override
    protected View.OnClickListener cancelListener() {
        return new ClickActionListener(8, this);
    }

    @Override
    protected void send() {
        viewModel.withdrawInsertOther(new WithdrawOtherReq(account, AgencyInfoStore.getToken(), amount));
    }

    @Override
    protected LiveData<? extends Result<?>> answers() {
        return viewModel.getApiAgencyInsertOtherLiveData();
    }
}
