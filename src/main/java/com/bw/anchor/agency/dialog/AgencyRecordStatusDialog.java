/*
 * Builds a vertical list of text rows in code, one for each entry of ReviewStatus.values(),
 * labelled through AgencyRecordListBaseActivity.statusName with that status's value. Each row's
 * click listener receives the loop index rather than the status itself.
 */
package com.bw.anchor.agency.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bw.anchor.agency.AgencyRecordListBaseActivity;

import unnamed.AgencyRecordStatusClickListener;
import unnamed.ReviewStatus;
import unnamed.StatusSelectionListener;

/**
 * The agency records' status filter: one row per ReviewStatus (under review, denied, approved, success, failure);
 * a tap tells statusListener and closes (AgencyRecordStatusClickListener 0..4).
 */
public final class AgencyRecordStatusDialog extends DialogFragment {
    public StatusSelectionListener statusListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        ReviewStatus[] statuses = ReviewStatus.values();
        // The index i handed to the listener lines up with statuses[i] because both come from the
        // same values() array order.
        for (int i = 0; i < statuses.length; i++) {
            TextView row = new TextView(requireContext());
            // setPadding takes raw pixels (48 left and right, 32 top and bottom), not dp.
            row.setPadding(48, 32, 48, 32);
            row.setText(AgencyRecordListBaseActivity.statusName(requireContext(), statuses[i].getValue()));
            row.setOnClickListener(new AgencyRecordStatusClickListener(this, i));
            rows.addView(row);
        }
        return rows;
    }
}
