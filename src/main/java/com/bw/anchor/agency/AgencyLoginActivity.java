/*
 * Signs an agency in by phone and password. If AgencyInfoStore already holds an agency, it skips
 * straight to AgencyActivity. The country picker sets zoneCode, which is joined to the typed phone
 * at login. The login result either shows the server's message, or stores the returned agency and
 * opens the home.
 */
package com.bw.anchor.agency;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.anchor.mine.dialog.country.CountryZoneDialog;
import com.bw.anchor.mine.widget.CountryZoneView;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;

import unnamed.AgencyInfoStore;
import unnamed.BaseActivity;
import unnamed.ToastUtil;

/**
 * The agency login: the country code (CountryZoneDialog), the phone and the password go to
 * AgencyViewModel.registerAndLogin (api/transfer/agency/login/phone); the agency that comes back is stored in
 * AgencyInfoStore and AgencyActivity opens. A stored agency opens AgencyActivity at once.
 */
public final class AgencyLoginActivity extends BaseActivity {
    public static int DEFAULT_FLAG;
    /**
     * The prefix joined to the phone at login. It starts at the default zone code.
     */
    public String zoneCode;
    public Binding binding;
    private AgencyViewModel viewModel;

    /** The views that the country callback reaches. */
    public static final class Binding {
        public CountryZoneView countryView;
        public EditText phoneInput;
        public EditText passwordInput;
    }

    public AgencyViewModel loginViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before setContentView, so nothing is inflated when the screen leaves at
        // once; binding and viewModel then stay null.
        if (AgencyInfoStore.get() != null) {
            openHome();
            return;
        }
        setContentView(R.layout.activity_agency_login);
        binding = new Binding();
        binding.countryView = findViewById(R.id.agencyCountry);
        binding.phoneInput = findViewById(R.id.agencyPhone);
        binding.passwordInput = findViewById(R.id.agencyPassword);
        zoneCode = getString(R.string.login_zone_code);
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        binding.countryView.setOnClickListener(v -> {
            CountryZoneDialog dialog = new CountryZoneDialog();
            dialog.listener = bean -> {
                // A country without a prefix falls back to the default code, not to the previously
                // chosen one.
                zoneCode = bean.getPhonePrefix() != null ? bean.getPhonePrefix() : getString(R.string.login_zone_code);
                viewModel.setCurrentCountryZone(bean);
                binding.countryView.setCountryBean(bean);
            };
            dialog.show(getSupportFragmentManager(), "CountryZoneDialog");
        });
        findViewById(R.id.agencyLoginButton).setOnClickListener(v -> {
            String phone = binding.phoneInput.getText().toString().trim();
            // Only the phone is trimmed. The password is sent as typed, spaces included.
            String password = binding.passwordInput.getText().toString();
            // Any empty field makes the tap do nothing, with no message.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) return;
            attachDialog(this);
            // The prefix and phone are joined with no separator, so zoneCode "X" and "123" send
            // "X123".
            viewModel.registerAndLogin(zoneCode + phone, password);
        });
        viewModel.getAgencyLoginResult().observe(this, r -> {
            // The loading dialog shown on tap is closed on every result.
            dismissLoadingDialog();
            Result<AgencyBean> result = (Result<AgencyBean>) r;
            // A success that carries no agency is treated as a failure, so nothing is stored.
            if (!result.isSuccess() || result.data == null) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            AgencyInfoStore.saveAgency(result.data);
            openHome();
        });
    }

    private void openHome() {
        startActivity(new Intent(this, AgencyActivity.class));
        // finish removes the login screen, so Back from the home does not return to it.
        finish();
    }
}
