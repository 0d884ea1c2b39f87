/*
 * The order of steps matters: the observer on the view model's user data is attached first, then
 * the target id is set, then the load starts. Only the loaded model's nickname and introduction
 * are drawn.
 */
package com.bw.anchor.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bw.anchor.mine.pojo.UserZoneModel;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;

/**
 * A preview of the anchor's own profile as users see it (UserZoneVModel: api/robot/{id}/{userType}); the edit button opens
 * the profile hub (ClickActionListener 13). Nothing in the first commit opens it.
 */
public final class AnchorZoneActivity extends BaseActivity {
    public static int DEFAULT_INDEX;
    public UserZoneModel zone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anchor_zone);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.mine_anchor_zone));
        title.setOnClickListener(new TitleBackListener(this));
        findViewById(R.id.tvEdit).setOnClickListener(new ClickActionListener(13, this));
        UserZoneVModel model = new ViewModelProvider(this).get(UserZoneVModel.class);
        model.getUserData().observe(this, data -> {
            // Each new value replaces zone and rewrites both texts.
            zone = (UserZoneModel) data;
            ((TextView) findViewById(R.id.tvName)).setText(zone.getNickname());
            ((TextView) findViewById(R.id.tvIntro)).setText(zone.getIntroduction());
        });
        // The target is the signed-in session's own id, which is what makes this a preview of the
        // anchor's own profile.
        model.setTargetID(SessionIdProvider.getSessionId());
        model.loadUserZoneModel();
    }
}
