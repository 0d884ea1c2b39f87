/*
 * Builds a menu dialog by inflating its layout, confirming that four required child views exist,
 * and wrapping three text items in a binding. Each text item gets a click listener that holds this
 * dialog and a distinct index (0, 1 or 2), so one listener class handles every menu choice. If any
 * required view is missing, the code logs the resource name of the first absent view and returns
 * null instead of a view.
 */
package com.bw.anchor.im.message.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseBottomDialog;
import com.cLive.video.R;

import unnamed.DialogMessageMoreMenuBinding;
import unnamed.Logger2;
import unnamed.MoreMenuClickListener;
import unnamed.MultiCallbackAdapter;
import unnamed.ViewUtils;

public final class MessageMoreMenuDialog extends BaseBottomDialog {
    /**
     * Assigned only after every lookup succeeds, so it stays null when onCreateView returns null.
     */
    public DialogMessageMoreMenuBinding binding;

    public MultiCallbackAdapter viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.dialog_message_more_menu, null, false);
        // i always holds the ID being looked up, so the log line at the end names the first
        // missing view. For example, if tvCancel is absent, i is still R.id.tvCancel when the
        // nested checks fall through.
        int i = R.id.layoutGenderItem;
        // layoutGenderItem is only checked for presence and is never passed to the binding.
        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(R.id.layoutGenderItem, inflate);
        if (linearLayout != null) {
            i = R.id.tvAllRead;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvAllRead, inflate);
            if (appCompatTextView != null) {
                i = R.id.tvCancel;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCancel, inflate);
                if (appCompatTextView2 != null) {
                    i = R.id.tvClear;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvClear, inflate);
                    if (appCompatTextView3 != null) {
                        binding = new DialogMessageMoreMenuBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, 0);
                        // The index picks the action inside MoreMenuClickListener: 0 for
                        // tvAllRead, 1 for tvClear and 2 for tvCancel.
                        appCompatTextView.setOnClickListener(new MoreMenuClickListener(this, 0));
                        binding.tvClear.setOnClickListener(new MoreMenuClickListener(this, 1));
                        binding.tvCancel.setOnClickListener(new MoreMenuClickListener(this, 2));
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                            // the view is attached to the dialog window.
                            dialog.requestWindowFeature(1);
                        }
                        return binding.root;
                    }
                }
            }
        }
        // Reached when any lookup returns null. The caller then gets no view.
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

}
