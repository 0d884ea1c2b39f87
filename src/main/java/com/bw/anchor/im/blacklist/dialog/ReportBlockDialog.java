/*
 * Builds the view of a bottom dialog offering report, block and cancel actions: onCreateView
 * inflates the layout, looks up each required view in order, creates the binding and attaches one
 * click listener per action. If any required view is missing, it logs that view's resource name
 * and returns null.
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

import unnamed.Logger2;
import unnamed.MultiTypeHandler;
import unnamed.ReportBlockBinding;
import unnamed.ReportBlockDialogClickListener;
import unnamed.RuntimeChecks;
import unnamed.ViewUtils;

public final class ReportBlockDialog extends BaseBottomDialog {
    public MultiTypeHandler viewModel;
    public ReportBlockBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        // No parent and attachToRoot false, so nothing is added to a container here.
        View view = inflater.inflate(R.layout.dialog_report_block, (ViewGroup) null, false);
        // missingId tracks the view being looked up, so a failure at tvReport logs the name of
        // R.id.tvReport.
        int missingId = R.id.layoutGenderItem;
        if ((LinearLayout) ViewUtils.findChildViewById(R.id.layoutGenderItem, view) != null) {
            missingId = R.id.tvBlock;
            AppCompatTextView tvBlock = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvBlock, view);
            if (tvBlock != null) {
                missingId = R.id.tvCancel;
                AppCompatTextView tvCancel = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvCancel, view);
                if (tvCancel != null) {
                    missingId = R.id.tvReport;
                    AppCompatTextView tvReport = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReport, view);
                    if (tvReport != null) {
                        // layoutGenderItem is only required to exist; the binding gets the root
                        // and the three text views.
                        this.binding = new ReportBlockBinding((ConstraintLayout) view, tvBlock, tvCancel, tvReport, 1);
                        // The report listener is set on the local tvReport, the other two through
                        // the stored binding; one listener class serves all three, told apart by
                        // 0, 1 and 2.
                        tvReport.setOnClickListener(new ReportBlockDialogClickListener(this, 0));
                        ReportBlockBinding reportBlockBinding2 = this.binding;
                        // Cannot fire, since binding was assigned above; throw null ends the
                        // branch if throwUninitialized returns.
                        if (reportBlockBinding2 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        reportBlockBinding2.tvBlock.setOnClickListener(new ReportBlockDialogClickListener(this, 1));
                        ReportBlockBinding reportBlockBinding3 = this.binding;
                        if (reportBlockBinding3 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        reportBlockBinding3.tvCancel.setOnClickListener(new ReportBlockDialogClickListener(this, 2));
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            // Requested only when getDialog() is non-null; 1 is
                            // Window.FEATURE_NO_TITLE.
                            dialog.requestWindowFeature(1);
                        }
                        ReportBlockBinding reportBlockBinding4 = this.binding;
                        if (reportBlockBinding4 == null) {
                            RuntimeChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ConstraintLayout root2 = reportBlockBinding4.root;
                        // Null check on the root, which becomes the fragment's view.
                        root2.getClass();
                        return root2;
                    }
                }
            }
        }
        // One of the views the binding needs is missing from the layout.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // Returned after logging when a lookup fails; binding is left unset.
        return null;
    }
}
