/*
 * Runs the user-ID and password login screen. onCreateView checks that every required view is
 * present and builds a binding, returning null and logging the first missing id if one is absent.
 * initView fetches the activity-scoped LoginViewModel that the other login fragments share.
 * onViewCreated refreshes the app config and reads the lat and lng arguments. It also attaches
 * UidClickHandler variants, text watchers and a checkbox listener, then restores the stored
 * account text and the save-password checkbox state from SharedPrefsHelper.
 */
package com.bw.clive.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.base.BaseFragment;
import com.cLive.video.R;

import unnamed.AppConfig;
import unnamed.CheckBoxChangeListener;
import unnamed.LoginFragmentUidBinding;
import unnamed.Logger2;
import unnamed.SharedPrefsHelper;
import unnamed.UidClickHandler;
import unnamed.UidTextWatcher;
import unnamed.ViewUtils;

/**
 * UID登录页面，用于输入用户ID和密码进行登录。
 */
public final class UidFragment extends BaseFragment {
    public boolean savePassword;

    /**
     * Set in onViewCreated from the "lat" argument; it is 0.0 when the arguments bundle or the key
     * is missing, and the same holds for longitude.
     */
    public double latitude;

    public double longitude;

    /**
     * Stays null if initView ran while no activity was attached.
     */
    public LoginViewModel loginViewModel;

    /**
     * Assigned only when every lookup in onCreateView succeeds; onViewCreated uses it without a
     * null check.
     */
    public LoginFragmentUidBinding binding;
    /**
     * 初始化视图。
     */
    @Override
    public void initView() {
        FragmentActivity activity = this.getActivity();
        // Without an activity there is no shared ViewModel to join, so the fragment silently keeps
        // a null loginViewModel.
        if (activity != null) {
            // 获取ViewModel实例
            this.loginViewModel = (LoginViewModel) (new ViewModelProvider(activity)).get(LoginViewModel.class);
        }
    }

    /**
     * 创建视图。
     *
     * @param inflater LayoutInflater对象，用于填充布局。
     * @param container ViewGroup对象，用于承载Fragment的父容器。
     * @param savedInstanceState 保存的实例状态Bundle对象，用于恢复状态。
     * @return 创建的视图对象。
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_uid, null, false);
        // resId tracks the id being looked up at each step, so the log call after the chain names
        // the first view that could not be found.
        int resId = R.id.btnSavePsw;
        CheckBox contentView = (CheckBox) ViewUtils.findChildViewById(resId, rootView);
        if (contentView != null) {
            resId = R.id.etUserId;
            EditText primaryInput = (EditText) ViewUtils.findChildViewById(resId, rootView);
            if (primaryInput != null) {
                resId = R.id.etUserPsw;
                EditText secondaryInput = (EditText) ViewUtils.findChildViewById(resId, rootView);
                if (secondaryInput != null) {
                    resId = R.id.ivBack;
                    AppCompatImageView actionBackIcon = (AppCompatImageView) ViewUtils.findChildViewById(resId, rootView);
                    if (actionBackIcon != null) {
                        resId = R.id.ivDel;
                        AppCompatImageView closeIcon = (AppCompatImageView) ViewUtils.findChildViewById(resId, rootView);
                        if (closeIcon != null) {
                            resId = R.id.ivLogin;
                            AppCompatImageView loginIcon = (AppCompatImageView) ViewUtils.findChildViewById(resId, rootView);
                            // loginIcon, layoutPsw, layoutSavePsw, layoutUserId and savePswTips
                            // are only checked for presence and are not passed to the binding.
                            if (loginIcon != null) {
                                resId = R.id.ivVisible;
                                AppCompatImageView dividerIcon = (AppCompatImageView) ViewUtils.findChildViewById(resId, rootView);
                                if (dividerIcon != null) {
                                    resId = R.id.layoutLoginSession;
                                    ConstraintLayout captionButton = (ConstraintLayout) ViewUtils.findChildViewById(resId, rootView);
                                    if (captionButton != null) {
                                        resId = R.id.layoutPsw;
                                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(resId, rootView);
                                        if (linearLayout != null) {
                                            resId = R.id.layoutSavePsw;
                                            // The same linearLayout variable is reused for each
                                            // layout lookup, since only the null check on each
                                            // result matters.
                                            linearLayout = (LinearLayout) ViewUtils.findChildViewById(resId, rootView);
                                            if (linearLayout != null) {
                                                resId = R.id.layoutUserId;
                                                linearLayout = (LinearLayout) ViewUtils.findChildViewById(resId, rootView);
                                                if (linearLayout != null) {
                                                    resId = R.id.tvLogin;
                                                    AppCompatTextView loginText = (AppCompatTextView) ViewUtils.findChildViewById(resId, rootView);
                                                    if (loginText != null) {
                                                        resId = R.id.tvSavePswTips;
                                                        AppCompatTextView savePswTips = (AppCompatTextView) ViewUtils.findChildViewById(resId, rootView);
                                                        if (savePswTips != null) {
                                                            // The cast assumes that the root element of
                                                            // fragment_login_uid is a ConstraintLayout.
                                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                                            binding =
                                                                    new LoginFragmentUidBinding(
                                                                            root,
                                                                            contentView,
                                                                            primaryInput,
                                                                            secondaryInput,
                                                                            actionBackIcon,
                                                                            closeIcon,
                                                                            dividerIcon,
                                                                            captionButton,
                                                                            loginText
                                                                    );
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Logs the resource name of the missing id and returns null, so the fragment gets no view
        // and onViewCreated is never reached for it.
        Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
        return null;
    }

    /**
     * 视图创建完成后的操作。
     *
     * @param view           视图对象。
     * @param savedInstanceState 保存的实例状态Bundle对象，用于恢复状态。
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatImageView) binding.labelView).setOnClickListener(new UidClickHandler(this, 0));
        // Called each time the view is created, before the listeners below are attached.
        AppConfig.refreshAppConfig();
        Bundle arguments = this.getArguments();
        this.latitude = arguments != null ? arguments.getDouble("lat", 0.0) : 0.0;
        arguments = this.getArguments();
        this.longitude = arguments != null ? arguments.getDouble("lng", 0.0) : 0.0;
        ((AppCompatImageView) binding.actionView).setOnClickListener(new UidClickHandler(this, 1));
        ((AppCompatImageView) binding.dividerIcon).setOnClickListener(new UidClickHandler(this, 2));
        ((EditText) binding.secondaryInput).addTextChangedListener(new UidTextWatcher(this, 0));
        ((EditText) binding.primaryInput).addTextChangedListener(new UidTextWatcher(this, 1));
        ((EditText) binding.secondaryInput).setText((String) SharedPrefsHelper.get("", "ACCOUNT_USER_ID"));
        ((EditText) binding.primaryInput).setText((String) SharedPrefsHelper.get("", "ACCOUNT_USER_PSW"));
        ((CheckBox) binding.contentView)
                .setOnCheckedChangeListener(new CheckBoxChangeListener(1));

        ((CheckBox) binding.contentView).setChecked(SharedPrefsHelper.getBoolean("ACCOUNT_USER_SAVE_CHECK_BOX"));
        ((AppCompatTextView) binding.leadingIcon).setOnClickListener(new UidClickHandler(this, 3));
        ((ConstraintLayout) binding.trailingIcon).setOnClickListener(new UidClickHandler(this, 4));
    }
}
