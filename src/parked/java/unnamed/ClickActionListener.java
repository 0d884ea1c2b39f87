package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ralsario.im.ui.conversation.BeesImagePreviewActivity;
import com.ralsario.im.ui.conversation.ConversationListActivity;
import com.ralsario.im.ui.message.BeesMsgMenuDialog;
import com.ralsario.im.ui.message.BessMsgFragment;
import com.bw.anchor.agency.AgencyRecordDetailActivity;
import com.bw.anchor.agency.AgencyRecordDetailOtherActivity;
import com.bw.anchor.agency.AgencySettingActivity;
import com.bw.anchor.agency.AgencyWithdrawFeedBackActivity;
import com.bw.anchor.agency.AgencyWithdrawOtherActivity;
import com.bw.anchor.agency.dialog.AgencyWithdrawDialog;
import com.bw.anchor.agency.dialog.AgencyWithdrawOtherDialog;
import com.bw.anchor.agency.model.AgencyRecordDetailBean;
import com.bw.anchor.bees.BeesAnchorConversationFragment;
import com.bw.anchor.bees.BeesQuickReplyMsgDialog;
import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.beauty.BeautyActivity;
import com.bw.anchor.call.dialog.CallSettingDialog;
import com.bw.anchor.call.reportcall.ReportCallDialog;
import com.bw.anchor.gift.GiftIncomeDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.mine.AboutUsActivity;
import com.bw.anchor.mine.AnchorSettingActivity;
import com.bw.anchor.mine.AnchorZoneActivity;
import com.bw.anchor.mine.edit.EditAnchorProfileActivity;
import com.bw.anchor.mine.version.CheckVersionDialog;
import com.bw.anchor.mine.widget.AnchorWeeklyLevelView;
import com.bw.anchor.splash.dialog.CheckFloatDialog;
import com.bw.anchor.task.AnchorTaskActivity;
import com.bw.framework.net.CallBackWrapper;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.bw.vv.splash.pojo.AppVersionBean;
import com.bw.widget.CommonTitleBar;
import com.bw.widget.dialog.BaseBottomConfirmDialog;
import com.cLive.video.R;

import io.rong.imkit.usermanage.friend.add.AddFriendListFragment;
import io.rong.imkit.usermanage.friend.apply.ApplyFriendListFragment;
import io.rong.imkit.usermanage.group.add.AddGroupMembersFragment;

import java.util.ArrayList;

