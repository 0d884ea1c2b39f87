/*
 * Shows a centered dialog with a go-live button, a close icon and a tips text taken from the
 * fragment arguments. createBinding inflates the layout and checks that the views it needs exist.
 * onViewCreated then fills the text and attaches the click handlers through getBinding(). The
 * placement that getGravity returns is fixed in the constructor.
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

import unnamed.GoBackTipsClickListener;
import unnamed.Logger2;
import unnamed.MultiCallbackAdapter;
import unnamed.RoomGoBackTipsBinding;
import unnamed.ViewUtils;

public final class RoomGoBackTipsDialog extends BaseCommonDialog<RoomGoBackTipsBinding> {

    public MultiCallbackAdapter listener;
    public final int gravity;

    public RoomGoBackTipsDialog() {
        gravity = Gravity.CENTER;
    }

    @Override
    public final RoomGoBackTipsBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent, so the root comes back unattached and is cast to
        // ConstraintLayout for the binding.
        View view = inflater.inflate(R.layout.dialog_room_go_back, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivClose, view);
        if (ivClose != null) {
            id = R.id.ivTitle;
            // ivTitle and layoutTips are only checked for presence; the binding keeps the root,
            // ivClose, tvGoLive and tvTips.
            if ((AppCompatImageView) ViewUtils.findChildViewById(R.id.ivTitle, view) != null) {
                id = R.id.layoutTips;
                if ((ConstraintLayout) ViewUtils.findChildViewById(R.id.layoutTips, view) != null) {
                    id = R.id.tvGoLive;
                    AppCompatTextView tvGoLive = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvGoLive, view);
                    if (tvGoLive != null) {
                        id = R.id.tvTips;
                        AppCompatTextView tvTips = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvTips, view);
                        if (tvTips != null) {
                            return new RoomGoBackTipsBinding((ConstraintLayout) view, ivClose, tvGoLive, tvTips);
                        }
                    }
                }
            }
        }
        // Reached on the first lookup that fails, while id still holds that view's id; with
        // tvGoLive missing, the log names tvGoLive and null is returned instead of a binding.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final int getGravity() {
        return gravity;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments bundle, the tips text is set to null.
        getBinding().tvTips.setText(arguments != null ? arguments.getString("") : null);

        // Both views use the same listener type, told apart by the integer passed along with this
        // dialog.
        getBinding().tvGoLive.setOnClickListener(new GoBackTipsClickListener(this, 0));
        getBinding().ivClose.setOnClickListener(new GoBackTipsClickListener(this, 1));
    }
}
