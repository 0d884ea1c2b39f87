package com.bw.anchor.agency;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bw.anchor.agency.model.AgencyBean;
import com.cLive.video.R;

import unnamed.AgencyInfoStore;
import unnamed.AgencyMenuClickListener;
import unnamed.BaseActivity;
import unnamed.ToastUtil;

/**
 * The agency's home: its name and the menu (AgencyMenuClickListener): salary, anchor salary, info, password, Q&A,
 * withdraw, the anchor list, sub-agents, the two invitation links, copy id, the two policies and the settings.
 */
public final class AgencyActivity extends BaseActivity {
    public static int staticState;
    /** The listener's action for each row of R.array.agency_menu, in order (17 and up: the settings). */
    private static final int[] MENU_ACTIONS = {0, 1, 2, 4, 6, 11, 13, 14, 8, 10, 9, 15, 16, 17};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency);
        AgencyBean bean = AgencyInfoStore.getBean();
        ((TextView) findViewById(R.id.agencyName)).setText(bean == null ? "" : bean.getAgencyName());
        ViewGroup menu = findViewById(R.id.agencyMenu);
        String[] names = getResources().getStringArray(R.array.agency_menu);
        for (int i = 0; i < names.length; i++) {
            TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.item_agency_menu, menu, false);
            row.setText(names[i]);
            // Withdraw: the bank screen (11) for India agencies, the USDT screen (12) for the others.
            row.setOnClickListener(new AgencyMenuClickListener(this, MENU_ACTIONS[i] == 11 && bean != null && bean.isIndiaAgency() != 1 ? 12 : MENU_ACTIONS[i]));
            menu.addView(row);
        }
    }

    /** An invitation link, with a button that copies it. */
    public void showInvitationLink(String link) {
        new AlertDialog.Builder(this).setMessage(link).setPositiveButton(android.R.string.copy, (d, w) -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", link));
            ToastUtil.show(0, getString(R.string.copy_success) + link);
        }).show();
    }
}
