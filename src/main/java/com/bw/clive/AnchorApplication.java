package com.bw.clive;

import android.app.Application;

import unnamed.AppHolder;

public class AnchorApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.init(this);
    }
}
