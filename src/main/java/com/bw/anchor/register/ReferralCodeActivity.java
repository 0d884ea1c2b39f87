package com.bw.anchor.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.MainActivity;
import com.bw.framework.user.model.User;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.SessionIdProvider;
import unnamed.ToastUtil;

/**
 * A new anchor enters the invitation (referral) code that the splash, the login and the ring screen ask for
 * while the user has none. Sending saves it with the profile (RegisterViewModel); skipping goes on without one.
 * Either way routing goes on: an incomplete profile (nickname, introduction, birthday) to RegisterActivity, else home.
 */
public class ReferralCodeActivity extends BaseActivity {
    public static int classFlag;
    public static int DEFAULT_VALUE;
    public RegisterViewModel viewModel;
    public EditText codeEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_code);
        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        codeEdit = findViewById(R.id.editReferralCode);
        findViewById(R.id.btnReferralSubmit).setOnClickListener(v -> send());
        findViewById(R.id.btnReferralSkip).setOnClickListener(v -> routeOn());
    }

    void send() {
        String code = codeEdit.getText().toString().trim();
        User user = SessionIdProvider.getCurrentUser();
        if (TextUtils.isEmpty(code) || user == null) {
            ToastUtil.show(0, getString(R.string.referral_code_empty));
            return;
        }
        user.setRegisterInvitationCode(code);
        viewModel.saveAnchor(user).observe(this, result -> {
            if (result.isSuccess() && result.data != null) {
                SessionIdProvider.saveUser(result.data);
                routeOn();
            } else {
                user.setRegisterInvitationCode(null);
                ToastUtil.show(0, result.getMsg() != null ? result.getMsg() : result.getErrorMessage());
            }
        });
    }

    void routeOn() {
        User user = SessionIdProvider.getCurrentUser();
        boolean complete = user != null && !TextUtils.isEmpty(user.getNickname())
                && !TextUtils.isEmpty(user.getIntroduction()) && user.getBirthday() != null;
        startActivity(new Intent(this, complete ? MainActivity.class : RegisterActivity.class));
        finish();
    }
}
