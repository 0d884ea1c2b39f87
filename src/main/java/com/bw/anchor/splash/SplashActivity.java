package com.bw.anchor.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.SplashContinuation;

// Start-up: version check, then app keys and IM, then the fixed config, then routing by login state.
public class SplashActivity extends BaseActivity {
    public int retryCount;
    public SplashViewModel viewModel;
    public String pendingQrCode;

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

    public void continueStartup() {
        viewModel.getAppKey();
    }

    public void onImInitialized() {
        viewModel.getFixedConfig();
    }

    public void onAppConfigLoaded() {
        viewModel.checkLogin();
    }
}
