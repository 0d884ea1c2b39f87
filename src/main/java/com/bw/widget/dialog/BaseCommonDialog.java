/*
 * Generic dialog fragment base: a subclass supplies createBinding, onCreateView calls it and
 * returns the binding's root after making the dialog title-less and applying the cancel flags, and
 * onStart places and sizes the window. Gravity, width, dim amount and outside-touch cancelling are
 * read through getters a subclass can override, while height and cancelable are read from their
 * fields directly. The constructor creates a MultiCallbackAdapter as loadingController;
 * dismissLoading and releaseLoading work through its target, and onDestroy drops it so later
 * loading calls do nothing.
 */
package com.bw.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bw.framework.ui.loading.LoadingV4DialogFragment;

import unnamed.DefaultDialogSettings;
import unnamed.DialogConfig;
import unnamed.MultiCallbackAdapter;
import unnamed.op6;

/**
 * Dialog fragment base
 * Para 1: ViewBinding
 */
public abstract class BaseCommonDialog<T extends op6> extends DialogFragment {
    /**
     * Its target is cast to LoadingV4DialogFragment when dismissing; null after onDestroy.
     */
    public MultiCallbackAdapter loadingController;

    public final int gravity = Gravity.CENTER;
    public final int width = -1;
    public final int height = -2;
    public final boolean cancelOnTouchOutside = true;
    public final boolean cancelable = true;
    public final float dimAmount;

    public T binding;

    /**
     * Create view Binding
     *
     * @param inflater layout
     * @return ViewBinding
     */
    public abstract T createBinding(@NonNull LayoutInflater inflater);

    public BaseCommonDialog() {
        if (DialogConfig.settings == null) {
            DialogConfig.settings = new DefaultDialogSettings();
        }
        MultiCallbackAdapter multiCallBack = null;
        if (DialogConfig.settings != null) {
            multiCallBack = new MultiCallbackAdapter();
        }
        loadingController = multiCallBack;
        dimAmount = 0.3f;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createBinding must not return null, since its root becomes this fragment's view below;
        // getBinding returns it from here on.
        binding = createBinding(inflater);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, requested before DialogFragment sets the
            // returned view as the dialog content.
            dialog.requestWindowFeature(1);
            dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
            dialog.setCancelable(cancelable);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingController = null;
    }

    public final void hideKeyboard() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached; with no focused view nothing is hidden.
        View currentFocus = requireActivity().getCurrentFocus();

        if (currentFocus != null) {
            Object systemService = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public int getGravity() {
        return this.gravity;
    }

    public int getWidth() {
        return this.width;
    }

    public float getDimAmount() {
        return this.dimAmount;
    }

    public boolean isCancelOnTouchOutside() {
        return this.cancelOnTouchOutside;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            if (window != null) {
                // Read through the getters so a subclass override of getDimAmount, getGravity or
                // getWidth takes effect; height has no getter and stays -2 (WRAP_CONTENT).
                window.setDimAmount(getDimAmount());
            }

            WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
            if (params != null) {
                params.gravity = getGravity();
            }

            if (params != null) {
                params.width = getWidth();
            }

            if (params != null) {
                params.height = height;
            }

            if (window != null) {
                window.setAttributes(params);
            }
        }
    }

    public final T getBinding() {
        return binding;
    }

    /**
     * Dismisses any loading dialog the controller holds, as dismissLoading does, and then, only if
     * the dialog is attached to an activity, added and its controller not yet cleared by
     * onDestroy, calls showLoading on that activity with true.
     */
    public static void releaseLoading(BaseCommonDialog baseDialog) {
        MultiCallbackAdapter multiCallback = baseDialog.loadingController;
        if (multiCallback != null) {
            LoadingV4DialogFragment loadingDialog = (LoadingV4DialogFragment) multiCallback.target;
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            multiCallback.target = null;
        }
        if (baseDialog.getActivity() != null) {
            if (baseDialog.isAdded() && baseDialog.loadingController != null) {
                multiCallback = baseDialog.loadingController;
                if (multiCallback != null) {
                    multiCallback.showLoading(baseDialog.getActivity(), true);
                }
            }
        }
    }

    public final void dismissLoading() {
        MultiCallbackAdapter multiCallback = loadingController;
        if (multiCallback != null) {
            // Assumes the controller's target, when set, is a LoadingV4DialogFragment;
            // dismissAllowingStateLoss lets this run even after the host state has been saved.
            LoadingV4DialogFragment loadingDialog = (LoadingV4DialogFragment) multiCallback.target;
            if (loadingDialog != null) {
                loadingDialog.dismissAllowingStateLoss();
            }
            // Clearing the target makes a repeated call a no-op.
            multiCallback.target = null;
        }
    }
}
