/*
 * Centered two-button confirmation dialog built like RoomBackDialog, but from
 * dialog_room_call_back_confirm and with CallBackDialogClickListener handling the clicks. It
 * reuses RoomBackBinding, so this layout must provide the same ivClose, ivTitle, layoutTips,
 * tvGoLive, tvQuit and tvTips ids, or createBinding fails on the first one missing.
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

import unnamed.CallBackDialogClickListener;
import unnamed.Lifecycle2;
import unnamed.RoomBackBinding;
import unnamed.ThrowHelper;
import unnamed.ViewFinder;

public final class RoomCallBackDialog extends BaseCommonDialog<RoomBackBinding> {
    /**
     * Typed as Lifecycle2 here, whereas RoomBackDialog's field of the same name is a
     * MultiCallbackAdapter.
     */
    public Lifecycle2 clickHandler;
    public final int gravity = Gravity.CENTER;
    @Override
    public RoomBackBinding createBinding(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_room_call_back_confirm, null, false);
        int id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, view);
        if (ivClose != null) {
            id = R.id.ivTitle;
            // Presence-only checks: these views are not passed to the binding.
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTitle, view) != null) {
                id = R.id.layoutTips;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.layoutTips, view) != null) {
                    id = R.id.tvGoLive;
                    AppCompatTextView tvGoLive = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvGoLive, view);
                    if (tvGoLive != null) {
                        id = R.id.tvQuit;
                        AppCompatTextView tvQuit = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvQuit, view);
                        if (tvQuit != null) {
                            id = R.id.tvTips;
                            if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTips, view) != null) {
                                return new RoomBackBinding((ConstraintLayout) view, ivClose, tvGoLive, tvQuit);
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as RoomBackDialog: id names the first missing view.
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
        // Same index order as RoomBackDialog: 0 for tvGoLive, 1 for ivClose and 2 for tvQuit, each
        // handled inside CallBackDialogClickListener with this dialog.
        getBinding().tvGoLive.setOnClickListener(new CallBackDialogClickListener(this,0));
        getBinding().ivClose.setOnClickListener(new CallBackDialogClickListener(this,1));
        getBinding().tvQuit.setOnClickListener(new CallBackDialogClickListener(this,2));
    }
}
