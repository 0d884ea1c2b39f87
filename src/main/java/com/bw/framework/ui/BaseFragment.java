/*
 * Base fragment that makes sure DialogConfig.settings holds a DefaultDialogSettings and owns a
 * main-looper Handler whose queued work is cleared in onDestroy. onCreateView is final and returns
 * null, so by the Fragment contract subclasses get no view through it.
 */
package com.bw.framework.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.DefaultDialogSettings;
import unnamed.DialogConfig;
import unnamed.MultiCallbackAdapter;

public abstract class BaseFragment extends Fragment {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseFragment() {
        // Make sure the shared settings holder is initialised
        if (DialogConfig.settings == null) {
            DialogConfig.settings = new DefaultDialogSettings();
        }
        (DialogConfig.settings != null ? new MultiCallbackAdapter() : null).getClass();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing posted through
        // mainHandler runs after destruction.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
