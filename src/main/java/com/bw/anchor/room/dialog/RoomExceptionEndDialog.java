/*
 * Centered notice dialog whose text comes from the "key_content" argument. createBinding inflates
 * dialog_room_exception_end into a RoomExceptionEndBinding. onViewCreated sets the tip text and
 * gives the got-it, close and appeal views one EndDialogClickListener each, told apart by an
 * index.
 */
package com.bw.anchor.room.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.widget.dialog.BaseCommonDialog;
import com.cLive.video.R;

import unnamed.AnalyticsLogger;
import unnamed.EndDialogClickListener;
import unnamed.RoomExceptionEndBinding;
import unnamed.ThrowHelper;
import unnamed.ViewFinder;

public final class RoomExceptionEndDialog extends BaseCommonDialog<RoomExceptionEndBinding> {
    public AnalyticsLogger clickHandler;
    public final int gravity = Gravity.CENTER;

    @Override
    public RoomExceptionEndBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_room_exception_end, null, false);
        int id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
        if (ivClose != null) {
            id = R.id.ivTitle;
            // ivTitle and layoutTips are only checked for presence. Unlike in the two confirmation
            // dialogs, tvTips is kept in the binding because onViewCreated writes to it.
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTitle, view) != null) {
                id = R.id.layoutTips;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.layoutTips, view) != null) {
                    id = R.id.tvAppeal;
                    AppCompatTextView tvAppeal = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvAppeal, view);
                    if (tvAppeal != null) {
                        id = R.id.tvGotIt;
                        AppCompatTextView tvGotIt = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvGotIt, view);
                        if (tvGotIt != null) {
                            id = R.id.tvTips;
                            AppCompatTextView tvTips = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTips, view);
                            if (tvTips != null) {
                                return new RoomExceptionEndBinding((ConstraintLayout) view, ivClose, tvAppeal, tvGotIt, tvTips);
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view, e.g. R.id.tvGotIt when only that one is absent.
        ThrowHelper.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public void onViewCreated(View root,Bundle savedInstanceState) {
        super.onViewCreated(root,savedInstanceState);

        Bundle savedInstance = getArguments();
        // A missing bundle or key yields an empty string instead of null, so tvTips always
        // receives text.
        String content = savedInstance != null ? savedInstance.getString("key_content") : null;
        if (content == null) {
            content = "";
        }
        getBinding().tvTips.setText(content);

        // Index 0 goes to tvGotIt, 1 to ivClose and 2 to tvAppeal. Each listener gets this dialog
        // and picks its action by the index.
        getBinding().tvGotIt.setOnClickListener(new EndDialogClickListener(this,0));
        getBinding().ivClose.setOnClickListener(new EndDialogClickListener(this,1));
        getBinding().tvAppeal.setOnClickListener(new EndDialogClickListener(this,2));

    }
}
