/*
 * Changes the agency's phone in two stages that share one countdown. First a code is sent to the
 * stored phone and checked (listener 2). A successful check reveals the new-phone section, and the
 * countdown is cancelled and reset to 0 so both send buttons work again. Then a code goes to
 * areaCode plus the typed number, and on save (listener 3) a successful update writes newPhone
 * into the stored agency. The countdown lives in the view model and is cancelled in onDestroy.
 */
package com.bw.anchor.agency;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.anchor.mine.widget.CountryZoneView;
import com.bw.widget.CommonTitleBar;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import unnamed.AgencyEditPhoneClickListener;
import unnamed.AgencyInfoStore;
import unnamed.BaseActivity;
import unnamed.LayoutBinding3;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/**
 * The agency's phone: a code sent to the current phone and checked, then the new phone (its own country picker) with
 * the code sent to it (AgencyEditPhoneClickListener 0/1 pickers, 2 check, 3 save).
 */
public final class AgencyEditPhoneActivity extends BaseActivity {
    public static int INIT_FLAG;
    public static int DEFAULT_FLAG;
    public LayoutBinding3 binding;
    public AgencyViewModel viewModel;
    public String currentPhone;
    /**
     * The prefix for the new number. It starts at the default zone code and is changed only by
     * onNewZoneSelected.
     */
    public String areaCode;
    public String zoneCode;
    /**
     * The value the update observer writes into the stored agency on success.
     */
    public String newPhone;
    private TextView sendOld, sendNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_edit_phone);
        CommonTitleBar title = findViewById(R.id.agencyPhoneTitle);
        title.setTitle(getString(R.string.agency_phone));
        title.setOnClickListener(new TitleBackListener(this));
        // Each argument's position decides which binding field it fills. The root is the title
        // bar's grandparent, cast to ConstraintLayout, so the layout must nest the title that way.
        binding = new LayoutBinding3((ConstraintLayout) ((View) title.getParent()).getParent(), findViewById(R.id.agencyPhoneCurrent), null,
                findViewById(R.id.agencyPhoneOldCode), null, null, null, findViewById(R.id.agencyPhoneNewLayout), title, null, null, null, null,
                null, findViewById(R.id.agencyPhoneZoneA), findViewById(R.id.agencyPhoneZoneB));
        // The new-number field and its code field are assigned directly, not through the
        // constructor.
        binding.phoneNumberInput = findViewById(R.id.agencyPhoneNew);
        binding.verifyCodeInput = findViewById(R.id.agencyPhoneNewCode);
        AgencyBean bean = AgencyInfoStore.getBean();
        currentPhone = bean == null ? null : bean.getPhone();
        // Both codes start from the same default string resource.
        areaCode = zoneCode = getString(R.string.login_zone_code);
        binding.titleView.setText(currentPhone == null ? "" : "+" + currentPhone);
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        sendOld = findViewById(R.id.agencyPhoneSendOld);
        sendNew = findViewById(R.id.agencyPhoneSendNew);
        // The stored phone is sent as it is, with no areaCode in front, while the new number gets
        // one below.
        sendOld.setOnClickListener(v -> sendCode(currentPhone));
        sendNew.setOnClickListener(v -> {
            // An empty field sends nothing. Otherwise the number is joined to areaCode with no
            // separator, so areaCode "X" and "123" give "X123".
            if (!TextUtils.isEmpty(binding.phoneNumberInput.getText())) sendCode(areaCode + binding.phoneNumberInput.getText());
        });
        binding.zoneSelectorA.setOnClickListener(new AgencyEditPhoneClickListener(this, 0));
        binding.zoneSelectorB.setOnClickListener(new AgencyEditPhoneClickListener(this, 1));
        findViewById(R.id.agencyPhoneVerify).setOnClickListener(new AgencyEditPhoneClickListener(this, 2));
        findViewById(R.id.agencyPhoneSave).setOnClickListener(new AgencyEditPhoneClickListener(this, 3));
        viewModel.getSendCodeResult().observe(this, r -> {
            Result<?> result = (Result<?>) r;
            if (result.isSuccess()) {
                ToastUtil.show(0, getString(R.string.verification_code_sent));
                // The countdown starts only after the server accepts the send, so a failed send
                // leaves both buttons usable.
                viewModel.startCodeCountDown();
            } else {
                ToastUtil.show(0, result.getMsg());
            }
        });
        viewModel.getCodeCountDown().observe(this, seconds -> {
            for (TextView send : new TextView[]{sendOld, sendNew}) {
                // Both buttons follow one countdown. At 42 both are disabled and read "42s"; at 0
                // or below both are enabled with the send-code text.
                send.setEnabled(seconds <= 0);
                send.setText(seconds > 0 ? seconds + "s" : getString(R.string.agency_send_code));
            }
        });
        viewModel.getApiAgencyVerifyPhoneLiveData().observe(this, result -> {
            if (result.isSuccess()) {
                binding.contentContainer.setVisibility(View.VISIBLE);
                viewModel.cancelCodeCountDown();
                // Setting 0 right after cancelling makes the countdown observer re-enable the
                // buttons at once, without waiting for the timer.
                viewModel.getCodeCountDown().setValue(0);
            } else {
                ToastUtil.show(0, result.getMsg());
            }
        });
        viewModel.getUpdatePhoneLiveData().observe(this, result -> {
            // On failure the screen stays open and the stored agency is untouched.
            if (!result.isSuccess()) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            AgencyBean saved = AgencyInfoStore.getBean();
            // With no stored agency nothing is written, but the success toast still shows and the
            // screen closes.
            if (saved != null) {
                saved.setPhone(newPhone);
                AgencyInfoStore.saveAgency(saved);
            }
            ToastUtil.show(0, getString(R.string.agency_saved));
            finish();
        });
    }

    private void sendCode(String phone) {
        // A null or empty phone sends nothing. For example, with no stored agency the first send
        // button does nothing.
        if (!TextUtils.isEmpty(phone)) viewModel.verifyCode(phone);
    }

    /** Picker 1: the country code of the new phone. */
    public void onNewZoneSelected(CountryBean bean) {
        // A country without a prefix keeps the previous areaCode, yet the picker still shows the
        // new country.
        if (bean.getPhonePrefix() != null) areaCode = bean.getPhonePrefix();
        ((CountryZoneView) binding.zoneSelectorB).setCountryBean(bean);
    }

    @Override
    public void onDestroy() {
        // This also runs on a configuration change, since onDestroy is called then, so a rotation
        // stops the countdown.
        if (viewModel != null) viewModel.cancelCodeCountDown();
        super.onDestroy();
    }
}
