/*
 * One click listener class serves several screens: kind picks a branch in onClick, and first,
 * second and third carry that branch's arguments, which onClick casts back to the types the branch
 * expects. Kind 0 switches the status filter of an agency anchor list. Kind 1 acts on a chat
 * conversation's header according to its type. Kind 9 toggles a language in the registration
 * language dialog. Kinds 10 and 11 toggle a reason in a report dialog or a room report dialog, and
 * any other kind does nothing on click.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.agency.AgencyAnchorListActivity;
import com.bw.anchor.im.blacklist.dialog.ReportBlockDialog;
import com.bw.anchor.im.blacklist.dialog.ReportDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.blacklist.model.ReportBean;
import com.bw.anchor.im.conversation.ConversationActivity;
import com.bw.anchor.im.conversation.SystemSettingActivity;
import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.bw.anchor.register.dialog.RegisterLanguageDialog;
import com.cLive.video.R;
import com.bw.anchor.room.dialog.RoomReportDialog;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Locale;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must agree with what first, second and third hold, or the
     * casts there throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 1 listener; the target id goes into second and the conversation type into
     * third, the slots case 1 reads them back from.
     */
    public ActionClickListener(ConversationActivity activity, Conversation.ConversationType type, String targetId) {
        this.kind = 1;
        this.first = activity;
        this.third = type;
        this.second = targetId;
    }

    /**
     * General constructor for any kind, taking the three arguments in field order with kind last.
     */
    public ActionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0: first is the status delegate, second the status string and third the
                // tapped item's holder; the list is reloaded for the agency with the new status,
                // then the highlight moves from the previously tapped status view to this one.
                AnchorStatusDelegate anchorStatusDelegate = (AnchorStatusDelegate) first;
                String str = (String) second;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) third;
                AgencyAnchorListActivity agencyAnchorListActivity = (AgencyAnchorListActivity) anchorStatusDelegate.clickHandler;
                agencyAnchorListActivity.selectedStatus = str;
                agencyAnchorListActivity.getViewModel().getAgencyAnchorList(agencyAnchorListActivity.agencyId, str);
                TextView previousView = anchorStatusDelegate.firstStatusView;
                // firstStatusView is null until a status has been tapped, so the first tap only
                // styles the new view.
                if (previousView != null) {
                    previousView.setTextColor(Color.parseColor("#FFBABCC3"));
                }
                TextView previousView2 = anchorStatusDelegate.firstStatusView;
                if (previousView2 != null) {
                    previousView2.setTypeface(Typeface.DEFAULT);
                }
                AnchorStatusBinding anchorStatusBinding = (AnchorStatusBinding) bindingViewHolder.binding;
                AppCompatTextView statusView = anchorStatusBinding.tvStatus;
                statusView.setTextColor(Color.parseColor("#FF333333"));
                statusView.setTypeface(Typeface.DEFAULT_BOLD);
                // Remembering the new view is what lets the next tap restore its unselected colour
                // and regular weight.
                anchorStatusDelegate.firstRoot = anchorStatusBinding.root;
                anchorStatusDelegate.firstStatusView = statusView;
                return;
            case 1:
                ConversationActivity conversationActivity = (ConversationActivity) first;
                Conversation.ConversationType conversationType = (Conversation.ConversationType) third;
                String str2 = (String) second;
                int unusedFlags = ConversationActivity.defaultValue;
                // A null conversation type becomes -1, which matches no branch below, so the click
                // is ignored; index values other than 3, 4, 6 and 7 are ignored too.
                int typeIndex = conversationType == null ? -1 : ConversationTypeMapping.$SwitchMap$io$rong$imlib$model$Conversation$ConversationType[conversationType.ordinal()];
                if (typeIndex != 3 && typeIndex != 4) {
                    if (typeIndex != 6) {
                        if (typeIndex == 7) {
                            Intent intent = new Intent(conversationActivity, SystemSettingActivity.class);
                            intent.putExtra("target_id", str2);
                            conversationActivity.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    // Index 6 opens a report-or-block dialog whose view model is built from a
                    // ReportBlockCallback and the activity's blackUser.
                    ReportBlockCallback reportBlockCallback = new ReportBlockCallback(12);
                    BlackUserBean blackUser = conversationActivity.blackUser;
                    ReportBlockDialog reportBlockDialog = new ReportBlockDialog();
                    reportBlockDialog.viewModel = new MultiTypeHandler(reportBlockCallback, blackUser);
                    DialogShower.show(reportBlockDialog, null, null, 6);
                    return;
                }
                // Indices 3 and 4 open a public service profile through a VIEW intent: the path
                // gets publicServiceProfile and then the type name lower-cased with the default
                // locale, so a type named "Abc" gives the segment "abc", and the target id becomes
                // the targetId query parameter.
                Uri.Builder appendPath = Uri.parse("rong://" + conversationActivity.getApplicationInfo().packageName).buildUpon().appendPath("publicServiceProfile");
                String name = conversationType.getName();
                Locale locale = Locale.getDefault();
                String lowerCase = name.toLowerCase(locale);
                Uri build = appendPath.appendPath(lowerCase).appendQueryParameter("targetId", str2).build();
                conversationActivity.startActivity(new Intent("android.intent.action.VIEW", build));
                return;
            case 9:
                // Kind 9: selectedPosition acts as the count of chosen languages; tapping an
                // unchosen language while five are chosen only shows a message, otherwise the
                // choice flips and the count moves by one, so tapping a chosen one at five leaves
                // four.
                LanguageAdapter languageAdapter = (LanguageAdapter) first;
                LanguageBean languageBean = (LanguageBean) second;
                LayoutBinding layoutBinding = (LayoutBinding) third;
                if (languageAdapter.selectedPosition >= 5 && !languageBean.getMisSelect()) {
                    CommonUtils.showMessage(R.string.no_more_than_5_languages, 0);
                    return;
                }
                languageBean.setMisSelect(!languageBean.getMisSelect());
                languageAdapter.selectedPosition = languageBean.getMisSelect() ? languageAdapter.selectedPosition + 1 : languageAdapter.selectedPosition - 1;
                LanguageAdapter.applyItemStyle(languageBean.getMisSelect(), layoutBinding);
                // After the row is restyled, the owning dialog is told to refresh and its
                // languageItems list is brought in line with the new state.
                RegisterLanguageDialog registerLanguageDialog = (RegisterLanguageDialog) languageAdapter.listener.target;
                registerLanguageDialog.updateSelection();
                if (languageBean.getMisSelect()) {
                    // The contains check keeps a language from being added to the list twice.
                    if (registerLanguageDialog.languageItems.contains(languageBean)) {
                        return;
                    }
                    registerLanguageDialog.languageItems.add(languageBean);
                    return;
                }
                registerLanguageDialog.languageItems.remove(languageBean);
                return;
            case 10:
                // Kind 10 flips a report reason, restyles its row and mirrors the state in the
                // ReportDialog's reportItems, adding on select and removing on deselect, with no
                // limit on how many are chosen.
                ReportBean reportBean = (ReportBean) first;
                MultiItemAdapter multiItemAdapter = (MultiItemAdapter) second;
                ReportItemBinding reportItemBinding = (ReportItemBinding) third;
                reportBean.setSelect(!reportBean.isSelect());
                MultiItemAdapter.applyReportItemState(reportBean.isSelect(), reportItemBinding);
                MultiCallbackAdapter multiCallbackAdapter = (MultiCallbackAdapter) multiItemAdapter.owner;
                boolean isSelect = reportBean.isSelect();
                ArrayList arrayList = ((ReportDialog) multiCallbackAdapter.target).reportItems;
                if (isSelect) {
                    arrayList.add(reportBean);
                    return;
                } else {
                    arrayList.remove(reportBean);
                    return;
                }
            case 11:
                // Kind 11 does the same for a room report, reaching the dialog through a
                // ComponentWrapper owner and keeping the state in its selectedItems list.
                ReportBean reportBean3 = (ReportBean) first;
                MultiItemAdapter multiItemAdapter2 = (MultiItemAdapter) second;
                RoomReportItemBinding roomReportItemBinding = (RoomReportItemBinding) third;
                reportBean3.setSelect(!reportBean3.isSelect());
                MultiItemAdapter.applyRoomReportState(reportBean3.isSelect(), roomReportItemBinding);
                ComponentWrapper componentWrapper2 = (ComponentWrapper) multiItemAdapter2.owner;
                boolean isSelect2 = reportBean3.isSelect();
                ArrayList arrayList2 = ((RoomReportDialog) componentWrapper2.target).selectedItems;
                if (isSelect2) {
                    arrayList2.add(reportBean3);
                    return;
                } else {
                    arrayList2.remove(reportBean3);
                    return;
                }
            default:
                return;
        }
    }
}
