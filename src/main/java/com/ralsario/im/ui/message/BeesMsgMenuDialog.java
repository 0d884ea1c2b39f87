/*
 * Shows a bottom-sheet menu with three text actions: mark all read, clear all and cancel.
 * onCreateView inflates the layout and builds the binding only when all three views are present.
 * onStart makes the window and the sheet container transparent so that only the layout's own
 * drawing shows. onViewCreated then gives each action a click listener that holds this dialog and
 * an action index. The binding is valid from onCreateView until onDestroyView clears it.
 */
package com.ralsario.im.ui.message;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cLive.video.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import unnamed.ConvMenuBinding;
import unnamed.Logger2;
import unnamed.MenuAction;
import unnamed.MenuClickListener;
import unnamed.ViewUtils;

public final class BeesMsgMenuDialog extends BottomSheetDialogFragment {

    public ConvMenuBinding binding;

    public MenuAction primaryAction;

    public MenuAction secondaryAction;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bees_dialog_msg_menu, container, false);
        // The lookups run in order: cancel, clear all, mark all read. The first missing ID is
        // recorded and the later lookups are skipped.
        int missingId = 0;
        TextView cancelView = (TextView) ViewUtils.findChildViewById(R.id.bees_action_cancel, root);
        if (cancelView == null) {
            missingId = R.id.bees_action_cancel;
        } else {
            TextView clearAllView = (TextView) ViewUtils.findChildViewById(R.id.bees_action_clear_all, root);
            if (clearAllView == null) {
                missingId = R.id.bees_action_clear_all;
            } else {
                int markAllReadId = R.id.bees_action_mark_all_read;
                TextView markAllReadView = (TextView) ViewUtils.findChildViewById(R.id.bees_action_mark_all_read, root);
                if (markAllReadView != null) {
                    // The layout's root must be a LinearLayout, or this cast throws.
                    LinearLayout rootLayout = (LinearLayout) root;
                    this.binding = new ConvMenuBinding(rootLayout, cancelView, clearAllView, markAllReadView, 1);
                    return rootLayout;
                }

                missingId = markAllReadId;
            }
        }

        // When a view is missing, this returns no view. The fragment then has no view and
        // onViewCreated is not called, so its binding access never runs on null.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the dialog does not keep the destroyed view hierarchy; any later use sees
        // null.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A color of 0 is fully transparent, which removes the default window background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        dialog = this.getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material container that wraps the content; clearing its
            // background leaves only the layout's own background visible.
            View sheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                sheet.setBackground(new ColorDrawable(0));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Indexes 0, 1 and 2 tell the shared listener class which action was tapped.
        this.binding.markAllRead.setOnClickListener(new MenuClickListener(this, 0));
        this.binding.clearAll.setOnClickListener(new MenuClickListener(this, 1));
        this.binding.cancel.setOnClickListener(new MenuClickListener(this, 2));
    }
}
