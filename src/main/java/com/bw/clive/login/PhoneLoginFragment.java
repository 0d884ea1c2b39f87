/*
 * Runs the phone-number and one-time-code login screen. onCreateView looks up every required view
 * and stores the ones it needs in binding, and onViewCreated relies on that binding being
 * non-null. initView attaches to the activity-scoped LoginViewModel and observes the send-code
 * result and the countdown through PhoneLoginResultHandler variants. onViewCreated reads the lat
 * and lng arguments, restores the last chosen country from shared preferences to pick zoneCode,
 * and wires the back, country, text-change and throttled button listeners.
 */
package com.bw.clive.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.widget.CountryZoneView;
import com.cLive.video.R;
import com.google.gson.Gson;

import unnamed.ActivityTracker;
import unnamed.BaseWrapper;
import unnamed.Logger2;
import unnamed.ObserverWrapper;
import unnamed.PhoneLoginClickListener;
import unnamed.PhoneLoginFragmentBinding;
import unnamed.PhoneLoginResultHandler;
import unnamed.PhoneTextWatcher;
import unnamed.ResourceHelper;
import unnamed.SharedPrefsHelper;
import unnamed.SwitchDispatcher;
import unnamed.UnitValue;
import unnamed.ViewUtils;
import unnamed.ViewUtils2;

/**
 * 手机号码登录页面，用于输入手机号码和验证码进行登录。
 */
public final class PhoneLoginFragment extends BaseFragment {
    // 纬度
    public double latitude;
    // 经度
    public double longitude;
    public boolean loginEnabled;
    public LoginViewModel loginViewModel;
    /**
     * Starts out empty and is replaced in onViewCreated, either by the stored country's phone
     * prefix or by the login_zone_code string resource.
     */
    public String zoneCode = "";
    /**
     * Stays null when any required view is missing in onCreateView; onViewCreated dereferences it
     * without checking.
     */
    public PhoneLoginFragmentBinding binding;

    /**
     * 初始化视图。
     */
    @Override
    public void initView() {
        FragmentActivity it = this.getActivity();
        // When the fragment is not attached to an activity, loginViewModel stays null and no
        // observers are registered.
        if (it != null) {
            // Because the scope is the activity, this is the same LoginViewModel instance that the
            // other login fragments of that activity use.
            loginViewModel = (LoginViewModel) new ViewModelProvider(it).get(LoginViewModel.class);
            BaseWrapper checkResult = loginViewModel.getCheckPhoneAndSendCodeResult();
            if (checkResult != null) {
                // Registered with the view lifecycle owner, so the observer stops receiving
                // updates when this fragment's view is destroyed, even if the fragment itself
                // lives on.
                checkResult.observe(this.getViewLifecycleOwner(),
                        new ObserverWrapper(new PhoneLoginResultHandler(this, 0), 16));
            }
            LoginViewModel viewModel = loginViewModel;
            if (viewModel != null) {
                BaseWrapper countDown = viewModel.getCodeCountDown();
                if (countDown != null) {
                    // Handler variant 1 handles countdown updates, while variant 0 above handles
                    // the send-code result.
                    countDown.observe(this.getViewLifecycleOwner(), new ObserverWrapper(new PhoneLoginResultHandler(this, 1), 16));
                }
            }
        }
    }

