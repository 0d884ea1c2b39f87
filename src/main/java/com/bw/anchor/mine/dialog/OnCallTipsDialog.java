/*
 * Shows a call tips popup with go-live, close and quit controls and no text filled in at runtime.
 * createBinding inflates dialog_on_call_tips, checks six views in order and keeps three of them
 * plus the root in the binding. onViewCreated then attaches a CallTipsClickListener tagged 0, 1 or
 * 2 to each control. The listener field and the fixed gravity of 17 are exposed for outside code
 * and the base dialog.
 */
package com.bw.anchor.mine.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.CallTipsClickListener;
import unnamed.Logger2;
import unnamed.OnCallTipsBinding;
import unnamed.RtspListener;
import unnamed.ViewUtils;

public final class OnCallTipsDialog extends BaseCommonDialog<OnCallTipsBinding> {

    /**
     * Never set here, so it stays null until the showing code assigns it.
     */
    public RtspListener listener;
    public final int gravity;

    public OnCallTipsDialog() {
        gravity = 17;
    }

    @Override
    public final OnCallTipsBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_on_call_tips, null, false);
        int missingId = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivClose, view);
        if (ivClose != null) {
            missingId = R.id.ivTitle;
            if (ViewUtils.findChildViewById(R.id.ivTitle, view) != null) {
                missingId = R.id.layoutTips;
                if (ViewUtils.findChildViewById(R.id.layoutTips, view) != null) {
                    missingId = R.id.tvGoLive;
                    AppCompatTextView tvGoLive = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGoLive, view);
                    if (tvGoLive != null) {
                        missingId = R.id.tvQuit;
                        AppCompatTextView tvQuit = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvQuit, view);
                        if (tvQuit != null) {
                            missingId = R.id.tvTips;
                            if (ViewUtils.findChildViewById(R.id.tvTips, view) != null) {
                                return new OnCallTipsBinding((ConstraintLayout) view, ivClose, tvGoLive, tvQuit);
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Returns null after the log whenever any required view is missing.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tags are 0 for go-live, 1 for close and 2 for quit, and each listener is paired with
        // this dialog.
        getBinding().tvGoLive.setOnClickListener(new CallTipsClickListener(this, 0));
        getBinding().ivClose.setOnClickListener(new CallTipsClickListener(this, 1));
        getBinding().tvQuit.setOnClickListener(new CallTipsClickListener(this, 2));
    }

    @Override
    public final int getGravity() {
        return gravity;
    }
}
