/*
 * Edits the stored agency's email. The field starts with the stored value. Save trims the text and
 * sends it through updateEmail behind a loading dialog. The result either shows the server's
 * message, or writes the email into the stored agency and closes the screen.
 */
package com.bw.anchor.agency;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.agency.viewmodel.AgencyViewModel;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.AgencyInfoStore;
import unnamed.BaseActivity;
import unnamed.TitleBackListener;
import unnamed.ToastUtil;

/** The agency's email: saved with updateAgencyEmail, then kept in the stored agency (AgencyInfoStore.saveAgency). */
public final class AgencyEditEmailActivity extends BaseActivity {
    /**
     * The sent value is kept here so the result observer saves exactly what was sent, even if the
     * field changed since.
     */
    public String email;
    public AgencyViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_edit_email);
        CommonTitleBar title = findViewById(R.id.agencyEmailTitle);
        title.setTitle(getString(R.string.agency_email));
        title.setOnClickListener(new TitleBackListener(this));
        EditText input = findViewById(R.id.agencyEmailInput);
        AgencyBean bean = AgencyInfoStore.getBean();
        if (bean != null && bean.getEmail() != null) input.setText(bean.getEmail());
        viewModel = new ViewModelProvider(this).get(AgencyViewModel.class);
        findViewById(R.id.agencyEmailSave).setOnClickListener(v -> {
            email = input.getText().toString().trim();
            // The loading dialog shown here is closed by the result observer below, on success or
            // failure.
            attachDialog(this);
            viewModel.updateEmail(email);
        });
        viewModel.getUpdateEmailLiveData().observe(this, result -> {
            dismissLoadingDialog();
            // On failure the screen stays open with the field unchanged, so the user can retry.
            if (!result.isSuccess()) {
                ToastUtil.show(0, result.getMsg());
                return;
            }
            AgencyBean saved = AgencyInfoStore.getBean();
            // With no stored agency nothing is written, but the success toast still shows and the
            // screen still closes.
            if (saved != null) {
                saved.setEmail(email);
                AgencyInfoStore.saveAgency(saved);
            }
            ToastUtil.show(0, getString(R.string.agency_saved));
            finish();
        });
    }
}
