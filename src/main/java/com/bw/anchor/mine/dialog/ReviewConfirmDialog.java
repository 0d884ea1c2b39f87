/*
 * Presents a yes/no confirmation popup with a close icon, built from dialog_review_confirm.
 * createBinding checks six children in order and binds the root plus ivClose, tvNo and tvYes.
 * onViewCreated attaches a ReviewConfirmClickListener to each control, tagged 0 for yes, 1 for
 * close and 2 for no. A public ReviewConfirmListener field is left for the caller to assign, and
 * getGravity reports the fixed value 17.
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

import unnamed.Logger2;
import unnamed.ReviewConfirmBinding;
import unnamed.ReviewConfirmClickListener;
import unnamed.ReviewConfirmListener;
import unnamed.ViewUtils;

public final class ReviewConfirmDialog extends BaseCommonDialog<ReviewConfirmBinding> {

    /**
     * Not assigned in this class, so it is null until set from outside.
     */
    public ReviewConfirmListener listener;
    public final int gravity;

    public ReviewConfirmDialog() {
        gravity = 17;
    }

    @Override
    public final ReviewConfirmBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_review_confirm, null, false);
        int missingId = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivClose, view);
        if (ivClose != null) {
            missingId = R.id.ivTitle;
            if (ViewUtils.findChildViewById(R.id.ivTitle, view) != null) {
                missingId = R.id.layoutTips;
                if (ViewUtils.findChildViewById(R.id.layoutTips, view) != null) {
                    missingId = R.id.tvNo;
                    AppCompatTextView tvNo = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvNo, view);
                    if (tvNo != null) {
                        missingId = R.id.tvTips;
                        if (ViewUtils.findChildViewById(R.id.tvTips, view) != null) {
                            missingId = R.id.tvYes;
                            AppCompatTextView tvYes = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvYes, view);
                            if (tvYes != null) {
                                return new ReviewConfirmBinding((ConstraintLayout) view, ivClose, tvNo, tvYes);
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // The caller gets null, not an exception, when the layout is incomplete.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Yes, close and no each get their own listener instance, carrying this dialog and that
        // control's tag.
        getBinding().tvYes.setOnClickListener(new ReviewConfirmClickListener(this, 0));
        getBinding().ivClose.setOnClickListener(new ReviewConfirmClickListener(this, 1));
        getBinding().tvNo.setOnClickListener(new ReviewConfirmClickListener(this, 2));
    }

    @Override
    public final int getGravity() {
        return gravity;
    }
}
