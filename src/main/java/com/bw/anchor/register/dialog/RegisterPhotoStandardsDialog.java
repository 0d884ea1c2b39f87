/*
 * Shows a photo-standards dialog with a close image and an acknowledge image, wired to
 * PhotoStandardsClickListener with tags 0 and 1. createBinding inflates the layout and checks that
 * three image views exist before it builds the binding from the root and two of them.
 */
package com.bw.anchor.register.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.DialogPhotoStandardsBinding;
import unnamed.Logger2;
import unnamed.PhotoStandardsCallback;
import unnamed.PhotoStandardsClickListener;
import unnamed.ViewUtils;

public final class RegisterPhotoStandardsDialog extends BaseCommonDialog<DialogPhotoStandardsBinding> {

    public PhotoStandardsCallback standardsCallback;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        ((DialogPhotoStandardsBinding)this.getBinding()).ivClose.setOnClickListener(new PhotoStandardsClickListener(this, 0));
        ((DialogPhotoStandardsBinding)this.getBinding()).ivKnow.setOnClickListener(new PhotoStandardsClickListener(this, 1));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.getClass();

        super.onDismiss(dialog);
    }

    @Override
    public DialogPhotoStandardsBinding createBinding(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_photo_standards, null, false);
        // id follows each lookup in turn, so the log names the first view that is missing.
        int id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivClose, root);
        if (ivClose != null) {
            id = R.id.ivKnow;
            AppCompatImageView ivKnow = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivKnow, root);
            if (ivKnow != null) {
                id = R.id.ivStandards;
                // ivStandards must be present for a binding to be returned, although only ivClose
                // and ivKnow are passed into it.
                AppCompatImageView ivStandards = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivStandards, root);
                if (ivStandards != null) {
                    return new DialogPhotoStandardsBinding((ConstraintLayout)root, ivClose, ivKnow);
                }
            }
        }
        // If any of the three views is missing, its resource name is logged and null is returned.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
