package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.bw.anchor.agency.AgencyAnchorListActivity;
import com.bw.anchor.agency.AgencyPswActivity;
import com.bw.anchor.agency.AgencyQAActivity;
import com.bw.anchor.agency.AgencySalaryAnchorActivity;
import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.web.WebViewActivity;
import com.cLive.video.R;

/**
 * A link in a Q&A answer (ResultCallback6 1). The app:// links open the agency screen they name: the anchor list,
 * the anchor salaries, the password reset; "invite_link" copies the agency's invitation link; other links open in
 * the web view. "sub_agency_management" does nothing: the sub-agent screen is Compose and not built.
 */
public final class LinkClickSpan extends ClickableSpan {
    private final URLSpan span;
    private final AgencyQAActivity activity;

    public LinkClickSpan(URLSpan span, AgencyQAActivity activity) {
        this.span = span;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        String url = span.getURL();
        Class<?> target = null;
        switch (url) {
            case "app://anchor_management": target = AgencyAnchorListActivity.class; break;
            case "app://anchor_salary": target = AgencySalaryAnchorActivity.class; break;
            case "app://reset_it": target = AgencyPswActivity.class; break;
            case "app://invite_link": {
                AgencyBean bean = AgencyInfoStore.getBean();
                String link = bean == null || bean.getAgencyInvitationWebsiteUrl() == null ? "" : bean.getAgencyInvitationWebsiteUrl();
                ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", link));
                ToastUtil.show(0, activity.getString(R.string.copy_success) + link);
                return;
            }
            default:
                if (url.startsWith("app://")) return;
                Intent web = new Intent(activity, WebViewActivity.class);
                web.putExtra("title", activity.getString(R.string.agency_qa));
                web.putExtra("url", url);
                activity.startActivity(web);
                return;
        }
        activity.startActivity(new Intent(activity, target));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(true);
    }
}
