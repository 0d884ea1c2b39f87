/*
 * Small tip dialog that wraps its width to its content. createBinding checks for ivKnow, ivTitle
 * and tvContent, and keeps ivKnow and tvContent. onViewCreated shows the text passed under the
 * "delay_dialog_content" argument and attaches the click handler for the acknowledge button.
 */
package com.bw.anchor.call.dialog;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.DelayTipsBinding;
import unnamed.IntClickListener;
import unnamed.Logger2;
import unnamed.ViewUtils;

public final class DelayTipsDialog extends BaseCommonDialog<DelayTipsBinding> {

    public final int dialogWidth;

    /**
     * -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, returned through getWidth.
     */
    public DelayTipsDialog() {
        dialogWidth = -2;
    }

    @Override
    public final int getWidth() {
        return dialogWidth;
    }

    @Nullable
    @Override
    public final DelayTipsBinding createBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_delay_tips, null, false);
        // id follows the view being checked, so the logged name is the first one missing. ivTitle
        // must exist but is not kept.
        int id = R.id.ivKnow;
        AppCompatImageView ivKnow = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivKnow, view);
        if (ivKnow != null) {
            id = R.id.ivTitle;
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivTitle, view) != null) {
                id = R.id.tvContent;
                AppCompatTextView tvContent = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvContent, view);
                if (tvContent != null) {
                    return new DelayTipsBinding((ConstraintLayout) view, ivKnow, tvContent);
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //传递进的内容
        TextView contentView = getBinding().tvContent;
        BaseBundle arguments = getArguments();
        // With no arguments, or no "delay_dialog_content" key, the text is set to null and
        // TextView shows it as empty.
        contentView.setText(arguments != null ? arguments.getString("delay_dialog_content") : null);
        //已知悉的点击事件
        getBinding().ivKnow.setOnClickListener(new IntClickListener(1, this));
    }
}
