/*
 * The chosen prefix and the typed digits are joined with no "+" or separator for both requests:
 * "91" and "9876543210" send "919876543210". The send button is off while a code request is in
 * flight and during the countdown. It comes back on if the request fails or when the timer
 * finishes. A successful bind writes the phone to the stored user, then closes the screen.
 */
package com.bw.anchor.mine.binding;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.bw.anchor.mine.dialog.country.CountryZoneDialog;
import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.BeesIMManager;
import unnamed.LoggerHolder;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * Binds a phone to the account: the country code from CountryZoneDialog, "send code" (api/verifyCode,
 * then a 60 s countdown before it can be sent again), and "bind" (api/bindPhone), which stores the phone
 * on the signed-in user and closes.
 */
public final class BindingActivity extends BaseActivity {
    /**
     * Prefix digits without "+"; the zone label adds the plus only for display.
     */
    public String areaCode = "91";
    public String phone;
    public boolean counting;
    public CountDownTimer countDownTimer;
    private EditText etPhone, etCode;
    public TextView tvSendCode, tvZone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.binding_title));
        title.setOnClickListener(new TitleBackListener(this));
        etPhone = findViewById(R.id.etPhone);
        etCode = findViewById(R.id.etCode);
        tvSendCode = findViewById(R.id.tvSendCode);
        tvZone = findViewById(R.id.tvZone);
        tvZone.setText("+" + areaCode);
        tvZone.setOnClickListener(v -> {
            CountryZoneDialog dialog = new CountryZoneDialog();
            dialog.listener = bean -> {
                areaCode = bean.getPhonePrefix();
                tvZone.setText("+" + areaCode);
            };
            dialog.show(getSupportFragmentManager(), "CountryZoneDialog");
        });
        // Made once with 60 s in total and 1 s ticks, then restarted for each code that is sent.
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long left) {
                counting = true;
                tvSendCode.setEnabled(false);
                // The remaining milliseconds are rounded up to whole seconds: 59400 ms gives
                // (59400 + 999) / 1000 = 60, and 300 ms still shows as 1s.
                tvSendCode.setText((left + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                counting = false;
                tvSendCode.setEnabled(true);
                tvSendCode.setText(R.string.app_login_resend);
            }
        };
        tvSendCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.tvBind).setOnClickListener(v -> bind());
    }

    private void sendCode() {
        // With an empty phone field nothing is sent and the button is left as it was.
        if (etPhone.getText().length() == 0) return;
        tvSendCode.setEnabled(false);
        LoggerHolder.logger.create(AnchorApi.class).sendVerifyCode(areaCode + etPhone.getText(), BeesIMManager.deviceInfo()).observe(this, result -> {
            if (result.isSuccess()) {
                ToastUtil.show(R.string.verification_code_sent);
                // Cancelling before start restarts the count from 60 s, so two countdowns never
                // overlap.
                countDownTimer.cancel();
                countDownTimer.start();
            } else {
                tvSendCode.setEnabled(true);
                ToastUtil.show(0, result.getMsg());
            }
        });
    }

    private void bind() {
        // The phone is fixed before the request, so the success path stores exactly what was sent
        // even if the field changes in the meantime.
        phone = areaCode + etPhone.getText();
        BaseActivity.attachDialog(this);
        LoggerHolder.logger.create(AnchorApi.class).bindPhone(phone, SessionIdProvider.getSessionId(), getPackageName(), etCode.getText().toString())
                .observe(this, result -> {
                    dismissLoadingDialog();
                    // On failure the server message is shown and the screen stays open, so the
                    // code can be tried again.
                    if (!result.isSuccess()) {
                        ToastUtil.show(0, result.getMsg());
                        return;
                    }
                    User user = SessionIdProvider.getCurrentUser();
                    // Without a stored user nothing is saved locally, but the toast and the close
                    // still happen.
                    if (user != null) {
                        user.setPhone(phone);
                        SessionIdProvider.saveUser(user);
                    }
                    ToastUtil.show(R.string.common_success);
                    finish();
                });
    }

    @Override
    public void onDestroy() {
        // This stops a running countdown, so its callbacks no longer touch the views of a
        // destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
