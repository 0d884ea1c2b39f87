package com.bw.clive;

import android.app.Application;
import android.text.TextUtils;

import com.cLive.video.R;
import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.AppHolder;
import unnamed.BeesIMManager;
import unnamed.ImSdkInitializer;
import unnamed.MultiModeCallback2;
import unnamed.SharedPrefsHelper;

// The app's start: the context holders, RongCloud with the key an earlier splash stored (the splash inits it on a
// first run), the Bees IM client (which logs in a stored session), then the push-token report.
public class AnchorApplication extends Application implements androidx.work.Configuration.Provider {
    // WorkManager starts on first use with the default set-up (the boot receiver's job on API 35 and later).
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.init(this);
        String rongKey = SharedPrefsHelper.get(getString(R.string.db_key_rong_app_key));
        if (!TextUtils.isEmpty(rongKey)) {
            ImSdkInitializer.init(this, rongKey);
        }
        BeesIMManager.init(this);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new MultiModeCallback2(2));
    }
}
