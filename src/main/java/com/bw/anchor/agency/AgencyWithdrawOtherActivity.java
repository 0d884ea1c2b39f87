package com.bw.anchor.agency;

import android.os.Bundle;

import com.bw.anchor.agency.dialog.AgencyWithdrawOtherDialog;

import unnamed.ClickActionListener;

/**
 * The agency's USDT withdrawal: the address and the amount; ClickActionListener 7 checks the address (TRC20:
 * "T" first, at most 34 ASCII letters and digits) and opens AgencyWithdrawOtherDialog, whose confirm sends
 * withdrawInsertOther (api/transfer/insertUsdt).
 */
public final class AgencyWithdrawOtherActivity extends AgencyWithdrawBaseActivity {
    public AgencyWithdrawOtherDialog withdrawDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hide(binding.accountInput, binding.holderInput, binding.ifscInput);
        binding.submitButton.setOnClickListener(new ClickActionListener(7, this));
    }
}
