/*
 * The bound phone is read again on every resume, so it stays current after returning from another
 * screen; changing the phone goes to the binding screen.
 */
package com.bw.anchor.mine.binding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;

/** The phone bound to the account; "change" opens BindingActivity to bind another one. */
public final class BindingShowActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_show);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.binding_title));
        title.setOnClickListener(new TitleBackListener(this));
        findViewById(R.id.tvChange).setOnClickListener(v -> {
            startActivity(new Intent(this, BindingActivity.class));
            // This screen finishes as the binding screen opens, so going back from binding does
            // not land here.
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing user or phone shows an empty text; otherwise "+" is put in front:
        // "919876543210" shows "+919876543210".
        User user = SessionIdProvider.getCurrentUser();
        ((TextView) findViewById(R.id.tvPhone)).setText(user == null || user.getPhone() == null ? "" : "+" + user.getPhone());
    }
}
