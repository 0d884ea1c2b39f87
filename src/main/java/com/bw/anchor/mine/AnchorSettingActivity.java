/*
 * Each settings row gets its own click handler when the screen is created, and no state is kept
 * between taps. The phone row reads the stored user only when it is tapped, so a phone bound while
 * this screen stays open is picked up on the next tap.
 */
package com.bw.anchor.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bw.anchor.mine.binding.BindingActivity;
import com.bw.anchor.mine.binding.BindingShowActivity;
import com.bw.anchor.mine.dialog.AccountInfoDialog;
import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;

/**
 * The anchor's settings: account (id and password, AccountInfoDialog), phone binding (the bound phone,
 * or the binding screen when none), block list, about us, and logout (ClickActionListener 10 confirms first).
 */
public final class AnchorSettingActivity extends BaseActivity {
    public static int DEFAULT_INDEX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_setting);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.setting_title));
        title.setOnClickListener(new TitleBackListener(this));
        findViewById(R.id.tvAccount).setOnClickListener(v -> new AccountInfoDialog().show(getSupportFragmentManager(), "AccountInfoDialog"));
        findViewById(R.id.tvBinding).setOnClickListener(v -> {
            // With no stored user, or with a null or empty phone (TextUtils.isEmpty covers both),
            // the account counts as unbound and the binding screen opens.
            User user = SessionIdProvider.getCurrentUser();
            boolean bound = user != null && !TextUtils.isEmpty(user.getPhone());
            // Neither screen gets extras: BindingShowActivity reads the phone from the stored user
            // itself.
            startActivity(new Intent(this, bound ? BindingShowActivity.class : BindingActivity.class));
        });
        findViewById(R.id.tvBlockList).setOnClickListener(v -> startActivity(new Intent(this, BlockListActivity.class)));
        findViewById(R.id.tvAbout).setOnClickListener(v -> startActivity(new Intent(this, AboutUsActivity.class)));
        findViewById(R.id.tvLogout).setOnClickListener(new ClickActionListener(10, this));
    }
}
