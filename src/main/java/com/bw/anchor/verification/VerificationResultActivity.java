package com.bw.anchor.verification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.verification.widget.VerificationStepView;
import com.cLive.video.R;

import unnamed.AuthStatus;
import unnamed.BaseActivity;

/**
 * The review's outcome (written from its callers; the status screen opens it once decided): verified, every step
 * done; or refused with the reason, and "verify again" opens the verification screen with the kept materials.
 */
public class VerificationResultActivity extends BaseActivity {
    public static int classFlag;
    public VerificationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_status);
        viewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        TextView action = findViewById(R.id.btnAction);
        action.setOnClickListener(v -> finish());
        viewModel.loadStatus(this, info -> {
            boolean verified = info.getAuthStatus() == AuthStatus.SUCCESS.getValue();
            ((VerificationStepView) findViewById(R.id.stepView)).setStep(verified ? 0 : 3);
            ((TextView) findViewById(R.id.tvStatus)).setText(verified ? R.string.verification_result_success : R.string.verification_result_fail);
            if (verified) return;
            TextView reason = findViewById(R.id.tvReason);
            reason.setText(info.getReviewReason1());
            reason.setVisibility(View.VISIBLE);
            action.setText(R.string.verification_again);
            action.setOnClickListener(v -> {
                startActivity(new Intent(this, VerificationActivity.class));
                finish();
            });
        });
    }
}
