/*
 * Shows a dialog with a close control and an open control. The open control first calls
 * FloatingPermission.request() and then closes the dialog.
 */
package com.bw.anchor.splash.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.cLive.video.R;

import unnamed.ClickActionListener;
import unnamed.FloatingPermission;

// Asks for the "draw over other apps" permission that the floating call bubble needs.
public final class CheckFloatDialog extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_check_float, container, false);
        view.findViewById(R.id.ivClose).setOnClickListener(new ClickActionListener(25, this));
        view.findViewById(R.id.tvOpen).setOnClickListener(v -> {
            FloatingPermission.request();
            // dismissAllowingStateLoss lets the dialog close even after the host's state has been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        return view;
    }
}
