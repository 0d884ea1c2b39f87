package com.bw.anchor.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bw.vv.splash.dialog.CheckPermissionDialog;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.DialogShower;
import unnamed.MultiTypeHandler;
import unnamed.SplashContinuation;

// Start-up: version check, then the permission gate, then app keys and IM, then the fixed config, then routing by login state.
public class SplashActivity extends BaseActivity {
    public int retryCount;
    public SplashViewModel viewModel;
    public String pendingQrCode;
    public CheckPermissionDialog permissionDialog;
    private boolean startupContinued;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.splash_activity, null));
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        SplashContinuation onVersion = new SplashContinuation(this, 3);
        SplashContinuation onKeys = new SplashContinuation(this, 2);
        SplashContinuation onConfig = new SplashContinuation(this, 1);
        SplashContinuation onLogin = new SplashContinuation(this, 0);
        viewModel.versionResult.observe(this, onVersion::invoke);
        viewModel.appKeyResult.observe(this, onKeys::invoke);
        viewModel.fixedConfig.observe(this, onConfig::invoke);
        viewModel.loginState.observe(this, onLogin::invoke);
        viewModel.getLastVersionInfo();
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    // First reached from the version step: shows the permission gate. The gate reaches it again from its button once all
    // is granted and from its dismissal; the start-up goes on from the first of these only.
    public void continueStartup() {
        if (permissionDialog == null) {
            permissionDialog = new CheckPermissionDialog();
            permissionDialog.splashRef = new MultiTypeHandler(0, this);
            DialogShower.show(permissionDialog, permissionDialog.getTag(), this);
            return;
        }
        if (startupContinued) {
            return;
        }
        startupContinued = true;
        permissionDialog.dismissAllowingStateLoss();
        viewModel.getAppKey();
    }

    public void onImInitialized() {
        viewModel.getFixedConfig();
    }

    public void onAppConfigLoaded() {
        viewModel.checkLogin();
    }
}
