/*
 * Lets the user withdraw their balance to a bound bank account. The info bean from the intent is
 * shown first, then replaced by a fresh server read on each onResume. withdraw() checks the typed
 * amount against that info, asks the server for the fee calculation and hands its fields to
 * WithdrawBankReconfirmDialog, which calls refresh() after a successful apply.
 */
package com.bw.anchor.incomeindia.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bw.anchor.income.withdraw.WithdrawInfoBean;
import com.bw.anchor.incomeindia.bank.EditBankAccountActivity;
import com.bw.anchor.incomeindia.record.RecordIndiaActivity;
import com.bw.anchor.incomeindia.withdraw.bean.WithdrawCalIndiaBean;
import com.bw.anchor.incomeindia.withdraw.dialog.WithdrawBankReconfirmDialog;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import java.math.BigDecimal;

import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.LoggerHolder;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * India (bank) withdrawal, opened from the mine tab's income item with the info under "key_withdraw_bean": the balance,
 * the bound bank account (tap: EditBankAccountActivity with "withdrawBean"), the amount, the bank calculation
 * (calculateIndiaWithdrawal) confirmed in WithdrawBankReconfirmDialog, and the records. The info is read again on each
 * return to the screen (after a bind or a withdrawal).
 */
public final class WithdrawIndiaActivity extends BaseActivity {
    public WithdrawInfoBean withdrawInfo;
    /**
     * Created once per activity and shared by refresh() and withdraw().
     */
    private final AnchorApi api = (AnchorApi) LoggerHolder.logger.create(AnchorApi.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_india);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.withdraw_india_title));
        title.setOnClickListener(new TitleBackListener(this));
        // May be null when the extra is missing; showWithdrawInfo() then leaves the views
        // untouched, and withdraw() asks for a bank binding.
        withdrawInfo = getIntent().getParcelableExtra("key_withdraw_bean");
        showWithdrawInfo();
        // Passes the info held at the moment of the tap, which is the latest server read if
        // refresh() has answered.
        findViewById(R.id.tvBank).setOnClickListener(v -> startActivity(new Intent(this, EditBankAccountActivity.class).putExtra("withdrawBean", withdrawInfo)));
        findViewById(R.id.tvRecords).setOnClickListener(v -> startActivity(new Intent(this, RecordIndiaActivity.class)));
        findViewById(R.id.tvWithdraw).setOnClickListener(v -> withdraw());
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Reads the withdrawal info again (balance, bank account). */
    public void refresh() {
        api.getWithdrawalInfo().observe(this, result -> {
            // A failed answer or empty data keeps the previous info and views as they are.
            if (result.isSuccess() && result.data != null) {
                withdrawInfo = result.data;
                showWithdrawInfo();
            }
        });
    }

    public void showWithdrawInfo() {
        if (withdrawInfo == null) return;
        ((TextView) findViewById(R.id.tvBalance)).setText(withdrawInfo.getAmountRemain());
        ((TextView) findViewById(R.id.tvTips)).setText(withdrawInfo.getAmountTips());
        ((TextView) findViewById(R.id.tvBank)).setText(TextUtils.isEmpty(withdrawInfo.getBankAccountNo()) ? getString(R.string.withdraw_bank_none)
                : getString(R.string.withdraw_bank_account, withdrawInfo.getBankAccountNo(), withdrawInfo.getBankBankName()));
    }

    /** The amount must be a positive number within the balance, with a bank account bound; the server's calculation then goes to the confirmation. */
    public void withdraw() {
        String text = ((EditText) findViewById(R.id.etAmount)).getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtil.show(0, getString(R.string.withdraw_amount_empty));
            return;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            // Unparseable text such as "abc" becomes zero, so the sign check below rejects it with
            // the same message as an empty field.
            amount = BigDecimal.ZERO;
        }
        // signum() <= 0 rejects both zero, such as "0.00", and negative amounts.
        if (amount.signum() <= 0) {
            ToastUtil.show(0, getString(R.string.withdraw_amount_empty));
            return;
        }
        // Compared as decimals: with a remaining "100", "150" is refused while "100.00" passes,
        // since compareTo ignores scale. Skipped when the info or its balance is missing.
        if (withdrawInfo != null && withdrawInfo.getAmountRemain() != null && amount.compareTo(new BigDecimal(withdrawInfo.getAmountRemain())) > 0) {
            ToastUtil.show(0, getString(R.string.withdraw_amount_over));
            return;
        }
        // Checked after the amount, so an invalid amount is reported before a missing bank
        // account.
        if (withdrawInfo == null || TextUtils.isEmpty(withdrawInfo.getBankAccountNo())) {
            ToastUtil.show(0, getString(R.string.withdraw_bind_first));
            return;
        }
        showLoading(this);
        // toPlainString sends the amount without an exponent, so "1e2" goes out as "100".
        api.calculateIndiaWithdrawal(amount.toPlainString()).observe(this, result -> {
            // The loading shown above is closed on every answer, success or not.
            dismissLoading();
            WithdrawCalIndiaBean cal = result.data;
            if (!result.isSuccess() || cal == null) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            // The dialog reads its values back under these same keys, so any key renamed here must
            // be renamed there too.
            Bundle args = new Bundle();
            args.putString("amountApply", cal.getAmountApply());
            args.putString("amountFee", cal.getAmountFee());
            args.putString("amountActual", cal.getAmountActual());
            args.putString("bankAccountNo", cal.getBankAccountNo());
            args.putString("bankIfsc", cal.getBankIfsc());
            WithdrawBankReconfirmDialog dialog = new WithdrawBankReconfirmDialog();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "WithdrawBankReconfirmDialog");
        });
    }
}
