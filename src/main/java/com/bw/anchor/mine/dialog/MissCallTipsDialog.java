/*
 * Shows a tips popup whose HTML message comes from the "key_content" argument, with go-live, close
 * and quit controls. createBinding inflates dialog_miss_call_tips and checks each required child
 * in order. onViewCreated then fills the message and attaches one TipsClickListener per control,
 * tagged 0, 1 and 2. The class also reports gravity 17 and returns false from
 * isCancelOnTouchOutside to the base dialog.
 */
package com.bw.anchor.mine.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.Logger2;
import unnamed.MissCallTipsBinding;
import unnamed.MultiCallbackAdapter;
import unnamed.TipsClickListener;
import unnamed.ViewUtils;

public final class MissCallTipsDialog extends BaseCommonDialog<MissCallTipsBinding> {

    /**
     * Public and never assigned in this class, so it stays null unless the code showing the dialog
     * sets it.
     */
    public MultiCallbackAdapter listener;
    public final int gravity;

    public MissCallTipsDialog() {
        // Fixed at construction; getGravity returns it unchanged.
        gravity = 17;
    }

    @Override
    public final MissCallTipsBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_miss_call_tips, null, false);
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
                            AppCompatTextView tvTips = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTips, view);
                            if (tvTips != null) {
                                return new MissCallTipsBinding((ConstraintLayout) view, ivClose, tvGoLive, tvQuit, tvTips);
                            }
                        }
                    }
                }
            }
        }
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // A missing view yields null after logging, not an exception.
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String text;
        // A null argument bundle and an absent key both fall back to an empty string, so
        // Html.fromHtml always gets non-null input.
        if (arguments == null || (text = arguments.getString("key_content")) == null) {
            text = "";
        }
        // The text is parsed as HTML, so markup such as <b> in the argument is rendered rather
        // than shown literally.
        getBinding().tvTips.setText(Html.fromHtml(text));

        // Index 0 is the go-live button, 1 the close icon and 2 the quit text; each listener
        // receives this dialog.
        getBinding().tvGoLive.setOnClickListener(new TipsClickListener(this, 0));
        getBinding().ivClose.setOnClickListener(new TipsClickListener(this, 1));
        getBinding().tvQuit.setOnClickListener(new TipsClickListener(this, 2));
    }

    @Override
    public final boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public final int getGravity() {
        return gravity;
    }
}
