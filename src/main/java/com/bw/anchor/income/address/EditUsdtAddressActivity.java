/*
 * Lets the anchor set the withdrawal address in two steps: the send-code link asks the server for
 * a verification code, then submit checks both inputs and posts the code with the address, closing
 * the screen only when the answer is successful.
 */
package com.bw.anchor.income.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.LoggerHolder;
import unnamed.MainThreadContinuation;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * The USDT address to withdraw to: a verification code is sent to the anchor's phone
 * (api/anchor/withdrawal/pay/verification/code), then the code and the address are submitted
 * (api/anchor/withdrawal/payaddress); a good answer closes the screen.
 */
public final class EditUsdtAddressActivity extends BaseActivity {
    /**
     * One API proxy per screen, shared by the code request and the submit.
     */
    private final AnchorApi api = LoggerHolder.logger.create(AnchorApi.class);
    private EditText codeInput, addressInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_usdt_address);
        com.bw.widget.CommonTitleBar titleBar = findViewById(R.id.layoutTitle);
        titleBar.setTitle(getString(R.string.withdraw_address_title));
        titleBar.setOnClickListener(new TitleBackListener(this));
        codeInput = findViewById(R.id.etCode);
        addressInput = findViewById(R.id.etAddress);
        TextView sendCode = findViewById(R.id.tvSendCode);
        sendCode.setOnClickListener(v -> api.getWithdrawalVerificationCode(new MainThreadContinuation<>(outcome -> {
            // Success needs a Result flagged successful; a failed Result shows the server's
            // message, and any other outcome shows the generic failure text.
            boolean sent = outcome instanceof Result && ((Result<?>) outcome).isSuccess();
            ToastUtil.show(0, sent ? getString(R.string.withdraw_code_sent) : outcome instanceof Result ? ((Result<?>) outcome).getMsg() : getString(R.string.withdraw_code_failed));
        })));
        findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String code = codeInput.getText().toString().trim();
        String address = addressInput.getText().toString().trim();
        // Both values are trimmed first, so input of only spaces counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(address)) {
            ToastUtil.show(R.string.withdraw_address_empty);
            return;
        }
        BaseActivity.attachDialog(this);
        api.submitPayAddress(code, address).observe(this, result -> {
            // Loading is hidden on every answer before the branch, so a failure leaves the screen
            // open for another try.
            hideLoading();
            if (result.isSuccess()) {
                ToastUtil.show(R.string.common_success);
                finish();
            } else {
                ToastUtil.show(0, result.getMsg());
            }
        });
    }
}
