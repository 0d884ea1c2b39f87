package com.bw.anchor.agency;

import android.os.Bundle;
import android.text.TextUtils;

import com.bw.anchor.agency.dialog.AgencyWithdrawDialog;

import unnamed.ToastUtil;

/**
 * The agency's bank withdrawal (India agencies): account number, holder name, IFSC and the amount go to
 * AgencyWithdrawDialog, whose confirm sends withdrawInsert (api/transfer/insert).
 */
public final class AgencyWithdrawActivity extends AgencyWithdrawBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hide(binding.addressInput);
        binding.submitButton.setOnClickListener(v -> submit());
    }

    /** Every field must be filled; the amount is checked by the server. */
    private void submit() {
        String account = binding.accountInput.getText().toString().trim();
        String holder = binding.holderInput.getText().toString().trim();
        String ifsc = binding.ifscInput.getText().toString().trim();
        String amount = String.valueOf(binding.amountInput.getText()).trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(holder) || TextUtils.isEmpty(ifsc) || TextUtils.isEmpty(amount)) {
            ToastUtil.show(com.cLive.video.R.string.agency_withdraw_fill_all);
            return;
        }
        Bundle args = new Bundle();
        args.putString("amount", amount);
        args.putString("account", account);
        args.putString("accountName", holder);
        args.putString("payType", ifsc);
        AgencyWithdrawDialog dialog = new AgencyWithdrawDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "GiftDialog");
    }
}
