package com.bw.anchor.income.withdraw.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.income.withdraw.WithdrawCalBean;
import com.cLive.video.R;

import unnamed.Lazy2;
import unnamed.ReconfirmClickListener;
import unnamed.RecordAdapterHolder;
import unnamed.ToastUtil;
import unnamed.WithdrawViewModel;

/**
 * Shows the calculated withdrawal (amount, fee, paid out, address) before it is applied: confirm
 * (ReconfirmClickListener 0) applies the amount, cancel (1) closes. A good answer closes the dialog and reloads the
 * host's withdraw info; a refused one shows the server's message.
 */
public final class WithdrawReconfirmDialog extends DialogFragment {
    public final Lazy2<RecordAdapterHolder> viewModel = new Lazy2<>(this, RecordAdapterHolder.class);
    /** The host's view models (WithdrawViewModel reloads the info after the withdrawal). */
    public ViewModelProvider confirmListener;
    public WithdrawCalBean calInfo;
    public String amountText;
    /** What the apply request sends: the amount applied for. */
    public String withdrawNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_withdraw_reconfirm, container, false);
        withdrawNo = calInfo != null && calInfo.getAmountApply() != null ? calInfo.getAmountApply() : amountText;
        ((TextView) root.findViewById(R.id.tvAmount)).setText(withdrawNo);
        if (calInfo != null) {
            ((TextView) root.findViewById(R.id.tvFee)).setText(calInfo.getAmountFee());
            ((TextView) root.findViewById(R.id.tvActual)).setText(calInfo.getAmountActual());
            ((TextView) root.findViewById(R.id.tvAddress)).setText(calInfo.getPayAddress());
        }
        root.findViewById(R.id.btnConfirm).setOnClickListener(new ReconfirmClickListener(this, 0));
        root.findViewById(R.id.btnCancel).setOnClickListener(new ReconfirmClickListener(this, 1));
        viewModel.getValue().resultData.observe(getViewLifecycleOwner(), result -> {
            if (!result.isSuccess()) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            ToastUtil.show(R.string.withdraw_applied);
            if (confirmListener != null) confirmListener.get(WithdrawViewModel.class).getWithdrawInfo();
            dismissAllowingStateLoss();
        });
        return root;
    }
}
