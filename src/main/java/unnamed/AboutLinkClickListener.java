/*
 * Opens an in-app web page from the about screen. A linkType of 0 shows the user agreement and any
 * other value shows the privacy policy. Each branch puts a localized "title" and a "url" from
 * AppConfig into an intent for WebViewActivity, then starts it from the activity as the context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bw.anchor.mine.AboutUsActivity;
import com.bw.anchor.web.WebViewActivity;
import com.cLive.video.R;

public final class AboutLinkClickListener implements View.OnClickListener {
    public final int linkType;
    public final AboutUsActivity activity;

    public AboutLinkClickListener(AboutUsActivity aboutUsActivity, int i) {
        this.linkType = i;
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.linkType;
        Context context = this.activity;
        // Only 0 has its own case, so every other linkType, including negative values, opens the
        // privacy policy.
        switch (i) {
            case 0:
                int i2 = AboutUsActivity.v;
                Intent intent = new Intent(context, WebViewActivity.class);
                String string = ActivityTracker.getApp().getString(R.string.settings_user_agreements);
                // getClass() here only forces a NullPointerException if the resource lookup
                // returned null.
                string.getClass();
                intent.putExtra("title", string);
                intent.putExtra("url", AppConfig.getUserTermsLink());
                context.startActivity(intent);
                return;
            default:
                int i3 = AboutUsActivity.v;
                Intent intent2 = new Intent(context, WebViewActivity.class);
                String string2 = ActivityTracker.getApp().getString(R.string.settings_privacy_policy);
                string2.getClass();
                intent2.putExtra("title", string2);
                intent2.putExtra("url", AppConfig.getPrivacyAgreementLink());
                context.startActivity(intent2);
                return;
        }
    }
}
