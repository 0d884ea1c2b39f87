/*
 * Resets the agency's password. onCreate binds the view, shows the stored phone, attaches
 * AgencyPswObserver kinds 1 to 4 to the send-code, countdown, verify and password-update results,
 * and wires the buttons. The send button calls kind 0 directly, and verify and save go to
 * AgencyPswClickListener 2 and 3. The countdown lives in the view model and is cancelled in
 * onDestroy.
 */
package com.bw.anchor.agency;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.AgencyInfoStore;
import unnamed.AgencyPswBinding;
import unnamed.AgencyPswClickListener;
import unnamed.AgencyPswObserver;
import unnamed.BaseActivity;
import unnamed.TitleBackListener;
import unnamed.UnitValue;

/**
 * The agency's password: a code sent to its phone (with the 60 s countdown), the code checked, then the new password
 * twice (AgencyPswClickListener, AgencyPswObserver 0-4).
 */
public final class AgencyPswActivity extends BaseActivity {
    public static int stable;
    public static int DEFAULT_FLAG;
    public AgencyPswBinding binding;
    public AgencyViewModel viewModel;
    /**
     * phone and account both hold the stored agency's phone, or null when none is stored.
     */
    public String phone;
    public String account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AgencyPswBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        CommonTitleBar title = findViewById(R.id.agencyPswTitle);
        title.setTitle(getString(R.string.agency_password));
        title.setOnClickListener(new TitleBackListener(this));
        AgencyBean bean = AgencyInfoStore.getBean();
        phone = account = bean == null ? null : bean.getPhone();
        // The stored phone is shown with a leading "+". With no stored agency the field is left
        // empty.
        binding.phoneView.setText(phone == null ? "" : "+" + phone);
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        viewModel.getSendCodeResult().observe(this, new AgencyPswObserver(this, 1));
        viewModel.getCodeCountDown().observe(this, new AgencyPswObserver(this, 2));
        viewModel.getApiAgencyVerifyPhoneLiveData().observe(this, new AgencyPswObserver(this, 3));
        viewModel.getUpdatePswLiveData().observe(this, new AgencyPswObserver(this, 4));
        // Kind 0 is called directly on a tap with UnitValue.UNIT, not attached as an observer like
        // the other kinds.
        binding.sendCodeView.setOnClickListener(v -> new AgencyPswObserver(this, 0).invoke(UnitValue.UNIT));
        binding.verifyView.setOnClickListener(new AgencyPswClickListener(this, 2));
        binding.saveView.setOnClickListener(new AgencyPswClickListener(this, 3));
    }

    /**
     * Exposes dismissLoadingDialog under a public name.
     */
    public void detachDialog() {
        dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        // Stops the shared countdown. This runs on every destroy, including a configuration
        // change.
        if (viewModel != null) viewModel.cancelCodeCountDown();
        super.onDestroy();
    }
}
