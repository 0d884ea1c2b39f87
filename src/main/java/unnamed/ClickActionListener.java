/*
 * One View.OnClickListener serves many unrelated click behaviours. The int given at construction
 * picks a switch branch, and the Object is cast to whatever that branch needs: an activity,
 * dialog, adapter, bean, holder or action. Branches open dialogs with argument bundles, start
 * activities with extras, dismiss or finish the host, or queue a network call. An index paired
 * with the wrong object type fails with ClassCastException only when clicked, and an index without
 * a case does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.os.Bundle;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.dialog.CallSettingDialog;
import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.gift.GiftIncomeDialog;
import com.bw.anchor.agency.AgencyRecordDetailActivity;
import com.bw.anchor.agency.AgencyRecordDetailOtherActivity;
import com.bw.anchor.agency.AgencySettingActivity;
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.agency.AgencyWithdrawOtherActivity;
import com.bw.anchor.agency.dialog.AgencyWithdrawDialog;
import com.bw.anchor.agency.dialog.AgencyWithdrawOtherDialog;
import com.bw.anchor.agency.model.AgencyRecordDetailBean;
import androidx.appcompat.widget.AppCompatEditText;
import com.bw.anchor.mine.AboutUsActivity;
import com.bw.anchor.mine.AnchorSettingActivity;
import com.bw.anchor.mine.AnchorZoneActivity;
import com.bw.anchor.mine.edit.EditAnchorProfileActivity;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.framework.net.CallBackWrapper;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.bw.widget.dialog.BaseBottomConfirmDialog;
import com.cLive.video.R;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bw.anchor.bees.BeesAnchorConversationFragment;
import com.bw.anchor.bees.BeesQuickReplyMsgDialog;
import com.bw.anchor.call.beauty.BeautyActivity;
import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.anchor.splash.dialog.CheckFloatDialog;
import com.bw.anchor.task.AnchorTaskActivity;
import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.message.BeesMsgMenuDialog;
import com.ralsario.im.ui.message.BessMsgFragment;
import com.bw.widget.CommonTitleBar;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values with no case, such as 1, 2, 14, 20, 23, 26 or anything
     * above 28, make the click a no-op.
     */
    public final int i;
    /**
     * Target of the action. Its required type depends on i and is checked only by the cast in the
     * matching case.
     */
    public final Object obj;

    public ClickActionListener(int i, Object obj) {
        this.i = i;
        this.obj = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (i) {
            case 0:
                AppVersionBean appVersionBean = (AppVersionBean) obj;
                int aboutUsIndex = AboutUsActivity.DEFAULT_INDEX;
                // The version dialog opens only when the bean carries a download link; otherwise
                // the click is ignored.
                if (appVersionBean.getDownloadLink() != null) {
                    Bundle bundle = new Bundle();
                    CheckVersionDialog checkVersionDialog = new CheckVersionDialog();
                    // The bean and the flags fromAboutUs=true and gotoMain=false reach the dialog
                    // as arguments, set before it is shown so they exist when it is created.
                    bundle.putParcelable("appVersionBean", appVersionBean);
                    bundle.putBoolean("fromAboutUs", true);
                    bundle.putBoolean("gotoMain", false);
                    checkVersionDialog.setArguments(bundle);
                    DialogShower.show(checkVersionDialog, null, null, 6);
                    return;
                }
                return;
            case 3:
                AgencyRecordDetailActivity agencyRecordDetailActivity = (AgencyRecordDetailActivity) obj;
                int detailIndex = AgencyRecordDetailActivity.DEFAULT_INDEX;
                Intent intent = new Intent(agencyRecordDetailActivity, AgencyWithdrawFeedBackActivity.class);
                // If the record detail has not loaded yet, the order id stays null and the
                // feedback screen receives a null "id" extra.
                String orderId = null;
                AgencyRecordDetailBean agencyRecordDetailBean = agencyRecordDetailActivity.recordDetail;
                if (agencyRecordDetailBean != null) {
                    orderId = agencyRecordDetailBean.getOrderId();
                }
                intent.putExtra("id", orderId);
                agencyRecordDetailActivity.startActivity(intent);
                return;
            case 4:
                AgencyRecordDetailOtherActivity agencyRecordDetailOtherActivity = (AgencyRecordDetailOtherActivity) obj;
                int otherDetailIndex = AgencyRecordDetailOtherActivity.DEFAULT_INDEX;
                Intent otherIntent = new Intent(agencyRecordDetailOtherActivity, AgencyWithdrawFeedBackActivity.class);
                // Same flow as case 3, for the other record-detail screen and its recordDetail
                // field.
                String otherOrderId = null;
                AgencyRecordDetailBean otherRecordDetail = agencyRecordDetailOtherActivity.recordDetail;
                if (otherRecordDetail != null) {
                    otherOrderId = otherRecordDetail.getOrderId();
                }
                otherIntent.putExtra("id", otherOrderId);
                agencyRecordDetailOtherActivity.startActivity(otherIntent);
                return;
            case 5:
                AgencySettingActivity agencySettingActivity = (AgencySettingActivity) obj;
                int settingIndex = AgencySettingActivity.DEFAULT_INDEX;
                // Builds a bottom confirm dialog with the logout text and confirm label.
                // Confirming runs WorkHolder with code 7 against this settings activity.
                final String logoutContent = ResourceHelper.getString(R.string.setting_log_out_dialog_content);
                final String confirmText = ResourceHelper.getString(R.string.common_confirm);
                final Bundle settingBundle = new Bundle();
                final BaseBottomConfirmDialog baseBottomConfirmDialog = new BaseBottomConfirmDialog();
                settingBundle.putString("content", logoutContent);
                settingBundle.putString("confirmText", confirmText);
                baseBottomConfirmDialog.setArguments(settingBundle);
                baseBottomConfirmDialog.confirmListener = new WorkHolder(7, agencySettingActivity);
                baseBottomConfirmDialog.show(agencySettingActivity.getSupportFragmentManager(), baseBottomConfirmDialog.getTag());
                return;
            case 6:
                ((AgencyWithdrawDialog) this.obj).dismissAllowingStateLoss();
                return;
            case 7:
                AgencyWithdrawOtherActivity agencyWithdrawOtherActivity = (AgencyWithdrawOtherActivity) this.obj;
                // binding is set late. Reading it while it is still null throws through
                // LateinitChecks, so the following throw null is never reached.
                AgencyWithdrawOtherBinding binding = agencyWithdrawOtherActivity.binding;
                if (binding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                final String address = String.valueOf(binding.addressInput.getText());
                AgencyWithdrawOtherBinding amountBinding = agencyWithdrawOtherActivity.binding;
                if (amountBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                // The amount is read as raw text and passed on unchecked. Only the address is
                // validated below.
                final String amount = String.valueOf(((AppCompatEditText) amountBinding.amountInput).getText());
                // The address must start with "T", be at most 34 chars and hold only ASCII letters or digits
                if (address.length() <= 34 && address.startsWith("T")) {
                    // Scans every character. Reaching the end without a break means the address
                    // passed. For example, "T1a" opens the dialog, while "T1_" breaks at '_' and
                    // falls through to the toast.
                    int index = 0;
                    while (true) {
                        if (index >= address.length()) {
                            FragmentManager supportFragmentManager = agencyWithdrawOtherActivity.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            final Bundle withdrawBundle = new Bundle();
                            final AgencyWithdrawOtherDialog agencyWithdrawOtherDialog = new AgencyWithdrawOtherDialog();
                            // The bundle is attached before it is filled. The dialog holds this
                            // same Bundle object, so the later puts still reach it.
                            agencyWithdrawOtherDialog.setArguments(withdrawBundle);
                            withdrawBundle.putString("address", address);
                            withdrawBundle.putString("amount", amount);
                            agencyWithdrawOtherDialog.show(supportFragmentManager, "GiftDialog");
                            agencyWithdrawOtherActivity.withdrawDialog = agencyWithdrawOtherDialog;
                            return;
                        } else if (!Character.isLetterOrDigit(address.charAt(index)) || address.charAt(index) >= 128) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // Reached when the address is too long, does not start with "T" or has a bad
                // character. An empty address fails startsWith and ends here too.
                ToastUtil.show(0, "Invalid address (must start with T, 34 chars)");
                return;
            case 8:
                ((AgencyWithdrawOtherDialog) this.obj).dismissAllowingStateLoss();
                return;
            case 9:
                // Forwards to the adapter's listener to open a picker. With no listener set, the
                // click does nothing.
                ReportCallAdapter.ActionListener itemListener = ((ReportCallAdapter) this.obj).actionListener;
                if (itemListener != null) {
                    itemListener.openPicker();
                    return;
                }
                return;
            case 10:
                AnchorSettingActivity anchorSettingActivity = (AnchorSettingActivity) this.obj;
                int anchorSettingIndex = AnchorSettingActivity.DEFAULT_INDEX;
                // Same logout confirmation as case 5, but confirming runs LogoutAction on the
                // anchor settings activity instead of a WorkHolder.
                final String anchorLogoutContent = ResourceHelper.getString(R.string.setting_log_out_dialog_content);
                final String anchorConfirmText = ResourceHelper.getString(R.string.common_confirm);
                final Bundle anchorSettingBundle = new Bundle();
                final BaseBottomConfirmDialog anchorConfirmDialog = new BaseBottomConfirmDialog();
                anchorSettingBundle.putString("content", anchorLogoutContent);
                anchorSettingBundle.putString("confirmText", anchorConfirmText);
                anchorConfirmDialog.setArguments(anchorSettingBundle);
                anchorConfirmDialog.confirmListener = new LogoutAction(anchorSettingActivity);
                anchorConfirmDialog.show(anchorSettingActivity.getSupportFragmentManager(), anchorConfirmDialog.getTag());
                return;
            case 11:
                int taskIndex = AnchorTaskActivity.DEFAULT_INDEX;
                ((AnchorTaskActivity) this.obj).finish();
                return;
            case 12:
                Ref.ObjectRef dialogHolder = (Ref.ObjectRef) this.obj;
                int levelFlag = AnchorWeeklyLevelView.STABLE;
                // The holder's element is read at click time, so whatever text it holds then is
                // shown as a toast on the top activity. A null element shows nothing.
                String text = (String) dialogHolder.element;
                if (text != null) {
                    ToastUtil.show(ActivityTracker.getTopActivity(), text);
                    return;
                }
                return;
            case 13:
                AnchorZoneActivity anchorZoneActivity = (AnchorZoneActivity) this.obj;
                int zoneIndex = AnchorZoneActivity.DEFAULT_INDEX;
                // Starts the profile editor and then finishes the zone screen, so going back from
                // the editor does not return to it.
                anchorZoneActivity.startActivity(new Intent(anchorZoneActivity, EditAnchorProfileActivity.class));
                anchorZoneActivity.finish();
                return;
            case 15:
                int beautyIndex = BeautyActivity.DEFAULT_INDEX;
                ((BeautyActivity) this.obj).finish();
                return;
            case 16:
                BeesAnchorConversationFragment beesAnchorConversationFragment = (BeesAnchorConversationFragment) this.obj;
                FragmentManager parentFragmentManager = beesAnchorConversationFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                // The gift income dialog gets an empty argument bundle and is shown through the
                // fragment's parent manager.
                final Bundle giftBundle = new Bundle();
                final GiftIncomeDialog giftIncomeDialog = new GiftIncomeDialog();
                giftIncomeDialog.setArguments(giftBundle);
                giftIncomeDialog.show(parentFragmentManager, "GiftIncomeDialog");
                return;
            case 17:
                int previewIndex = BeesImagePreviewActivity.defaultIndex;
                ((BeesImagePreviewActivity) this.obj).finish();
                return;
            case 18:
                BeesQuickReplyMsgDialog beesQuickReplyMsgDialog = (BeesQuickReplyMsgDialog) this.obj;
                // Group conversations use the conversation id as the target. Every other type uses
                // the stored target id.
                String targetId = Intrinsics.areEqual(beesQuickReplyMsgDialog.conversationType, "group") ? beesQuickReplyMsgDialog.conversationId : beesQuickReplyMsgDialog.targetId;
                Context context = beesQuickReplyMsgDialog.getContext();
                // With no context, no screen opens, but the dialog is still dismissed after this
                // block.
                if (context != null) {
                    String conversationId = beesQuickReplyMsgDialog.conversationId;
                    String conversationType = beesQuickReplyMsgDialog.conversationType;
                    String conversationTitle = beesQuickReplyMsgDialog.conversationTitle;
                    // These getClass calls throw NullPointerException if the id, type or title is
                    // null, before any Intent is built.
                    conversationId.getClass();
                    conversationType.getClass();
                    conversationTitle.getClass();
                    Intent conversationIntent = new Intent(context, ConversationActivityClass.activityClass);
                    conversationIntent.putExtra("bees_conversation_id", conversationId);
                    conversationIntent.putExtra("bees_conversation_type", conversationType);
                    conversationIntent.putExtra("bees_conversation_title", conversationTitle);
                    conversationIntent.putExtra("bees_target_id", targetId);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000). Android needs it to
                    // start an activity from a context that is not an Activity.
                    if (!(context instanceof Activity)) {
                        conversationIntent.addFlags(268435456);
                    }
                    context.startActivity(conversationIntent);
                }
                beesQuickReplyMsgDialog.dismissAllowingStateLoss();
                return;
            case 19:
                BeesQuickReplyMsgDialog replyDialog = (BeesQuickReplyMsgDialog) this.obj;
                // Unlike case 18, requireContext throws IllegalStateException when the dialog has
                // no context. The target id is also not swapped for groups here.
                Context requireContext = replyDialog.requireContext();
                requireContext.getClass();
                String replyConversationId = replyDialog.conversationId;
                String replyConversationType = replyDialog.conversationType;
                String replyTitle = replyDialog.conversationTitle;
                // Falls back to the conversation id when no title is set
                String title = true ^ (replyTitle.length() == 0) ? replyTitle : null;
                // For example, a title of "" becomes null above and is replaced here by a
                // conversation id such as "c1", while "Team" is kept.
                if (title == null) {
                    title = replyDialog.conversationId;
                }
                String replyTargetId = replyDialog.targetId;
                replyConversationId.getClass();
                replyConversationType.getClass();
                title.getClass();
                Intent replyIntent = new Intent(requireContext, ConversationActivityClass.activityClass);
                replyIntent.putExtra("bees_conversation_id", replyConversationId);
                replyIntent.putExtra("bees_conversation_type", replyConversationType);
                replyIntent.putExtra("bees_conversation_title", title);
                replyIntent.putExtra("bees_target_id", replyTargetId);
                if (!(requireContext instanceof Activity)) {
                    replyIntent.addFlags(268435456);
                }
                requireContext.startActivity(replyIntent);
                replyDialog.dismissAllowingStateLoss();
                return;
            case 21:
                final BessMsgFragment bessMsgFragment = (BessMsgFragment) obj;
                ArrayList extraTabs = BessMsgFragment.extraTabs;
                // The menu opens only while the fragment has an activity. Its two actions call
                // back into the same fragment with codes 0 and 1.
                FragmentActivity activity = bessMsgFragment.getActivity();
                if (activity != null) {
                    BeesMsgMenuDialog beesMsgMenuDialog = new BeesMsgMenuDialog();
                    beesMsgMenuDialog.primaryAction = new MenuAction(bessMsgFragment, 0);
                    beesMsgMenuDialog.secondaryAction = new MenuAction(bessMsgFragment, 1);
                    beesMsgMenuDialog.show(activity.getSupportFragmentManager(), "BeesMsgMenuDialog");
                    return;
                }
                return;
            case 22:
                final BlackUserBean blackUserBean = (BlackUserBean) obj;
                // Asks the API to remove the user from the blacklist using the bean's group,
                // discover and target ids. The queued call reports to a TypedWrapper with code 10
                // bound to the BlockList singleton.
                blackUserBean.getClass();
                BlockList blockList = BlockList.INSTANCE;
                String relationId = blackUserBean.getGroupId();
                String discoverId = blackUserBean.getDiscoverId();
                String blackTargetId = blackUserBean.getTargetId();
                blockList.getClass();
                LoggerHolder.logger.create(AnchorApi.class).removeBlacklistUser(relationId, discoverId, blackTargetId).enqueue(new CallBackWrapper<>(new TypedWrapper(10, blockList)));
                return;
            case 24:
                SettingsListener listener = ((CallSettingDialog) this.obj).settingsListener;
                if (listener != null) {
                    // The listener's host is cast to VideoChatViewActivity, whose channel name is
                    // passed to the report dialog.
                    VideoChatViewActivity videoChatViewActivity = (VideoChatViewActivity) listener.host;
                    String channelName = videoChatViewActivity.channelName;
                    Bundle reportBundle = new Bundle();
                    ReportCallDialog reportCallDialog = new ReportCallDialog();
                    reportBundle.putString("channelName", channelName);
                    reportCallDialog.setArguments(reportBundle);
                    DialogShower.show(reportCallDialog, reportCallDialog.getTag(), videoChatViewActivity);
                    return;
                }
                return;
            case 25:
                ((CheckFloatDialog) this.obj).dismissAllowingStateLoss();
                return;
            case 27:
                // Hands back navigation to the title bar's listener. With no listener set, nothing
                // happens.
                OnTitleBarClickListener titleBarListener = ((CommonTitleBar) this.obj).clickListener;
                if (titleBarListener != null) {
                    titleBarListener.finishActivity();
                    return;
                }
                return;
            case 28:
                OnIconClickListener titleBarAction = (OnIconClickListener) this.obj;
                int titleBarIndex = CommonTitleBar.DEFAULT_STYLE;
                // Runs the wrapped icon action directly, with no other checks.
                titleBarAction.perform();
                return;
        }
    }
}
