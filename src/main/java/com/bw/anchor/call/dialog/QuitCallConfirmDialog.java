/*
 * Confirm dialog for leaving a video call. createBinding checks six child views and keeps ivClose,
 * tvQuit and tvStay. onViewCreated gives each of those three its own QuitCallClickListener bound
 * to this dialog. confirmListener is a public field the caller sets for those listeners to use.
 */
package com.bw.anchor.call.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.Logger2;
import unnamed.QuitCallClickListener;
import unnamed.QuitCallConfirmBinding;
import unnamed.QuitConfirmListener;
import unnamed.ViewUtils;

/**
 * 退出视频通话的确认信息弹窗封装
 */
public final class QuitCallConfirmDialog extends BaseCommonDialog<QuitCallConfirmBinding> {
    @Nullable
    @Override
    public final QuitCallConfirmBinding createBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_quit_call_confirm, null, false);
        // id follows the view being checked, so the logged name is the first one missing. ivTitle,
        // layoutContent and tvContent must exist but are not kept.
        int id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivClose, view);
        if (ivClose != null) {
            id = R.id.ivTitle;
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivTitle, view) != null) {
                id = R.id.layoutContent;
                if ((ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutContent, view) != null) {
                    id = R.id.tvContent;
                    if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.tvContent, view) != null) {
                        id = R.id.tvQuit;
                        AppCompatTextView tvQuit = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvQuit, view);
                        if (tvQuit != null) {
                            id = R.id.tvStay;
                            AppCompatTextView tvStay = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvStay, view);
                            if (tvStay != null) {
                                return new QuitCallConfirmBinding((ConstraintLayout) view, ivClose, tvQuit, tvStay);
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public QuitConfirmListener confirmListener;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three listeners share this dialog and differ only by index: 0 for tvQuit, 1 for
        // ivClose, 2 for tvStay.
        getBinding().tvQuit.setOnClickListener(new QuitCallClickListener(this, 0));
        getBinding().ivClose.setOnClickListener(new QuitCallClickListener(this, 1));
        getBinding().tvStay.setOnClickListener(new QuitCallClickListener(this, 2));
    }
}
