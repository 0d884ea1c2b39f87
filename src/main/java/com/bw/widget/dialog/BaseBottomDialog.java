/*
 * Base dialog fragment that gives DialogConfig.settings a default when it is unset and, each time
 * it starts, pins its window to the bottom of the screen at full width and content height over a
 * transparent background, dimming the screen behind by 0.3.
 */
package com.bw.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import unnamed.DefaultDialogSettings;
import unnamed.DialogConfig;
import unnamed.MultiCallbackAdapter;

/**
 * Simple bottom dialog
 */
public class BaseBottomDialog extends DialogFragment {

    public final float dimAmount;

    public BaseBottomDialog() {
        // Lazily fills the shared DialogConfig.settings, so later dialogs find it already set.
        if (DialogConfig.settings == null) {
            DialogConfig.settings = new DefaultDialogSettings();
        }
        // the loading helper is created but not kept by this dialog
        if (DialogConfig.settings != null) {
            new MultiCallbackAdapter();
        }
        dimAmount = 0.3f;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the content layout's own background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (window != null) {
            window.setDimAmount(dimAmount);
        }
        WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM;
        }
        if (layoutParams != null) {
            // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT.
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
    }
}
