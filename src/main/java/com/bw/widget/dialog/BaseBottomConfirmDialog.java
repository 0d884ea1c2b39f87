/*
 * Bottom-anchored confirm dialog: onCreateView inflates the confirm layout, binds its cancel,
 * confirm and content text views, fills the content and confirm texts from the fragment arguments,
 * and routes both buttons' clicks to DialogButtonListener with index 0 for confirm and 1 for
 * cancel. Window placement and dimming come from BaseBottomDialog.onStart.
 */
package com.bw.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cLive.video.R;

import unnamed.BottomConfirmBinding;
import unnamed.ConfirmListener;
import unnamed.DialogButtonListener;
import unnamed.Logger2;
import unnamed.ViewUtils;

/**
 * Simple bottom confirm dialog
 */
public final class BaseBottomConfirmDialog extends BaseBottomDialog {

    public String confirmText = "";
    public BottomConfirmBinding binding;
    public ConfirmListener confirmListener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater view, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View root = view.inflate(R.layout.dialog_base_bottom_confirm, null, false);
        // i holds the ID of the view being looked up, so when a lookup fails the log below names
        // the first missing view, e.g. R.id.tvConfirm when only the cancel view was found.
        int i = R.id.tvCancel;
        AppCompatTextView tvCancel = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCancel, root);
        if (tvCancel != null) {
            i = R.id.tvConfirm;
            AppCompatTextView tvConfirm = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvConfirm, root);
            if (tvConfirm != null) {
                i = R.id.tvContent;
                AppCompatTextView tvContent = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvContent, root);
                if (tvContent != null) {
                    binding = new BottomConfirmBinding((ConstraintLayout) root, tvCancel, tvConfirm, tvContent, 0);

                    Bundle arg = getArguments();
                    // Overwrites the "" default; with no arguments or no "confirmText" key it
                    // becomes null and the confirm button shows empty text.
                    confirmText = arg != null ? arg.getString("confirmText") : null;

                    String contentText = (arg != null) ? arg.getString("content") : null;

                    binding.tvContent.setText(contentText);
                    binding.tvConfirm.setText(confirmText);
                    binding.tvConfirm.setOnClickListener(new DialogButtonListener(this, 0));
                    binding.tvCancel.setOnClickListener(new DialogButtonListener(this, 1));

                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        // Feature 1 is Window.FEATURE_NO_TITLE, requested here because
                        // DialogFragment sets the returned view as the dialog content only after
                        // onCreateView.
                        dialog.requestWindowFeature(1);
                    }
                    return binding.root;
                }
            }
        }
        // Reached when any of the three views is missing; returning null leaves the dialog without
        // a content view instead of throwing.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        return null;
    }
}
