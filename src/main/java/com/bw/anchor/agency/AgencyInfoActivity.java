/*
 * Shows the stored agency's name and id, email and phone, and opens the email and phone editors.
 * The texts are filled in onResume, so values saved by those editors appear on return.
 */
package com.bw.anchor.agency;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bw.anchor.agency.model.AgencyBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.AgencyInfoStore;
import unnamed.BaseActivity;
import unnamed.TitleBackListener;

/** The stored agency: name and id, the email (opens AgencyEditEmailActivity) and the phone (AgencyEditPhoneActivity). */
public final class AgencyInfoActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_info);
        CommonTitleBar title = findViewById(R.id.agencyInfoTitle);
        title.setTitle(getString(R.string.agency_info));
        title.setOnClickListener(new TitleBackListener(this));
        // These two rows are both tap targets and the texts that onResume fills.
        findViewById(R.id.agencyInfoEmail).setOnClickListener(v -> startActivity(new Intent(this, AgencyEditEmailActivity.class)));
        findViewById(R.id.agencyInfoPhone).setOnClickListener(v -> startActivity(new Intent(this, AgencyEditPhoneActivity.class)));
    }

    @Override
    public void onResume() {
        // The texts are filled here, not in onCreate, so a change saved in an editor shows when
        // that editor closes.
        super.onResume();
        AgencyBean bean = AgencyInfoStore.getBean();
        // With no stored agency, the layout's own texts stay.
        if (bean == null) return;
        ((TextView) findViewById(R.id.agencyInfoName)).setText(bean.getAgencyName() + " (" + bean.getAgencyId() + ")");
        ((TextView) findViewById(R.id.agencyInfoEmail)).setText(getString(R.string.agency_email) + ": " + (bean.getEmail() == null ? "" : bean.getEmail()));
        ((TextView) findViewById(R.id.agencyInfoPhone)).setText(getString(R.string.agency_phone) + ": +" + bean.getPhone());
    }
}
