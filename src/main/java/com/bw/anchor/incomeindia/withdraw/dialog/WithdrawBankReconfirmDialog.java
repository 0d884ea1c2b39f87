/*
 * Shows the server's withdrawal calculation for confirmation, reading every value from the
 * fragment arguments that WithdrawIndiaActivity sets. The confirm and cancel buttons go to
 * WithdrawBankReconfirmClickListener with codes 0 and 1. The apply result arrives through the view
 * model's resultData; success refreshes the host screen and closes the dialog.
 */
package com.bw.anchor.incomeindia.withdraw.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.incomeindia.withdraw.WithdrawIndiaActivity;
import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.RecordAdapterHolder;
import unnamed.ToastUtil;
import unnamed.WithdrawBankReconfirmClickListener;
import unnamed.op6;

/**
 * Confirms an India withdrawal as the bank calculation gave it (arguments amountApply, amountFee, amountActual,
 * bankAccountNo, bankIfsc). Confirm (WithdrawBankReconfirmClickListener 0) applies accountId, the amount confirmed;
 * success closes the dialog and refreshes the withdraw screen, a refusal shows the server's message.
 */
public final class WithdrawBankReconfirmDialog extends BaseCommonDialog<op6> {
    /**
     * The view model is scoped to this dialog and created on the first getValue(), which happens
     * in onViewCreated.
     */
    public final Lazy holder = LazyKt.lazy(() -> new ViewModelProvider(this).get(RecordAdapterHolder.class));
    /**
     * Holds the confirmed amount from "amountApply"; it stays empty until onViewCreated runs.
     */
    public String accountId = "";

    @Override
    public op6 createBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_withdraw_bank_reconfirm, null, false);
        return () -> root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Throws if the dialog was shown without arguments.
        Bundle args = requireArguments();
        // Defaults to an empty string when the key is absent, so the field never holds null.
        accountId = args.getString("amountApply", "");
        ((TextView) view.findViewById(R.id.tvAmount)).setText(getString(R.string.withdraw_reconfirm_amount, accountId));
        ((TextView) view.findViewById(R.id.tvFee)).setText(getString(R.string.withdraw_reconfirm_fee, args.getString("amountFee")));
        ((TextView) view.findViewById(R.id.tvActual)).setText(getString(R.string.withdraw_reconfirm_actual, args.getString("amountActual")));
        ((TextView) view.findViewById(R.id.tvAccountNo)).setText(getString(R.string.withdraw_reconfirm_account, args.getString("bankAccountNo")));
        ((TextView) view.findViewById(R.id.tvIFSC)).setText(getString(R.string.withdraw_reconfirm_ifsc, args.getString("bankIfsc")));
        view.findViewById(R.id.tvConfirm).setOnClickListener(new WithdrawBankReconfirmClickListener(this, 0));
        view.findViewById(R.id.tvCancel).setOnClickListener(new WithdrawBankReconfirmClickListener(this, 1));
        ((RecordAdapterHolder) holder.getValue()).resultData.observe(getViewLifecycleOwner(), result -> {
            if (!result.isSuccess()) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            ToastUtil.show(0, getString(R.string.withdraw_applied));
            // Only a WithdrawIndiaActivity host is refreshed; on any other host the dialog just
            // closes.
            if (getActivity() instanceof WithdrawIndiaActivity) ((WithdrawIndiaActivity) getActivity()).refresh();
            // Allows closing even after the host's state has been saved, when a normal dismiss
            // would throw.
            dismissAllowingStateLoss();
        });
    }
}
