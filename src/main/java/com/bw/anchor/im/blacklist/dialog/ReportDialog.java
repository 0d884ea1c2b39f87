/*
 * Builds the view of a bottom dialog listing report reasons: onCreateView inflates the layout,
 * checks five required views in order, wires the report and close buttons, and sets up a
 * two-column RecyclerView whose adapter renders ReportBean items. It then enqueues a request for
 * the report content list with a callback wrapping this dialog, so loading starts as soon as the
 * view is created. A missing view is logged by resource name, and null is returned.
 */
package com.bw.anchor.im.blacklist.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.im.blacklist.model.ReportBean;
import com.bw.framework.net.CallBackWrapper;
import com.bw.widget.dialog.BaseBottomDialog;
import com.cLive.video.R;

import java.util.ArrayList;

import unnamed.AnchorApi;
import unnamed.LoggerHolder;
import unnamed.BlockListBinding;
import unnamed.ComponentWrapper;
import unnamed.LanguageAdapter2;
import unnamed.Logger2;
import unnamed.MultiCallbackAdapter;
import unnamed.MultiItemAdapter;
import unnamed.ReportClickListener;
import unnamed.RtspListener;
import unnamed.RuntimeChecks;
import unnamed.ViewUtils;

public final class ReportDialog extends BaseBottomDialog {
    public ComponentWrapper viewModel;
    public BlockListBinding binding;
    public LanguageAdapter2 adapter;
    /**
     * Dialog-owned list, created empty with each instance.
     */
    public final ArrayList reportItems = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.dialog_report, (ViewGroup) null, false);
        // missingId is updated before each lookup, so, for example, a missing rvReport logs the
        // name of R.id.rvReport.
        int missingId = R.id.dividerView;
        View dividerView = ViewUtils.findChildViewById(R.id.dividerView, view);
        if (dividerView != null) {
            missingId = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivClose, view);
            if (ivClose != null) {
                missingId = R.id.layoutGenderItem;
                // layoutGenderItem must exist but is not kept in the binding.
                if ((LinearLayout) ViewUtils.findChildViewById(R.id.layoutGenderItem, view) != null) {
                    missingId = R.id.rvReport;
                    RecyclerView rvReportView = (RecyclerView) ViewUtils.findChildViewById(R.id.rvReport, view);
                    if (rvReportView != null) {
                        missingId = R.id.tvReport;
                        AppCompatTextView tvReport = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReport, view);
                        if (tvReport != null) {
                            this.binding = new BlockListBinding((ConstraintLayout) view, dividerView, ivClose, rvReportView, tvReport);
                            // Report (0) and close (1) use the same listener class; the second
                            // argument is the only difference between them.
                            tvReport.setOnClickListener(new ReportClickListener(this, 0));
                            BlockListBinding blockListBinding2 = this.binding;
                            // Always passes because binding was just assigned; throw null still
                            // raises a NullPointerException if throwUninitialized returns.
                            if (blockListBinding2 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((AppCompatImageView) blockListBinding2.ivClose).setOnClickListener(new ReportClickListener(this, 1));
                            LanguageAdapter2 languageAdapter2 = new LanguageAdapter2();
                            // Items of type ReportBean are handled by the registered
                            // MultiItemAdapter, whose callback wraps this dialog.
                            languageAdapter2.register(ReportBean.class, new MultiItemAdapter(8, new MultiCallbackAdapter(18, this)));
                            // Stored in the field before the request below is enqueued, so the
                            // field is already set when the callback holding this dialog runs.
                            this.adapter = languageAdapter2;
                            // A span count of 2 lays the report items out in two columns.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                            BlockListBinding blockListBinding3 = this.binding;
                            if (blockListBinding3 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((RecyclerView) blockListBinding3.rvReport).setLayoutManager(gridLayoutManager);
                            BlockListBinding blockListBinding4 = this.binding;
                            if (blockListBinding4 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            RecyclerView rvReport = (RecyclerView) blockListBinding4.rvReport;
                            rvReport.setAdapter(this.adapter);
                            // Builds an AnchorApi through LoggerHolder.logger and enqueues
                            // getReportContentList; the response goes to an RtspListener wrapping
                            // this dialog inside a CallBackWrapper, not back to onCreateView.
                            LoggerHolder.logger.create(AnchorApi.class).getReportContentList().enqueue(new CallBackWrapper(new RtspListener(23, this)));
                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                // Skipped when getDialog() is null; 1 is Window.FEATURE_NO_TITLE.
                                dialog.requestWindowFeature(1);
                            }
                            BlockListBinding blockListBinding5 = this.binding;
                            if (blockListBinding5 == null) {
                                RuntimeChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ConstraintLayout root2 = (ConstraintLayout) blockListBinding5.root;
                            // Null check on the root before it becomes the fragment's view.
                            root2.getClass();
                            return root2;
                        }
                    }
                }
            }
        }
        // One of the views the binding needs is missing from the layout.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        // No binding, adapter or request exists on this path, since all are created only after
        // every lookup succeeds.
        return null;
    }
}
