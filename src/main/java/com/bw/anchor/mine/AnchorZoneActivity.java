package com.bw.anchor.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.bw.anchor.mine.pojo.UserZoneModel;
import com.bw.framework.user.model.User;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;
import com.google.gson.Gson;

import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.LoggerHolder;
import unnamed.SessionIdProvider;
import unnamed.TitleBackListener;

/**
 * A preview of the anchor's own profile as users see it (api/robot/{id}/{userType}); the edit button opens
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
        User user = SessionIdProvider.getCurrentUser();
        String userType = user == null || user.getUserType() == null ? "C" : user.getUserType();
        LoggerHolder.logger.create(AnchorApi.class).getRobotInfo(SessionIdProvider.getSessionId(), userType).observe(this, result -> {
            if (!result.isSuccess() || result.data == null) return;
            zone = new Gson().fromJson(result.data, UserZoneModel.class);
            ((TextView) findViewById(R.id.tvName)).setText(zone.getNickname());
            ((TextView) findViewById(R.id.tvIntro)).setText(zone.getIntroduction());
        });
    }
}