/**
 * One listener class serves many views: i picks the branch in onClick and obj is the target that
 * branch casts to its own type. A pairing of i and obj that does not match throws
 * ClassCastException on the first click, not at construction.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int i;
    public final Object obj;

    public ClickActionListener(int i, Object obj) {
        this.i = i;
        this.obj = obj;
    }

    /**
     * Always selects case 22, which removes this user from the block list.
     */
    public ClickActionListener(BlackListOwner owner, BlackUserBean obj) {
        i = 22;
        this.obj = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any i not listed below, including negatives and values above 28, falls to the default
        // branch, which treats obj as a ConversationListActivity.
        switch (i) {
            case 0:
                AppVersionBean appVersionBean = (AppVersionBean) obj;
                int aboutUsIndex = AboutUsActivity.DEFAULT_INDEX;
                // The update dialog is shown only when the version carries a download link;
                // otherwise the click does nothing.
                if (appVersionBean.getDownloadLink() != null) {
                    Bundle bundle = new Bundle();
                    CheckVersionDialog checkVersionDialog = new CheckVersionDialog();
                    bundle.putParcelable("appVersionBean", appVersionBean);
                    bundle.putBoolean("fromAboutUs", true);
                    bundle.putBoolean("gotoMain", false);
                    checkVersionDialog.setArguments(bundle);
                    DialogShower.showDefault(checkVersionDialog, null, null, 6);
                    return;
                }
                return;
            case 1:
                AddFriendListFragment.f((AddFriendListFragment) obj, view);
                return;
            case 2:
                AddGroupMembersFragment.k((AddGroupMembersFragment) obj, view);
                return;
            case 3:
                AgencyRecordDetailActivity agencyRecordDetailActivity = (AgencyRecordDetailActivity) obj;
                int detailIndex = AgencyRecordDetailActivity.DEFAULT_INDEX;
                Intent intent = new Intent(agencyRecordDetailActivity, AgencyWithdrawFeedBackActivity.class);
                // The order id stays null until recordDetail has loaded, so an early tap opens the
                // feedback screen with a null "id" extra.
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
                // Same as case 3: a null "id" extra is sent while recordDetail is still unset.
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
                final String logoutContent = ResourceHelper.getString(R.string.setting_log_out_dialog_content);
                final String confirmText = ResourceHelper.getString(R.string.common_confirm);
                final Bundle settingBundle = new Bundle();
                final BaseBottomConfirmDialog baseBottomConfirmDialog = new BaseBottomConfirmDialog();
                settingBundle.putString("content", logoutContent);
                settingBundle.putString("confirmText", confirmText);
                baseBottomConfirmDialog.setArguments(settingBundle);
                // The listener is set before show, so it is already in place for the first confirm
                // tap.
                baseBottomConfirmDialog.confirmListener = new WorkHolder(7, agencySettingActivity);
                baseBottomConfirmDialog.show(agencySettingActivity.getSupportFragmentManager(), baseBottomConfirmDialog.getTag());
                return;
            case 6:
                ((AgencyWithdrawDialog) this.obj).dismissAllowingStateLoss();
                return;
            case 7:
                AgencyWithdrawOtherActivity agencyWithdrawOtherActivity = (AgencyWithdrawOtherActivity) this.obj;
                AgencyWithdrawOtherBinding binding = agencyWithdrawOtherActivity.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    // Ends the case even if the helper returns: throw null raises a
                    // NullPointerException.
                    throw null;
                }
                final String address = String.valueOf(binding.addressInput.getText());
                AgencyWithdrawOtherBinding amountBinding = agencyWithdrawOtherActivity.binding;
                if (amountBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                final String amount = String.valueOf(((AppCompatEditText) amountBinding.amountInput).getText());
                // The address must start with "T", be at most 34 chars and hold only ASCII letters or digits
                if (address.length() <= 34 && StringChecks.startsWith(address, "T", false)) {
                    // Each character must be a letter or digit and also below 128, since
                    // Character.isLetterOrDigit accepts non-ASCII letters. Reaching the end of the
                    // string means every character passed. "T9x" passes, "Té" stops at index 1,
                    // and an empty address already fails the "T" check.
                    int index = 0;
                    while (true) {
                        if (index >= address.length()) {
                            FragmentManager supportFragmentManager = agencyWithdrawOtherActivity.getSupportFragmentManager();
                            supportFragmentManager.getClass();
                            // The bundle is filled after setArguments, which relies on the dialog
                            // keeping this same Bundle instance.
                            final Bundle withdrawBundle = new Bundle();
                            final AgencyWithdrawOtherDialog agencyWithdrawOtherDialog = new AgencyWithdrawOtherDialog();
                            agencyWithdrawOtherDialog.setArguments(withdrawBundle);
                            withdrawBundle.putString("address", address);
                            withdrawBundle.putString("amount", amount);
                            agencyWithdrawOtherDialog.show(supportFragmentManager, "GiftDialog");
                            // The activity keeps a reference to the shown dialog.
                            agencyWithdrawOtherActivity.withdrawDialog = agencyWithdrawOtherDialog;
                            return;
                        } else if (!Character.isLetterOrDigit(address.charAt(index)) || address.charAt(index) >= 128) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                // Every rejected address ends here: a wrong first letter, more than 34 characters,
                // or a character that fails the check.
                ToastUtil.show(0, "Invalid address (must start with T, 34 chars)");
                return;
            case 8:
                ((AgencyWithdrawOtherDialog) this.obj).dismissAllowingStateLoss();
                return;
            case 9:
                ReportItemListener itemListener = (ReportItemListener) ((ReportCallAdapter) this.obj).listener;
                if (itemListener != null) {
                    itemListener.onItemClick();
                    return;
                }
                return;
            case 10:
                AnchorSettingActivity anchorSettingActivity = (AnchorSettingActivity) this.obj;
                int anchorSettingIndex = AnchorSettingActivity.DEFAULT_INDEX;
                final String anchorLogoutContent = ResourceHelper.getString(R.string.setting_log_out_dialog_content);
                final String anchorConfirmText = ResourceHelper.getString(R.string.common_confirm);
                final Bundle anchorSettingBundle = new Bundle();
                final BaseBottomConfirmDialog anchorConfirmDialog = new BaseBottomConfirmDialog();
                anchorSettingBundle.putString("content", anchorLogoutContent);
                anchorSettingBundle.putString("confirmText", anchorConfirmText);
                anchorConfirmDialog.setArguments(anchorSettingBundle);
                anchorConfirmDialog.confirmListener = new HeartBeatHolder(7, anchorSettingActivity);
                anchorConfirmDialog.show(anchorSettingActivity.getSupportFragmentManager(), anchorConfirmDialog.getTag());
                return;
            case 11:
                int taskIndex = AnchorTaskActivity.DEFAULT_INDEX;
                ((AnchorTaskActivity) this.obj).finish();
                return;
            case 12:
                DialogHolder dialogHolder = (DialogHolder) this.obj;
                int levelFlag = AnchorWeeklyLevelView.DEFAULT_FLAG;
                // A null element means there is no text to show and no toast.
                String text = (String) dialogHolder.element;
                if (text != null) {
                    ToastUtil.show(ActivityTracker.getTopActivity(), text);
                    return;
                }
                return;
            case 13:
                AnchorZoneActivity anchorZoneActivity = (AnchorZoneActivity) this.obj;
                int zoneIndex = AnchorZoneActivity.DEFAULT_INDEX;
                // The zone screen finishes right after the edit screen starts, so Back from the
                // edit screen does not return to it.
                anchorZoneActivity.startActivity(new Intent(anchorZoneActivity, EditAnchorProfileActivity.class));
                anchorZoneActivity.finish();
                return;
            case 14:
                ApplyFriendListFragment.f((ApplyFriendListFragment) this.obj, view);
                return;
            case 15:
                int beautyIndex = BeautyActivity.DEFAULT_INDEX;
                ((BeautyActivity) this.obj).finish();
                return;
            case 16:
                BeesAnchorConversationFragment beesAnchorConversationFragment = (BeesAnchorConversationFragment) this.obj;
                FragmentManager parentFragmentManager = beesAnchorConversationFragment.getParentFragmentManager();
                parentFragmentManager.getClass();
                final Bundle giftBundle = new Bundle();
                final GiftIncomeDialog giftIncomeDialog = new GiftIncomeDialog();
                giftIncomeDialog.setArguments(giftBundle);
                giftIncomeDialog.show(parentFragmentManager, "GiftIncomeDialog");
                return;
            case 17:
                int previewIndex = BeesImagePreviewActivity.DEFAULT_INDEX;
                ((BeesImagePreviewActivity) this.obj).finish();
                return;
            case 18:
                BeesQuickReplyMsgDialog beesQuickReplyMsgDialog = (BeesQuickReplyMsgDialog) this.obj;
                // Group conversations use the conversation id as the target; all other types use
                // targetId.
                String targetId = Checks.areEqual(beesQuickReplyMsgDialog.conversationType, "group") ? beesQuickReplyMsgDialog.conversationId : beesQuickReplyMsgDialog.targetId;
                Context context = beesQuickReplyMsgDialog.getContext();
                if (context != null) {
                    String conversationId = beesQuickReplyMsgDialog.conversationId;
                    String conversationType = beesQuickReplyMsgDialog.conversationType;
                    String conversationTitle = beesQuickReplyMsgDialog.conversationTitle;
                    // These getClass calls throw NullPointerException on a null field, before any
                    // activity starts.
                    conversationId.getClass();
                    conversationType.getClass();
                    conversationTitle.getClass();
                    Intent conversationIntent = new Intent(context, ConversationActivityClass.value);
                    conversationIntent.putExtra("bees_conversation_id", conversationId);
                    conversationIntent.putExtra("bees_conversation_type", conversationType);
                    conversationIntent.putExtra("bees_conversation_title", conversationTitle);
                    conversationIntent.putExtra("bees_target_id", targetId);
                    if (!(context instanceof Activity)) {
                        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                        // context that is not an Activity.
                        conversationIntent.addFlags(268435456);
                    }
                    context.startActivity(conversationIntent);
                }
                // The dialog is dismissed even when it had no context and nothing was opened.
                beesQuickReplyMsgDialog.dismissAllowingStateLoss();
                return;
            case 19:
                com.ralsario.im.ui.conversation.BeesQuickReplyMsgDialog replyDialog = (com.ralsario.im.ui.conversation.BeesQuickReplyMsgDialog) this.obj;
                // requireContext throws if the dialog is not attached, unlike case 18, which skips
                // when the context is null.
                Context requireContext = replyDialog.requireContext();
                requireContext.getClass();
                String replyConversationId = replyDialog.conversationId;
                String replyConversationType = replyDialog.conversationType;
                String replyTitle = replyDialog.conversationTitle;
                // Falls back to the conversation id when no title is set
                String title = true ^ (replyTitle.length() == 0) ? replyTitle : null;
                if (title == null) {
                    title = replyDialog.conversationId;
                }
                // targetId gets no null check here, so the extra can be null.
                String replyTargetId = replyDialog.targetId;
                replyConversationId.getClass();
                replyConversationType.getClass();
                title.getClass();
                Intent replyIntent = new Intent(requireContext, ConversationActivityClass.value);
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
            case 20:
                final String resource = (String) obj;
                // An empty path returns early, so the later length checks always pass.
                if (resource.length() <= 0) {
                    return;
                }
                MediaPlayer currentPlayer = AudioPlayer.player;
                if (resource.length() != 0) {
                    // Tapping the voice that is already loaded stops it; otherwise a new player starts
                    if (Checks.areEqual(AudioPlayer.currentUrl, resource) && AudioPlayer.player != null) {
                        AudioPlayer.stop();
                    } else if (resource.length() != 0) {
                        // The old player is stopped before a new one is built, so AudioPlayer
                        // never holds two players at once.
                        AudioPlayer.stop();
                        MediaPlayer player = new MediaPlayer();
                        Object outcome;
                        try {
                            // USAGE_MEDIA with CONTENT_TYPE_SPEECH.
                            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1)
                                    .setContentType(1).build());
                            player.setDataSource(resource);
                            player.setOnPreparedListener(new AudioPreparedListener());
                            player.setOnCompletionListener(new AudioCompletionListener());
                            player.setOnErrorListener(new AudioErrorListener());
                            // player and currentUrl are published only after every setup call has
                            // succeeded, so a failing setDataSource never becomes the current
                            // track.
                            player.prepareAsync();
                            AudioPlayer.player = player;
                            AudioPlayer.currentUrl = resource;
                            AudioPlayer.notifyStateChanged();
                            outcome = UnitValue.INSTANCE;
                        } catch (Throwable e) {
                            outcome = new FailureResult(e);
                        }
                        // On any failure the new player is released, the shared state is cleared,
                        // and listeners are told so the UI stops showing playback.
                        if (Results.exceptionOrNull(outcome) != null) {
                            try {
                                player.release();
                            } catch (Throwable ignored) {
                            }
                            AudioPlayer.player = null;
                            AudioPlayer.currentUrl = null;
                            MediaPlayer clearedPlayer = AudioPlayer.player;
                            AudioPlayer.notifyStateChanged();
                        }
                    }
                }
                return;
            case 21:
                final BessMsgFragment bessMsgFragment = (BessMsgFragment) obj;
                ArrayList extraTabs = BessMsgFragment.extraTabs;
                // A fragment with no activity (detached) shows no menu.
                FragmentActivity activity = bessMsgFragment.getActivity();
                if (activity != null) {
                    BeesMsgMenuDialog beesMsgMenuDialog = new BeesMsgMenuDialog();
                    // Both menu actions are bound to the fragment, with codes 0 and 1 telling them
                    // apart.
                    beesMsgMenuDialog.menuActionA = new MsgMenuAction(bessMsgFragment, 0);
                    beesMsgMenuDialog.menuActionB = new MsgMenuAction(bessMsgFragment, 1);
                    beesMsgMenuDialog.show(activity.getSupportFragmentManager(), "BeesMsgMenuDialog");
                    return;
                }
                return;
            case 22:
                final BlackUserBean blackUserBean = (BlackUserBean) obj;
                // Throws NullPointerException if the entry is null, before any request is sent.
                blackUserBean.getClass();
                BlockList blockList = BlockList.INSTANCE;
                String relationId = blackUserBean.getGroupId();
                String discoverId = blackUserBean.getDiscoverId();
                String blackTargetId = blackUserBean.getTargetId();
                blockList.getClass();
                // Only the server request is sent here; the local list changes only through the
                // callback wrapper.
                LoggerHolder.logger.create(AnchorApi.class).removeBlackUser(relationId, discoverId, blackTargetId).subscribe(new CallBackWrapper<>(new TypedWrapper(10, blockList)));
                return;
            case 23:
                CallMessageSender callMessageSender = ((CallMsgSendView) this.obj).listener;
                if (callMessageSender != null) {
                    callMessageSender.onSend();
                    return;
                }
                return;
            case 24:
                CallSettingListener listener = ((CallSettingDialog) this.obj).settingsListener;
                if (listener != null) {
                    // The listener's host is assumed to be the video chat screen; its channel name
                    // is passed on to the report dialog.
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
            case 26:
                ClearableInput clearableInput = (ClearableInput) this.obj;
                EditText editText = clearableInput.editText;
                // With no EditText, nothing is cleared and onCleared is not called.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // onCleared runs even when the text was already null.
                    clearableInput.onCleared();
                    return;
                }
                return;
            case 27:
                TitleBarListener titleBarListener = ((CommonTitleBar) this.obj).clickListener;
                if (titleBarListener != null) {
                    titleBarListener.onTitleClick();
                    return;
                }
                return;
            case 28:
                TitleBarAction titleBarAction = (TitleBarAction) this.obj;
                int titleBarIndex = CommonTitleBar.DEFAULT_INDEX;
                titleBarAction.perform();
                return;
            // Catches every i not listed above.
            default:
                int listIndex = ConversationListActivity.DEFAULT_INDEX;
                ((ConversationListActivity) this.obj).finish();
                return;
        }
    }
}
