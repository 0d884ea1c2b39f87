/*
 * Builds the view of a bottom confirm dialog for blocking: onCreateView inflates the layout,
 * checks each view the binding needs, sets the message from the arguments and wires the confirm
 * and cancel clicks. If a required view is absent, it logs the missing view's resource name and
 * returns null instead of a view.
 */
package com.bw.anchor.im.blacklist.dialog;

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

import unnamed.BlockDialogClickListener;
import unnamed.BottomConfirmBinding;
import unnamed.MultiTypeHandler;
import unnamed.Logger2;
import unnamed.RuntimeChecks;
import unnamed.ViewUtils;

public final class BlockDialog extends BaseBottomDialog {
    public MultiTypeHandler viewModel;
    public BottomConfirmBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        // Inflated with no parent and attachToRoot false, so the layout is not added to any
        // container here.
        View view = inflater.inflate(R.layout.dialog_block, (ViewGroup) null, false);
        // missingId is set just before each lookup, so when a lookup fails it names that view; for
        // example, a missing tvCancel leaves it at R.id.tvCancel for the log line.
        int missingId = R.id.layoutGenderItem;
        // layoutGenderItem is only checked for presence and is not passed to the binding.
        if ((LinearLayout) ViewUtils.findChildViewById(R.id.layoutGenderItem, view) != null) {
            missingId = R.id.tvBlockContent;
            AppCompatTextView tvBlockContent = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBlockContent, view);
            if (tvBlockContent != null) {
                missingId = R.id.tvCancel;
                AppCompatTextView tvCancel = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCancel, view);
                if (tvCancel != null) {
                    missingId = R.id.tvConfirm;
                    AppCompatTextView tvConfirm = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvConfirm, view);
                    if (tvConfirm != null) {
                        this.binding = new BottomConfirmBinding((ConstraintLayout) view, tvBlockContent, tvCancel, tvConfirm, 1);
                        Bundle bundle = getArguments();
                        String content;
                        // Uses the "content" argument when present; a null bundle or an absent key
                        // falls back to the default block message.
                        if (bundle == null || (content = bundle.getString("content")) == null) {
                            content = "Do you want to block? You can remove her from the blocklist in setting.";
                        }
                        BottomConfirmBinding bottomConfirmBinding = this.binding;
                        // binding was assigned just above, so this check passes; if
                        // throwUninitialized ever returns, throw null still stops the branch with
                        // a NullPointerException.
                        if (bottomConfirmBinding == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        bottomConfirmBinding.tvContent.setText(content);
                        BottomConfirmBinding bottomConfirmBinding2 = this.binding;
                        if (bottomConfirmBinding2 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Confirm and cancel use the same listener class; only the second
                        // argument, 0 or 1, tells them apart.
                        bottomConfirmBinding2.tvConfirm.setOnClickListener(new BlockDialogClickListener(this, 0));
                        BottomConfirmBinding bottomConfirmBinding3 = this.binding;
                        if (bottomConfirmBinding3 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        bottomConfirmBinding3.tvCancel.setOnClickListener(new BlockDialogClickListener(this, 1));
                        Dialog dialog = getDialog();
                        // getDialog() can be null, in which case the no-title window feature (1 is
                        // FEATURE_NO_TITLE) is not requested.
                        if (dialog != null) {
                            dialog.requestWindowFeature(1);
                        }
                        BottomConfirmBinding bottomConfirmBinding4 = this.binding;
                        if (bottomConfirmBinding4 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ConstraintLayout root2 = bottomConfirmBinding4.root;
                        // Null check on the root before it is returned as the fragment's view.
                        root2.getClass();
                        return root2;
                    }
                }
            }
        }
        // One of the views the binding needs is missing from the layout.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Reached when any of the four lookups fails; binding stays unassigned on this path.
        return null;
    }
}
