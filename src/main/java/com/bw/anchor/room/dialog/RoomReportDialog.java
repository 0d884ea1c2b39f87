/*
 * Builds a bottom sheet that lists report reasons from the "block_items" argument in a two-column
 * grid and preselects the first one. All setup runs in onCreateView. It checks the layout's views
 * and wires a LanguageAdapter2 to the RecyclerView. It turns each reason string into an unselected
 * ReportBean, then marks the first as selected and records it in selectedItems. Finally it
 * attaches click handlers to the report text and the cancel icon. A missing view stops setup and
 * returns a null view.
 */
package com.bw.anchor.room.dialog;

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
import com.bw.widget.dialog.BaseBottomDialog;
import com.cLive.video.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.BlockListBinding;
import unnamed.ComponentWrapper;
import unnamed.Logger2;
import unnamed.LanguageAdapter2;
import unnamed.ListFactory;
import unnamed.MultiItemAdapter;
import unnamed.ReportClickListener;
import unnamed.RoomReportListener;
import unnamed.ViewUtils;

public final class RoomReportDialog extends BaseBottomDialog {

    public BlockListBinding binding;
    public RoomReportListener listener;
    public LanguageAdapter2 adapter;
    /**
     * Holds the ReportBean objects currently chosen; setup adds the preselected first reason, and
     * the list stays empty when there are no reasons.
     */
    public final ArrayList selectedItems = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_room_report, null, false);
        // Tracks the view being looked up so a missing one can be reported by name
        int id = R.id.ivCancel;
        AppCompatImageView ivCancel = (AppCompatImageView) ViewUtils.findChildViewById(R.id.ivCancel, view);
        if (ivCancel != null) {
            id = R.id.layoutGenderItem;
            // layoutGenderItem is only checked for presence and is not kept in the binding.
            if ((LinearLayout) ViewUtils.findChildViewById(R.id.layoutGenderItem, view) != null) {
                id = R.id.rvReport;
                RecyclerView rvReport = (RecyclerView) ViewUtils.findChildViewById(R.id.rvReport, view);
                if (rvReport != null) {
                    id = R.id.tvReport;
                    AppCompatTextView tvReport = (AppCompatTextView) ViewUtils.findChildViewById(R.id.tvReport, view);
                    if (tvReport != null) {
                        this.binding = new BlockListBinding((ConstraintLayout) view, ivCancel, rvReport, tvReport);
                        this.adapter = new LanguageAdapter2();
                        // ReportBean rows are bound through a MultiItemAdapter that wraps a
                        // component referring back to this dialog.
                        adapter.register(ReportBean.class, new MultiItemAdapter(9, new ComponentWrapper(22, this)));
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                        ((RecyclerView) binding.rvReport).setLayoutManager(gridLayoutManager);
                        ((RecyclerView) binding.rvReport).setAdapter(adapter);

                        Bundle arguments = getArguments();
                        // A missing bundle or key gives an empty list, so the grid shows nothing
                        // and no item is preselected.
                        ArrayList stringArrayList = arguments != null ? arguments.getStringArrayList("block_items") : null;
                        if (stringArrayList == null) {
                            stringArrayList = new ArrayList();
                        }
                        List newSizedList = new ArrayList(ListFactory.collectionSizeOrDefault(stringArrayList, 10));
                        Iterator it = stringArrayList.iterator();
                        while (it.hasNext()) {
                            // A null entry makes requireNonNull throw NullPointerException. For
                            // example ["Spam", "Abuse"] becomes two unselected beans, and then
                            // "Spam" is selected and added to selectedItems below.
                            newSizedList.add(new ReportBean((String) Objects.requireNonNull((String) it.next()), false));
                        }

                        // The first reason is preselected
                        if (!newSizedList.isEmpty()) {
                            ((ReportBean) newSizedList.get(0)).setSelect(true);
                            selectedItems.add(newSizedList.get(0));
                        }
                        // The local copy of the field is null-checked before the items are set and
                        // again before the full refresh.
                        LanguageAdapter2 adapter = this.adapter;
                        if (adapter != null) {
                            adapter.setItems(newSizedList);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        ((AppCompatTextView) binding.tvReport).setOnClickListener(new ReportClickListener(this, 0));
                        ((AppCompatImageView) binding.ivCancel).setOnClickListener(new ReportClickListener(this, 1));
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            // Window feature 1 is requested only when a dialog exists; getDialog()
                            // returns null when the fragment is not shown as a dialog.
                            dialog.requestWindowFeature(1);
                        }
                        return (ConstraintLayout) binding.root;
                    }
                }
            }
        }
        // id names the first view not found, and null is returned in place of the content view.
        Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
