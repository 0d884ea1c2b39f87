/*
 * Loading dialog that applies the loading dialog style in onCreate. In onCreateView it drops the
 * title bar and applies an optional cancelable argument before inflating the simple loading
 * layout.
 */
package com.bw.framework.ui.loading;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.cLive.video.R;

public final class LoadingV4DialogFragment extends DialogFragment {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 = STYLE_NORMAL
        setStyle(0, R.style.lifecycle_LoadingDialogStyle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog; then only the layout is
        // inflated.
        if (dialog != null) {
            Dialog shownDialog = getDialog();
            shownDialog.requestWindowFeature(1); // FEATURE_NO_TITLE

            // Without arguments the dialog keeps its default; with arguments, a missing cancelable
            // key counts as true.
            if (getArguments() != null) {
                Dialog cancelDialog = getDialog();
                cancelDialog.setCanceledOnTouchOutside(requireArguments().getBoolean("cancelable", true));
            }
        }

        return layoutInflater.inflate(R.layout.lifecycle_fragment_simple_loading, viewGroup, false);
    }
}
