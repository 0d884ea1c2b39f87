package com.bw.anchor.verification;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.verification.widget.VerificationStepView;
import com.cLive.video.R;

import unnamed.AuthStatus;
import unnamed.BaseActivity;

/**
 * Where a submitted verification stands (written from its callers): under review it says so at the review step;
 * a decided one goes on to the result screen, one not submitted to the verification screen.
 */
public class VerificationStatusActivity extends BaseActivity {
    public static int classFlag;
    public VerificationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_status);
        viewModel = new ViewModelProvider(this).get(VerificationViewModel.class);
        ((VerificationStepView) findViewById(R.id.stepView)).setStep(3);
        findViewById(R.id.btnAction).setOnClickListener(v -> finish());
        viewModel.loadStatus(this, info -> {
            int status = info.getAuthStatus();
            if (status == AuthStatus.REVIEW.getValue()) {
                ((TextView) findViewById(R.id.tvStatus)).setText(R.string.verification_status_review);
                return;
            }
            boolean submitted = status != AuthStatus.NOT_SUBMIT.getValue();
            startActivity(new Intent(this, submitted ? VerificationResultActivity.class : VerificationActivity.class));
            finish();
        });
    }
}
