package com.bw.anchor.agency.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.AgencyWithdrawBaseActivity;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import unnamed.ToastUtil;

/**
 * The two agency withdraw dialogs' shared part (dialog_agency_withdraw): the amount and where it goes, confirm
 * (the first commit's ActionDispatcher 7/8: the keyboard is hidden, then the subclass's request goes out on the
 * host's AgencyViewModel) and cancel (ClickActionListener 6/8). A good answer closes the dialog and refreshes the
 * host's balance; a refused one shows the server's message and stays.
 */
public abstract class AgencyWithdrawConfirmDialog extends DialogFragment {
    public AgencyViewModel viewModel;
    public String amount;
    public String account;
    public View amountInput;

    /** Where the money goes, as shown. */
    protected abstract String destination();

    protected abstract View.OnClickListener cancelListener();

    /** Sends the withdrawal; the answer arrives on answers(). */
    protected abstract void send();

    protected abstract LiveData<? extends Result<?>> answers();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_agency_withdraw, container, false);
        Bundle args = requireArguments();
        amount = args.getString("amount");
        viewModel = new ViewModelProvider(requireActivity()).get(AgencyViewModel.class);
        amountInput = root.findViewById(R.id.agencyConfirmAmount);
        ((TextView) amountInput).setText(amount);
        readArguments(args);
        ((TextView) root.findViewById(R.id.agencyConfirmAccount)).setText(getString(R.string.agency_withdraw_to, destination()));
        root.findViewById(R.id.agencyConfirmCancel).setOnClickListener(cancelListener());
        View ok = root.findViewById(R.id.agencyConfirmOk);
        // The host's LiveData still holds an earlier dialog's answer: only a new one counts.
        Object earlier = answers().getValue();
        answers().observe(this, result -> {
            if (result == null || result == earlier) return;
            ok.setEnabled(true);
            if (!result.isSuccess()) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            ((AgencyWithdrawBaseActivity) requireActivity()).onWithdrawn();
            dismissAllowingStateLoss();
        });
        ok.setOnClickListener(v -> {
            ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(amountInput.getWindowToken(), 0);
            ok.setEnabled(false);
            send();
        });
        return root;
    }

    protected abstract void readArguments(Bundle args);
}
