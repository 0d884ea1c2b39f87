/*
 * Confirm-style dialog built from a CommonDialogParams: onCreateView inflates the common dialog
 * layout, fills content, title and button texts from params, and sends button clicks to
 * CommonDialogClickListener with 0 for negative and 1 for positive. The dialog is made
 * non-cancelable, so back press and outside touches do not dismiss it; onStart and onResume make
 * the window background transparent, and onResume also sizes the window to full width by content
 * height.
 */
package com.bw.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cLive.video.R;

import unnamed.CommonDialogClickListener;
import unnamed.CommonDialogParams;
import androidx.appcompat.app.AppCompatDialog;

public class CommonDialog extends DialogFragment {
    public CommonDialogParams params;

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Replaces the default dialog with an AppCompatDialog on the fragment's context.
        return new AppCompatDialog(requireContext());
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layoutView = View.inflate(getContext(), R.layout.commom_dialog_base, null);

        // When no params were set before showing, a default CommonDialogParams is used.
        if (params == null) {
            params = new CommonDialogParams();
        }

        Button btnNegative = layoutView.findViewById(R.id.dialog_btn_negative);
        Button btnPositive = layoutView.findViewById(R.id.dialog_btn_positive);
        View vBtnSeparate = layoutView.findViewById(R.id.dialog_v_btn_separate);
        RelativeLayout layoutContainer = layoutView.findViewById(R.id.dialog_content_container);
        TextView tvContent = layoutView.findViewById(R.id.dialog_tv_content);
        TextView tvTitle = layoutView.findViewById(R.id.dialog_tv_title);

        btnNegative.setOnClickListener(new CommonDialogClickListener(this, 0));
        btnPositive.setOnClickListener(new CommonDialogClickListener(this, 1));

        CharSequence contentText = params.content;
        if (!TextUtils.isEmpty(contentText)) {
            // Content is parsed as HTML, so markup tags are rendered; null or empty content leaves
            // the layout's text.
            tvContent.setText(Html.fromHtml(contentText.toString()));
        }

        // Button texts and the title are string resource IDs; 0 or less keeps the layout's own
        // text.
        int positiveButtonTitle = params.positiveButtonText;
        if (positiveButtonTitle > 0) {
            btnPositive.setText(positiveButtonTitle);
        }

        int negativeButtonTitle = params.negativeButtonText;
        if (negativeButtonTitle > 0) {
            btnNegative.setText(negativeButtonTitle);
        }

        int title = params.title;
        // The title view is made visible only when a title ID is given.
        if (title > 0) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }

        // Back press and outside touches will not dismiss this dialog.
        setCancelable(false);

        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.requestWindowFeature(1);
        }
        return layoutView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Re-applied on each resume: full width (-1, MATCH_PARENT) and content height (-2,
            // WRAP_CONTENT).
            window.setLayout(-1, -2);
        }
    }
}
