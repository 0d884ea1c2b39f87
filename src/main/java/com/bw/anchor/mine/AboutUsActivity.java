/*
 * Shows the app version and offers an upgrade once the server's latest-version answer comes back.
 * The version request is sent in onCreate and its result is handled by onVersion. The agreement
 * and privacy rows get AboutLinkClickListener with codes 0 and 1.
 */
package com.bw.anchor.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bw.framework.net.model.Result;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.bw.widget.CommonTitleBar;
import com.cLive.video.R;

import unnamed.AboutLinkClickListener;
import unnamed.AnchorApi;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.DurationFormatter;
import unnamed.LoggerHolder;
import unnamed.TitleBackListener;

/**
 * About us (open without login): the app version, with a red badge when the server has a newer one, whose
 * row opens CheckVersionDialog (ClickActionListener 0); the user agreement and privacy policy open in
 * WebViewActivity (AboutLinkClickListener).
 */
public final class AboutUsActivity extends BaseActivity {
    public static int v;
    public static int DEFAULT_INDEX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        CommonTitleBar title = findViewById(R.id.layoutTitle);
        title.setTitle(getString(R.string.setting_about_us));
        title.setOnClickListener(new TitleBackListener(this));
        ((TextView) findViewById(R.id.tvVersion)).setText("V" + DurationFormatter.getVersion());
        findViewById(R.id.tvAgreement).setOnClickListener(new AboutLinkClickListener(this, 0));
        findViewById(R.id.tvPrivacy).setOnClickListener(new AboutLinkClickListener(this, 1));
        // Sends the current version and the package name; the answer is observed with this
        // activity as the lifecycle owner.
        LoggerHolder.logger.create(AnchorApi.class).getLastVersionInfo(DurationFormatter.getAppVersion(), getPackageName())
                .observe(this, this::onVersion);
    }

    private void onVersion(Result<AppVersionBean> result) {
        // A failed request is treated the same as no data.
        AppVersionBean bean = result.isSuccess() ? result.data : null;
        // Without a download link nothing changes: the badge stays as laid out, and the rows get
        // no upgrade click.
        if (bean == null || bean.getDownloadLink() == null) return;
        findViewById(R.id.upgradeBadge).setVisibility(View.VISIBLE);
        // One listener carrying the version bean is shared by the whole version row and the
        // upgrade button, so both act alike.
        ClickActionListener open = new ClickActionListener(0, bean);
        findViewById(R.id.versionLayout).setOnClickListener(open);
        findViewById(R.id.upgradeButton).setOnClickListener(open);
    }
}
