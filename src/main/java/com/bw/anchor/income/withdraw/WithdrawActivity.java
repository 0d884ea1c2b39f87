/*
 * Runs the withdrawal form: onCreate shows the info passed in the intent, two observers hand the
 * view model's info and calculate results to WithdrawResultCallback, and withdraw checks the typed
 * amount before asking the view model to calculate it. The started flag keeps the first onResume
 * from reloading what onCreate already shows; later resumes, such as after editing the address,
 * fetch the info again.
 */
package com.bw.anchor.income.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bw.anchor.income.address.EditUsdtAddressActivity;
import com.bw.anchor.income.record.RecordActivity;
import com.cLive.video.R;

import java.math.BigDecimal;

import unnamed.BaseActivity;
import unnamed.Lazy2;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;
import unnamed.WithdrawBinding;
import unnamed.WithdrawResultCallback;
import unnamed.WithdrawViewModel;

/**
 * Withdraw to a USDT address (withdrawal type "Other"), opened from the mine tab's income item with the withdraw info
 * (extra "key_withdraw_bean"). Shows the balance and the address (its row opens EditUsdtAddressActivity); an amount
 * that passes the checks is calculated (WithdrawResultCallback 1 opens WithdrawReconfirmDialog, whose confirm
 * applies). Each return to the screen reloads the info (WithdrawResultCallback 0).
 */
public final class WithdrawActivity extends BaseActivity {
    public static int initMarker;
    public WithdrawBinding binding;
    public WithdrawInfoBean withdrawInfo;
    public final Lazy2<WithdrawViewModel> viewModel = new Lazy2<>(this, WithdrawViewModel.class);
    private boolean started;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new WithdrawBinding(LayoutInflater.from(this).inflate(R.layout.activity_withdraw, null, false));
        setContentView(binding.root);
        binding.titleBar.setTitle(getString(R.string.withdraw_title));
        binding.titleBar.setOnClickListener(new TitleBackListener(this));
        // The extra may be absent; each reader of withdrawInfo checks for null, and
        // showWithdrawInfo then leaves the views as inflated.
        withdrawInfo = getIntent().getParcelableExtra("key_withdraw_bean");
        WithdrawViewModel vm = viewModel.getValue();
        WithdrawResultCallback info = new WithdrawResultCallback(this, 0);
        WithdrawResultCallback cal = new WithdrawResultCallback(this, 1);
        vm.withdrawLiveData.observe(this, info::invoke);
        vm.resultLiveData.observe(this, cal::invoke);
        binding.addressText.setOnClickListener(v -> startActivity(new Intent(this, EditUsdtAddressActivity.class)));
        binding.recordsButton.setOnClickListener(v -> startActivity(new Intent(this, RecordActivity.class)));
        // Fills in the whole remaining balance, or clears the input when no info was given.
        binding.allButton.setOnClickListener(v -> binding.amountInput.setText(withdrawInfo == null ? "" : withdrawInfo.getAmountRemain()));
        binding.withdrawButton.setOnClickListener(v -> withdraw());
        showWithdrawInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) viewModel.getValue().getWithdrawInfo();
        started = true;
    }

    public final void showWithdrawInfo() {
        WithdrawInfoBean info = withdrawInfo;
        if (info == null) return;
        binding.balanceText.setText(info.getAmountRemain());
        binding.weekText.setText(info.getAmountWeek());
        binding.tipsText.setText(info.getAmountTips());
        binding.feeText.setText(info.getFee());
        binding.remarkText.setText(info.getRemark());
        // With no address saved the row shows a prompt to set one instead of an empty line.
        binding.addressText.setText(TextUtils.isEmpty(info.getPayAddress()) ? getString(R.string.withdraw_set_address) : info.getPayAddress());
    }

    /** The amount checks: an address is set, the amount is a positive number no larger than the balance. */
    private void withdraw() {
        // String.valueOf turns a null Editable into the text null, which the BigDecimal parse then
        // rejects like any other non-number.
        String text = String.valueOf(binding.amountInput.getText()).trim();
        if (withdrawInfo == null || TextUtils.isEmpty(withdrawInfo.getPayAddress())) {
            ToastUtil.show(R.string.withdraw_no_address);
            return;
        }
        BigDecimal amount;
        try {
            // For example 12.50 parses, while an empty field or abc throws and shows the
            // empty-amount message.
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            ToastUtil.show(R.string.withdraw_amount_empty);
            return;
        }
        // Zero and negative amounts such as 0 or -3 get the same message as empty input.
        if (amount.signum() <= 0) {
            ToastUtil.show(R.string.withdraw_amount_empty);
        } else if (amount.compareTo(new BigDecimal(withdrawInfo.getAmountRemain() == null ? "0" : withdrawInfo.getAmountRemain())) > 0) {
            ToastUtil.show(R.string.withdraw_amount_over);
        } else {
            // The trimmed text goes on, not the parsed number, so the view model gets the amount
            // as typed.
            viewModel.getValue().calculate(text);
        }
    }
}