    /**
     * 创建视图。
     *
     * @param inflater  LayoutInflater对象，用于填充布局。
     * @param container ViewGroup对象，用于承载Fragment的父容器。
     * @param savedInstanceState 保存的实例状态Bundle对象，用于恢复状态。
     * @return 创建的视图对象。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_phone, null, false);
        // resId always holds the id currently being looked up, so the error log after the chain
        // names the first view that could not be found.
        int resId = R.id.btn_get_otp;
        TextView btnGetOtp = (TextView) ViewUtils.findChildViewById(resId, rootView);
        if (btnGetOtp != null) {
            resId = R.id.btnLogin;
            TextView btnLogin = (TextView) ViewUtils.findChildViewById(resId, rootView);
            if (btnLogin != null) {
                resId = R.id.ivBack;
                AppCompatImageView ivBack = (AppCompatImageView) ViewUtils.findChildViewById(resId, rootView);
                if (ivBack != null) {
                    resId = R.id.iv_edit_otp;
                    EditText etOtp = (EditText) ViewUtils.findChildViewById(resId, rootView);
                    if (etOtp != null) {
                        resId = R.id.iv_edit_phone;
                        AppCompatEditText etPhone = (AppCompatEditText) ViewUtils.findChildViewById(resId, rootView);
                        if (etPhone != null) {
                            resId = R.id.ivLogin;
                            AppCompatImageView ivLogin = (AppCompatImageView) ViewUtils.findChildViewById(resId, rootView);
                            // ivLogin, layoutOtp and layoutPhoneNumber must exist for the bind to
                            // succeed, but they are not passed to the binding.
                            if (ivLogin != null) {
                                resId = R.id.layoutOtp;
                                LinearLayoutCompat layoutOtp = (LinearLayoutCompat) ViewUtils.findChildViewById(resId, rootView);
                                if (layoutOtp != null) {
                                    resId = R.id.layoutPhoneNumber;
                                    ConstraintLayout layoutPhoneNumber = (ConstraintLayout) ViewUtils.findChildViewById(resId, rootView);
                                    if (layoutPhoneNumber != null) {
                                        resId = R.id.lineView;
                                        View lineView = ViewUtils.findChildViewById(resId, rootView);
                                        if (lineView != null) {
                                            resId = R.id.viewCountryZone;
                                            CountryZoneView countryZoneView = (CountryZoneView) ViewUtils.findChildViewById(resId, rootView);
                                            if (countryZoneView != null) {
                                                // The cast assumes that the root element of
                                                // fragment_login_phone is a ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                binding =
                                                        new PhoneLoginFragmentBinding(
                                                                root,
                                                                btnGetOtp,
                                                                btnLogin,
                                                                ivBack,
                                                                etOtp,
                                                                etPhone,
                                                                lineView,
                                                                countryZoneView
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

        // Reached as soon as any lookup returns null; the view is not returned, so the fragment
        // ends up with no view.
        Logger2
                .error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
        return null;
    }

    /**
     * 销毁视图时的操作。
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoginViewModel viewModel = loginViewModel;
        // Runs only if initView managed to obtain a ViewModel; only the send-code result observers
        // are cleared here.
        if (viewModel != null) {
            BaseWrapper checkResult = viewModel.getCheckPhoneAndSendCodeResult();
            if (checkResult != null) {
                checkResult.removeObservers(null);
            }
        }
    }


    /**
     * 视图创建完成后的操作。
     *
     * @param view     视图对象。
     * @param savedInstanceState 保存的实例状态Bundle对象，用于恢复状态。
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();

        // A missing arguments bundle and a missing "lat" key both give 0.0; the same applies to
        // "lng" below.
        this.latitude = arguments != null ? arguments.getDouble("lat", 0.0) : 0.0;
        arguments = this.getArguments();

        this.longitude = arguments != null ? arguments.getDouble("lng", 0.0) : 0.0;
        // Return button setup
        binding.ivBack.setOnClickListener(new PhoneLoginClickListener(this, 0));
        // 国家码
        String countryCodeLocal = SharedPrefsHelper.get(
                ActivityTracker.getApp().getString(R.string.db_key_last_country_bean));
        // A null or empty stored value selects the default zone code from resources and leaves the
        // country view without a bean.
        if (TextUtils.isEmpty(countryCodeLocal)) {
            this.zoneCode = ResourceHelper.getString(R.string.login_zone_code);
        } else {
            // Parse the JSON into a CountryBean object
            CountryBean code = new Gson().fromJson(countryCodeLocal, CountryBean.class);
            // Fall back to the default zone code when phonePrefix is null
            String phonePrefix = code.getPhonePrefix();
            // For example, stored JSON whose phonePrefix is null still sets the country view's
            // bean below, but zoneCode falls back to the default resource string.
            this.zoneCode =
                    phonePrefix != null ? phonePrefix : ResourceHelper.getString(R.string.login_zone_code);
            binding.viewCountryZone.setCountryBean(code);
        }

        // Listener variant 1 handles taps on the country-zone view, while variant 0 above handles
        // the back button.
        binding.viewCountryZone.setOnClickListener(new PhoneLoginClickListener(this, 1));

        // Watcher variant 0 watches the phone input and variant 1 watches the code input; each is
        // attached once per view creation.
        binding.etPhone.addTextChangedListener(new PhoneTextWatcher(this, 0));
        binding.etOtp.addTextChangedListener(new PhoneTextWatcher(this, 1));
        // 按钮点击防抖，1秒内只响应一次
        // Each button has its own throttled stream, so a click on one never suppresses a click on
        // the other within the same second.
        PhoneLoginResultHandler otpHandler = new PhoneLoginResultHandler(this, 2);
        // Handler variant 2 handles the get-code button and variant 3 below handles the login
        // button; each one is wrapped in its own SwitchDispatcher.
        SwitchDispatcher otpDispatcher = new SwitchDispatcher(28, otpHandler);
        // The lambda passes UNIT into the dispatcher and returns UNIT, because the click callback
        // expects a value back.
        ViewUtils2.setOnClickWithInterval(binding.btnGetOtp, 1000L, () -> { otpDispatcher.accept(UnitValue.UNIT); return UnitValue.UNIT; });

        PhoneLoginResultHandler loginHandler = new PhoneLoginResultHandler(this, 3);
        SwitchDispatcher loginDispatcher = new SwitchDispatcher(29, loginHandler);
        // The 1000 ms interval is counted separately for each button, so two taps on btnLogin 500
        // ms apart trigger the dispatcher once.
        ViewUtils2.setOnClickWithInterval(binding.btnLogin, 1000L, () -> { loginDispatcher.accept(UnitValue.UNIT); return UnitValue.UNIT; });
    }
}
