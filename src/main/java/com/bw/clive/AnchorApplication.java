package com.bw.clive;

import android.app.Application;

import unnamed.AppHolder;
import unnamed.BeesIMManager;

public class AnchorApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.init(this);
        BeesIMManager.init(this);
        com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new unnamed.MultiModeCallback2(2));
    }
}
