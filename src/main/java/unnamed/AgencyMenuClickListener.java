/*
 * Routes a tap on an agency menu entry to its action, chosen once by the int passed at
 * construction. Most actions open a screen with an explicit Intent from the held AgencyActivity.
 * The invitation and policy actions read the current AgencyBean from AgencyInfoStore at click
 * time, so they use whatever bean is stored when the tap happens. The copy action writes that
 * bean's uuid to the clipboard. Each branch returns right after its single effect.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.bw.anchor.agency.AgencyActivity;
import com.bw.anchor.agency.AgencyAnchorListActivity;
import com.bw.anchor.agency.AgencyInfoActivity;
import com.bw.anchor.agency.AgencyPswActivity;
import com.bw.anchor.agency.AgencyQAActivity;
import com.bw.anchor.agency.AgencySalaryActivity;
import com.bw.anchor.agency.AgencySalaryAnchorActivity;
import com.bw.anchor.agency.AgencySettingActivity;
import com.bw.anchor.agency.AgencyWithdrawActivity;
import com.bw.anchor.agency.AgencyWithdrawOtherActivity;
import com.bw.anchor.agency.model.AgencyBean;
import com.bw.anchor.web.WebViewActivity;
import com.cLive.video.R;

/**
 * One instance per menu entry. The action value picks the target, and any value not listed opens
 * the settings screen. Sub-agents (14) stay inert: that screen is Compose and is not built.
 */
public final class AgencyMenuClickListener implements View.OnClickListener {
    /**
     * Menu entry code, fixed per instance: values 0 to 16 each have their own branch in onClick,
     * and anything else falls to settings.
     */
    public final int action;

    /**
     * Host used as the Intent context and to start every screen, and whose showInvitationLink
     * receives the invitation URLs.
     */
    public final AgencyActivity activity;

    public AgencyMenuClickListener(AgencyActivity agencyActivity ,  int subAction ) {
        action = subAction;
        activity = agencyActivity;
    }

    @Override
    public final void onClick(View view) {
        int ignored ;
        int i;
        // Defaults to empty so the invitation branches still pass a non-null string when no bean
        // or URL is stored; the policy branches overwrite it inside their null checks.
        String str = "";
        AgencyBean bean;
        switch (action){
            case 0:
                ignored = AgencyActivity.staticState;
                Intent intent = new Intent(activity, AgencySalaryActivity.class) ;
                activity.startActivity(intent) ;
                return;
            case 1:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencySalaryAnchorActivity.class));
                return;
            // Entries 2 and 3, 4 and 5, and 6 and 7 form pairs, and both entries of a pair open
            // the same screen.
            case 2:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyInfoActivity.class));
                return;
            case 3:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyInfoActivity.class));
                return;
            case 4:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyPswActivity.class));
                return;
            case 5:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyPswActivity.class));
                return;
            case 6:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyQAActivity.class));
                return;
            case 7:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyQAActivity.class));
                return;
            case 8:
                i = AgencyActivity.staticState;
                // Passes the agency invitation URL, or the empty default from str when the bean or
                // its URL is null; showInvitationLink is called in both cases.
                bean = AgencyInfoStore.getBean();
                if (bean != null) {
                    String url = bean.getAgencyInvitationWebsiteUrl();
                    if (url != null) {
                        str = url;
                    }
                }
                activity.showInvitationLink(str);
                return;
            case 9:
                i = AgencyActivity.staticState;
                // Any exception here, including a failed cast of the clipboard service, is
                // printed, and the branch returns without a toast.
                try {
                    Object systemService = activity.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Label", AgencyInfoStore.getBean() != null ? AgencyInfoStore.getBean().getUuid() : null));

                    String msg = ActivityTracker.getApp().getString(R.string.copy_success);
                    bean = AgencyInfoStore.getBean();
                    // The bean is read again for the toast, so the uuid shown comes from the store
                    // at this moment; with a null bean, string concatenation appends the text
                    // null.
                    ToastUtil.show(0, msg + (bean != null ? bean.getUuid() : null));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                return;
                }
            case 10:
                i = AgencyActivity.staticState;
                bean = AgencyInfoStore.getBean();
                if (bean != null) {
                    // Same flow as entry 8, but with the anchor invitation URL.
                    String url = bean.getAnchorInvitationWebsiteUrl();
                    if (url != null) {
                        str = url;
                    }
                }
                activity.showInvitationLink(str);

                return;
            case 11:
                i = AgencyActivity.staticState;
                AgencyActivity agencyActivity = activity;
                agencyActivity.startActivity(new Intent(agencyActivity, AgencyWithdrawActivity.class));
                return;
            case 12:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyWithdrawOtherActivity.class));
                return;
            case 13:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencyAnchorListActivity.class));

                return;
            case 14:
                i = AgencyActivity.staticState;
                return;
            case 15:
                i = AgencyActivity.staticState;
                bean = AgencyInfoStore.getBean();
                // The assignment inside the condition loads the policy URL only when the bean
                // exists; a missing bean or URL makes the tap do nothing.
                if (!(bean == null || (str = bean.getAnchorPolicy()) == null)) {
                    Intent anchorPolicyIntent = new Intent(activity, WebViewActivity.class);
                    anchorPolicyIntent.putExtra("title", "Anchor Policy");
                    anchorPolicyIntent.putExtra("url", str);
                    activity.startActivity(anchorPolicyIntent);
                    return;
                }
                return;
            case 16:
                i = AgencyActivity.staticState;
                bean = AgencyInfoStore.getBean();
                if (!(bean == null || (str = bean.getAgencyPolicy()) == null)) {
                    Intent agencyPolicyIntent = new Intent(activity, WebViewActivity.class);
                    // Same as entry 15, but with the agency policy URL and title, passed to
                    // WebViewActivity under the title and url extras.
                    agencyPolicyIntent.putExtra("title", "Agency Policy");
                    agencyPolicyIntent.putExtra("url", str);
                    activity.startActivity(agencyPolicyIntent);
                    return;
                }
                return;
            // Any unlisted code, negative ones included, opens AgencySettingActivity.
            default:
                i = AgencyActivity.staticState;
                activity.startActivity(new Intent(activity, AgencySettingActivity.class));
                return;
        }
    }

}
