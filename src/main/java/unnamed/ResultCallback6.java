/*
 * Bundles the bodies of several unrelated one-argument callbacks into one Function1 class, and the
 * int kind chosen at construction picks which body invoke runs. Each body reads its two captured
 * objects from first and second, casts them to the types that body expects, and usually takes a
 * loaded result, a view or a message as the invoke argument. Kind 1 builds an HTML answer by
 * creating kind 2 instances as regex replacement functions, so those two cooperate within a single
 * call. The other kinds are independent: caching group info, forwarding a chat message, reporting
 * a chosen country, popping a quick reply dialog, filling two payout record screens and marking
 * selected languages. The object that creates an instance must pass the values in the order that
 * kind's branch casts them, otherwise invoke fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.MainActivity;
import com.bw.anchor.agency.AgencyQAActivity;
import com.bw.anchor.agency.model.QABean;
import com.bw.anchor.bees.BeesQuickReplyMsgDialog;
import com.bw.anchor.im.message.model.GroupInfo;
import com.bw.anchor.im.message.model.GroupInfoBean;
import com.bw.anchor.income.record.RecordDetailActivity;
import com.bw.anchor.income.record.bean.RecordDetailBean;
import com.bw.anchor.incomeindia.record.RecordIndiaDetailActivity;
import com.bw.anchor.incomeindia.record.RecordIndiaDetailBean;
import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.bw.anchor.register.dialog.RegisterLanguageDialog;
import com.bw.anchor.mine.dialog.country.CountryBean;
import com.bw.vv.main.call.widget.CallMsgSendView;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;
import com.bw.framework.tab.Tab;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * A single Function1 whose behaviour depends on kind. Any kind value without its own case,
 * including 5, 8 and anything above 11, falls to the default branch and is treated as the language
 * list callback. Every branch returns Unit.INSTANCE except kind 2, which returns the replacement
 * string the regex needs.
 */
public final class ResultCallback6 implements Function1 {
    /**
     * Selects the branch in invoke; fixed at construction, so one instance always runs the same
     * body.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example the activity in kind 1 or the
     * link string in kind 2.
     */
    public final Object first;
    /**
     * Second captured value; also kind-dependent, for example the Q&A item in kind 1 or the
     * visible label in kind 2.
     */
    public final Object second;

    /**
     * Arguments arrive as (first, kind, second), which is not the order the fields are declared
     * in, so callers must keep kind in the middle position.
     */
    public ResultCallback6(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Casts the argument to whatever the chosen branch expects: a TextView for kind 1, a regex
     * MatchResult for kind 2, a Result for kinds 3, 7, 10 and 11, a chat message for kind 9 and a
     * list for the default branch. Kinds 4 and 6 ignore it.
     */
    @Override
    public final Object invoke(Object value) {
        // Loop counter used only by kind 1 when it walks the URL spans.
        int index = 0;
        switch (kind) {
            case 1: {
                // Turns known phrases of the answer into in-app links
                AgencyQAActivity agencyQAActivity = (AgencyQAActivity) first;
                QABean.Item item = (QABean.Item) second;
                TextView textView = (TextView) value;
                int i2 = AgencyQAActivity.classInitMarker;
                // Working copy of the answer; each pass of the loop below replaces it with the
                // rewritten text, so later phrases are matched against earlier results.
                String t = item.getAnswer();
                // Phrase-to-link table processed in declaration order. Matching is case-sensitive
                // and literal, so "Anchor Salary" links but "anchor salary" does not.
                Pair[] pairs = {new Pair("Anchor Management", "app://anchor_management"),
                        new Pair("Sub-agency Management", "app://sub_agency_management"),
                        new Pair("Anchor Salary", "app://anchor_salary"),
                        new Pair("invite link", "app://invite_link"), new Pair("reset it", "app://reset_it")};
                // Iterates the table as a list so each label is applied once, in order.
                Iterator iterator = ((List) CollectionsKt.listOf(pairs)).iterator();
                while (iterator.hasNext()) {
                    Pair linkPair = (Pair) iterator.next();
                    String label = (String) linkPair.getFirst();
                    String link = (String) linkPair.getSecond();
                    // Whole-word match that is not already inside an anchor
                    String pattern = "\\b" + Pattern.quote(label) + "\\b(?![^<]*</a>)";
                    t = new Regex(pattern).replace(t, new ResultCallback6(link, 2, label));
                }
                // Html.fromHtml parses the generated markup, so every anchor, including any that
                // were already in the answer, becomes a URLSpan in the displayed text.
                textView.setText(Html.fromHtml(t));
                CharSequence charSequence4 = textView.getText();
                // The cast requires the TextView to hold its text as a Spannable; if it stores a
                // non-spannable copy this line throws ClassCastException.
                Spannable spannable = (Spannable) charSequence4;
                // Collects every URLSpan across the whole text, not only the ones added by the
                // table, so all links get the replacement span.
                URLSpan[] urlSpans = (URLSpan[]) spannable.getSpans(0, spannable.length(), URLSpan.class);
                int length = urlSpans.length;
                while (index < length) {
                    URLSpan urlSpan = urlSpans[index];
                    index++;
                    // Start and end are read before removal, because once the span is removed the
                    // text can no longer report its range.
                    int start = spannable.getSpanStart(urlSpan);
                    int end = spannable.getSpanEnd(urlSpan);
                    // The original span is removed first so the range does not carry both the
                    // default URL behaviour and the replacement.
                    spannable.removeSpan(urlSpan);
                    // Wraps the original span together with the activity, so the click handling
                    // can use both the URL and the activity; the span keeps the same start and end
                    // as the one it replaces.
                    spannable.setSpan(new LinkClickSpan(urlSpan, agencyQAActivity), start, end, 33);
                }
                // Sets the edited spannable back so the view shows the new spans.
                textView.setText(spannable);
                return Unit.INSTANCE;
            }
            case 2: {
                // Replacement for a matched phrase: an anchor to its link
                String url = (String) first;
                String label = (String) second;
                MatchResult match = (MatchResult) value;
                int i3 = AgencyQAActivity.classInitMarker;
                // Builds the anchor from the stored label rather than the match text; because the
                // pattern is the quoted label and matching is case-sensitive, both are the same
                // string.
                return "<a href=\"" + url + "\">" + label + "</a>";
            }
            case 3: {
                // Group info loaded for the quick reply dialog
                String groupId = (String) first;
                BeesQuickReplyMsgDialog replyDialog = (BeesQuickReplyMsgDialog) second;
                Result result = (Result) value;
                // A failed request or an empty payload does nothing, so the dialog keeps whatever
                // user info it already showed.
                if (result.isSuccess() && result.data != null) {
                    String nickname = ((GroupInfoBean) result.data).getUserNickname();
                    GroupInfoBean bean = (GroupInfoBean) result.data;
                    // The bean null check repeats the guard above; the profile image can still be
                    // null if the payload carries none, and it goes into GroupInfo as is.
                    GroupInfo info = new GroupInfo(groupId, nickname, bean == null ? null : bean.getUserProfileImg());
                    // The entry is cached before it is bound, so other readers of the shared cache
                    // see the same info the dialog shows.
                    GroupInfoCache.INSTANCE.put(info);
                    replyDialog.bindUserInfo(info);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Sends the captured text through the view's listener; the invoke argument is not
                // used.
                CallMsgSendView sendView = (CallMsgSendView) first;
                String message = (String) second;
                CallMessageSender iCallMsgSendListener = sendView.listener;
                // With no listener attached the message is dropped without any error.
                if (iCallMsgSendListener != null) {
                    iCallMsgSendListener.send(message);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Reports the captured country to the adapter's owner; the owner must implement
                // CountrySelectListener or the cast throws. The invoke argument is ignored.
                MultiItemAdapter countryAdapter = (MultiItemAdapter) this.first;
                CountryBean bean3 = (CountryBean) this.second;
                ((CountrySelectListener) countryAdapter.owner).onCountrySelected(bean3);
                return Unit.INSTANCE;
            }
            case 7: {
                // Same loading rule as kind 3, but the entry only goes into the cache passed in as
                // second and no dialog is updated.
                String groupId = (String) first;
                GroupInfoCache groupInfoCache = (GroupInfoCache) second;
                Result result2 = (Result) value;
                // On failure or with no data the cache is left unchanged.
                if (result2.isSuccess() && result2.data != null) {
                    groupInfoCache.put(new GroupInfo(groupId, ((GroupInfoBean) result2.data).getUserNickname(), ((GroupInfoBean) result2.data).getUserProfileImg()));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Shows a quick reply dialog for an incoming message while another tab is selected
                MainActivity mainActivity = (MainActivity) first;
                Ref.ObjectRef dialog = (Ref.ObjectRef) second;
                BeesMessage message = (BeesMessage) value;
                // Without a message tab nothing is shown.
                if (mainActivity.messageTab != null) {
                    // Requires the top activity to be a MainActivity instance; the check is by
                    // type, not identity with the captured activity.
                    Activity topActivity = ActivityTracker.getTopActivity();
                    MessageParser messageParser = MessageParser.INSTANCE;
                    Message2 parse2 = messageParser.parse(message);
                    // Only these parsed message kinds open the dialog; any other parsed type
                    // returns without effect.
                    if (topActivity != null && (topActivity instanceof MainActivity) && ((parse2 instanceof TextMessage2) || (parse2 instanceof BeesImageMessage) || (parse2 instanceof FileMessage2) || (parse2 instanceof FileMessage) || (parse2 instanceof CustomMessage))) {
                        ArrayList arrayList = mainActivity.tabs;
                        Tab messageTab = mainActivity.messageTab;
                        // indexOf gives -1 when the tab is not in the list, which skips the
                        // dialog.
                        int indexOf = arrayList.indexOf(messageTab);
                        if (indexOf >= 0) {
                            // The binding is read each time and, if it was never set, the access
                            // throws UninitializedPropertyAccessException; the throw null after it
                            // is never reached.
                            BlockListBinding mainBinding = mainActivity.viewBinding;
                            if (mainBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The dialog appears only when the user is on some tab other than the
                            // message tab; on that tab the message is already visible.
                            if (((TabLayout) mainBinding.tabLayout).getSelectedTabPosition() != indexOf) {
                                // Parses the message again to pick its display text.
                                Message2 newParseMessage = messageParser.parse(message);
                                // Text messages show their own content; every other accepted type
                                // uses the parser's display text for the raw message.
                                String messageText = newParseMessage instanceof TextMessage2 ? ((TextMessage2) newParseMessage).getContent() : BeesMessageParser.getDisplayText(message);
                                // An empty string is turned into null so the check below skips the
                                // dialog for messages with nothing to show.
                                if (messageText.length() <= 0) {
                                    messageText = null;
                                }
                                if (messageText != null) {
                                    // The previous dialog is dismissed only if one exists, the
                                    // activity is not finishing and the dialog is still attached
                                    // to a fragment manager.
                                    if (dialog.element != null && !mainActivity.isFinishing()) {
                                        Fragment element = (BeesQuickReplyMsgDialog) dialog.element;
                                        if ((element != null ? element.getFragmentManager() : null) != null) {
                                            DialogFragment shownDialog = (BeesQuickReplyMsgDialog) dialog.element;
                                            if (shownDialog != null) {
                                                // dismissAllowingStateLoss avoids the exception a
                                                // plain dismiss throws after the activity has saved
                                                // its state.
                                                shownDialog.dismissAllowingStateLoss();
                                            }
                                        }
                                    }
                                    BeesChatClient beesChatClient = BeesChatClient.INSTANCE;
                                    // A missing user id is passed as an empty string so the key
                                    // lookup always gets a non-null id.
                                    String userId = BeesChatClient.getUserId();
                                    // Derives the target, conversation id, type and display name
                                    // used to fill the dialog's arguments.
                                    ConversationNotice info = ConversationKeys.forMessage(message, userId == null ? "" : userId);
                                    BeesQuickReplyMsgDialog replyDialog = new BeesQuickReplyMsgDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("msgStr", messageText);
                                    String targetId = info.targetId;
                                    // A null target id is stored as an empty string; the other
                                    // three values are stored as returned, including null.
                                    bundle.putString("targetId", targetId != null ? targetId : "");
                                    bundle.putString("conversationId", info.conversationId);
                                    bundle.putString("conversationType", info.conversationType);
                                    bundle.putString("conversationTitle", info.displayName);
                                    replyDialog.setArguments(bundle);
                                    // The new dialog is stored before it is shown, so the next
                                    // message can dismiss it even if showing fails later.
                                    dialog.element = replyDialog;
                                    DialogShower.show(replyDialog, null, null, 6);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Fills the payout detail screen from a loaded record; first is the activity and
                // second the date formatter it created.
                RecordDetailActivity recordActivity = (RecordDetailActivity) first;
                SimpleDateFormat sdf = (SimpleDateFormat) second;
                Result it3 = (Result) value;
                int i5 = RecordDetailActivity.classInitMarker;
                // A failed result or a null record leaves the screen as it was.
                if (it3.isSuccess()) {
                    RecordDetailBean data3 = (RecordDetailBean) it3.data;
                    if (data3 != null) {
                        // Every field below re-reads the binding and throws
                        // UninitializedPropertyAccessException if it is still unset, so the
                        // activity must have inflated its layout before this callback runs.
                        RecordDetailBinding recordDetailBinding = recordActivity.binding;
                        if (recordDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The amount is shown exactly as the record provides it.
                        recordDetailBinding.amountView.setText(data3.getAmount());
                        Number createDate = data3.getCreateDate();
                        if (createDate != null) {
                            // The create date is treated as milliseconds since the epoch, the unit
                            // java.util.Date expects, and formatted with the activity's formatter.
                            long longValue = createDate.longValue();
                            try {
                                RecordDetailBinding recordDetailBinding2 = recordActivity.binding;
                                if (recordDetailBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                recordDetailBinding2.createDateView.setText(sdf.format(new Date(longValue)));
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        RecordDetailBinding recordDetailBinding3 = recordActivity.binding;
                        if (recordDetailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recordDetailBinding3.orderIdView.setText(data3.getOrderId());
                        RecordDetailBinding recordDetailBinding4 = recordActivity.binding;
                        if (recordDetailBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recordDetailBinding4.feedbackView.setText(data3.getFeedback());
                        RecordDetailBinding recordDetailBinding5 = recordActivity.binding;
                        if (recordDetailBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recordDetailBinding5.contractAddressView.setText(data3.getContractAddress());
                        RecordDetailBinding recordDetailBinding6 = recordActivity.binding;
                        if (recordDetailBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The remark text is set even when empty; the check below then decides
                        // whether the remark area shows.
                        recordDetailBinding6.remarkView.setText(data3.getRemark());
                        // TextUtils.isEmpty treats null and "" alike, so both give the title, text
                        // and container of the remark the same visibility value of 8, while any
                        // non-empty remark gives all three 0.
                        if (TextUtils.isEmpty(data3.getRemark())) {
                            RecordDetailBinding recordDetailBinding7 = recordActivity.binding;
                            if (recordDetailBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding7.remarkTitleView.setVisibility(8);
                            RecordDetailBinding recordDetailBinding8 = recordActivity.binding;
                            if (recordDetailBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding8.remarkView.setVisibility(8);
                            RecordDetailBinding recordDetailBinding9 = recordActivity.binding;
                            if (recordDetailBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding9.remarkContainerView.setVisibility(8);
                        } else {
                            RecordDetailBinding recordDetailBinding10 = recordActivity.binding;
                            if (recordDetailBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding10.remarkTitleView.setVisibility(0);
                            RecordDetailBinding recordDetailBinding11 = recordActivity.binding;
                            if (recordDetailBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding11.remarkView.setVisibility(0);
                            RecordDetailBinding recordDetailBinding12 = recordActivity.binding;
                            if (recordDetailBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding12.remarkContainerView.setVisibility(0);
                        }
                        // The feedback view first got the raw feedback string; the three known
                        // values below replace it with a string resource and set whether the view
                        // can be tapped.
                        String feedback = data3.getFeedback();
                        if (feedback != null) {
                            // The hashCode switch only narrows the choice; the equals check inside
                            // each case is what decides, so another string with the same hash
                            // keeps the raw text.
                            switch (feedback.hashCode()) {
                                case -1514000851:
                                    if (feedback.equals("Waiting")) {
                                        RecordDetailBinding recordDetailBinding13 = recordActivity.binding;
                                        if (recordDetailBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        CommonUtils.setTextFromResource(R.string.record_waiting, recordDetailBinding13.feedbackView);
                                        RecordDetailBinding recordDetailBinding14 = recordActivity.binding;
                                        if (recordDetailBinding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Only "ContactUs" enables the feedback view; "Waiting"
                                        // and "Closed" disable it. Any other value keeps the raw
                                        // text and whatever enabled state the view already had.
                                        recordDetailBinding14.feedbackView.setEnabled(false);
                                    }
                                    break;
                                case 1592837822:
                                    if (feedback.equals("ContactUs")) {
                                        RecordDetailBinding recordDetailBinding15 = recordActivity.binding;
                                        if (recordDetailBinding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        CommonUtils.setTextFromResource(R.string.record_contact_us, recordDetailBinding15.feedbackView);
                                        RecordDetailBinding recordDetailBinding16 = recordActivity.binding;
                                        if (recordDetailBinding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        recordDetailBinding16.feedbackView.setEnabled(true);
                                    }
                                    break;
                                case 2021313932:
                                    if (feedback.equals("Closed")) {
                                        RecordDetailBinding recordDetailBinding17 = recordActivity.binding;
                                        if (recordDetailBinding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        CommonUtils.setTextFromResource(R.string.record_closed, recordDetailBinding17.feedbackView);
                                        RecordDetailBinding recordDetailBinding18 = recordActivity.binding;
                                        if (recordDetailBinding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        recordDetailBinding18.feedbackView.setEnabled(false);
                                    }
                                    break;
                            }
                        }
                        // Status is compared in the order Paying, Return, Success; a null or
                        // unknown code matches none of them and leaves the status view, feedback
                        // and action views untouched.
                        Integer status = data3.getStatus();
                        int payingCode = RecordStatus.Paying.getCode();
                        // The null checks come first so a null status never unboxes, which would
                        // throw NullPointerException.
                        if (status == null || status.intValue() != payingCode) {
                            int returnCode = RecordStatus.Return.getCode();
                            if (status == null || status.intValue() != returnCode) {
                                int successCode = RecordStatus.Success.getCode();
                                // Success and Return set the same visibility value of 0 on the
                                // feedback and action views and differ only in text and colour.
                                if (status != null && status.intValue() == successCode) {
                                    RecordDetailBinding recordDetailBinding27 = recordActivity.binding;
                                    if (recordDetailBinding27 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CommonUtils.setTextFromResource(R.string.record_success, recordDetailBinding27.statusView);
                                    RecordDetailBinding recordDetailBinding28 = recordActivity.binding;
                                    if (recordDetailBinding28 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    recordDetailBinding28.statusView.setTextColor(Color.parseColor("#00C720"));
                                    RecordDetailBinding recordDetailBinding29 = recordActivity.binding;
                                    if (recordDetailBinding29 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    recordDetailBinding29.feedbackView.setVisibility(0);
                                    RecordDetailBinding recordDetailBinding30 = recordActivity.binding;
                                    if (recordDetailBinding30 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    recordDetailBinding30.actionView.setVisibility(0);
                                }
                            } else {
                                // Return branch: the status text comes from a resource, and the
                                // feedback and action views get visibility 0 like Success.
                                RecordDetailBinding recordDetailBinding23 = recordActivity.binding;
                                if (recordDetailBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CommonUtils.setTextFromResource(R.string.record_return, recordDetailBinding23.statusView);
                                RecordDetailBinding recordDetailBinding24 = recordActivity.binding;
                                if (recordDetailBinding24 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                recordDetailBinding24.statusView.setTextColor(Color.parseColor("#EB5545"));
                                RecordDetailBinding recordDetailBinding25 = recordActivity.binding;
                                if (recordDetailBinding25 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                recordDetailBinding25.feedbackView.setVisibility(0);
                                RecordDetailBinding recordDetailBinding26 = recordActivity.binding;
                                if (recordDetailBinding26 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                recordDetailBinding26.actionView.setVisibility(0);
                            }
                        } else {
                            // Paying branch: unlike the other two, feedback and action views get
                            // visibility 8.
                            RecordDetailBinding recordDetailBinding19 = recordActivity.binding;
                            if (recordDetailBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CommonUtils.setTextFromResource(R.string.record_paying, recordDetailBinding19.statusView);
                            RecordDetailBinding recordDetailBinding20 = recordActivity.binding;
                            if (recordDetailBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding20.statusView.setTextColor(Color.parseColor("#FFBB0C"));
                            RecordDetailBinding recordDetailBinding21 = recordActivity.binding;
                            if (recordDetailBinding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding21.feedbackView.setVisibility(8);
                            RecordDetailBinding recordDetailBinding22 = recordActivity.binding;
                            if (recordDetailBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding22.actionView.setVisibility(8);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Same flow as kind 10 for the other payout detail screen, with bank fields in
                // place of the contract address; first is that activity and second its date
                // formatter.
                RecordIndiaDetailActivity recordIndiaActivity = (RecordIndiaDetailActivity) first;
                SimpleDateFormat sdf2 = (SimpleDateFormat) second;
                Result it4 = (Result) value;
                int i6 = RecordIndiaDetailActivity.classInitMarker;
                if (it4.isSuccess()) {
                    // As in kind 10, a failed result or null record changes nothing.
                    RecordIndiaDetailBean data4 = (RecordIndiaDetailBean) it4.data;
                    if (data4 != null) {
                        RecordIndiaDetailBinding recordDetailBinding31 = recordIndiaActivity.binding;
                        if (recordDetailBinding31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The binding's views are cast to AppCompatTextView where needed; every
                        // read checks the binding the same way as kind 10.
                        recordDetailBinding31.amountView.setText(data4.getAmount());
                        Number createDate2 = data4.getCreateDate();
                        if (createDate2 != null) {
                            // Create date is again taken as epoch milliseconds for java.util.Date.
                            long longValue2 = createDate2.longValue();
                            try {
                                RecordIndiaDetailBinding recordDetailBinding32 = recordIndiaActivity.binding;
                                if (recordDetailBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatTextView) recordDetailBinding32.createDateView).setText(sdf2.format(new Date(longValue2)));
                            } catch (IllegalArgumentException e2) {
                                e2.printStackTrace();
                            }
                        }
                        RecordIndiaDetailBinding recordDetailBinding33 = recordIndiaActivity.binding;
                        if (recordDetailBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) recordDetailBinding33.orderIdView).setText(data4.getOrderId());
                        RecordIndiaDetailBinding recordDetailBinding34 = recordIndiaActivity.binding;
                        if (recordDetailBinding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) recordDetailBinding34.feedbackView).setText(data4.getFeedback());
                        RecordIndiaDetailBinding recordDetailBinding35 = recordIndiaActivity.binding;
                        if (recordDetailBinding35 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Account number, IFSC, full name and bank name are copied verbatim, one
                        // view each, with no empty check.
                        recordDetailBinding35.bankAccountNoView.setText(data4.getBankAccountNo());
                        RecordIndiaDetailBinding recordDetailBinding36 = recordIndiaActivity.binding;
                        if (recordDetailBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) recordDetailBinding36.bankIfscView).setText(data4.getBankIfsc());
                        RecordIndiaDetailBinding recordDetailBinding37 = recordIndiaActivity.binding;
                        if (recordDetailBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) recordDetailBinding37.bankFullNameView).setText(data4.getBankFullName());
                        RecordIndiaDetailBinding recordDetailBinding38 = recordIndiaActivity.binding;
                        if (recordDetailBinding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        recordDetailBinding38.bankNameView.setText(data4.getBankBankName());
                        RecordIndiaDetailBinding recordDetailBinding39 = recordIndiaActivity.binding;
                        if (recordDetailBinding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((AppCompatTextView) recordDetailBinding39.remarkView).setText(data4.getRemark());
                        // Empty or null remark gives the three remark views visibility 8,
                        // otherwise 0, exactly as in kind 10.
                        if (TextUtils.isEmpty(data4.getRemark())) {
                            RecordIndiaDetailBinding recordDetailBinding40 = recordIndiaActivity.binding;
                            if (recordDetailBinding40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) recordDetailBinding40.remarkTitleView).setVisibility(8);
                            RecordIndiaDetailBinding recordDetailBinding41 = recordIndiaActivity.binding;
                            if (recordDetailBinding41 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) recordDetailBinding41.remarkView).setVisibility(8);
                            RecordIndiaDetailBinding recordDetailBinding42 = recordIndiaActivity.binding;
                            if (recordDetailBinding42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding42.remarkContainerView.setVisibility(8);
                        } else {
                            RecordIndiaDetailBinding recordDetailBinding43 = recordIndiaActivity.binding;
                            if (recordDetailBinding43 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) recordDetailBinding43.remarkTitleView).setVisibility(0);
                            RecordIndiaDetailBinding recordDetailBinding44 = recordIndiaActivity.binding;
                            if (recordDetailBinding44 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) recordDetailBinding44.remarkView).setVisibility(0);
                            RecordIndiaDetailBinding recordDetailBinding45 = recordIndiaActivity.binding;
                            if (recordDetailBinding45 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            recordDetailBinding45.remarkContainerView.setVisibility(0);
                        }
                        // Raw feedback is already shown; the known values swap in a resource
                        // string and set the enabled state.
                        String feedback2 = data4.getFeedback();
                        if (feedback2 != null) {
                            // Hash first, then equals, so only the exact strings "Waiting",
                            // "ContactUs" and "Closed" change the view.
                            switch (feedback2.hashCode()) {
                                case -1514000851:
                                    if (feedback2.equals("Waiting")) {
                                        RecordIndiaDetailBinding recordDetailBinding46 = recordIndiaActivity.binding;
                                        if (recordDetailBinding46 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        CommonUtils.setTextFromResource(R.string.record_waiting, (AppCompatTextView) recordDetailBinding46.feedbackView);
                                        RecordIndiaDetailBinding recordDetailBinding47 = recordIndiaActivity.binding;
                                        if (recordDetailBinding47 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AppCompatTextView) recordDetailBinding47.feedbackView).setEnabled(false);
                                    }
                                    break;
                                case 1592837822:
                                    if (feedback2.equals("ContactUs")) {
                                        RecordIndiaDetailBinding recordDetailBinding48 = recordIndiaActivity.binding;
                                        if (recordDetailBinding48 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        CommonUtils.setTextFromResource(R.string.record_contact_us, (AppCompatTextView) recordDetailBinding48.feedbackView);
                                        RecordIndiaDetailBinding recordDetailBinding49 = recordIndiaActivity.binding;
                                        if (recordDetailBinding49 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AppCompatTextView) recordDetailBinding49.feedbackView).setEnabled(true);
                                    }
                                    break;
                                case 2021313932:
                                    if (feedback2.equals("Closed")) {
                                        RecordIndiaDetailBinding recordDetailBinding50 = recordIndiaActivity.binding;
                                        if (recordDetailBinding50 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        CommonUtils.setTextFromResource(R.string.record_closed, (AppCompatTextView) recordDetailBinding50.feedbackView);
                                        RecordIndiaDetailBinding recordDetailBinding51 = recordIndiaActivity.binding;
                                        if (recordDetailBinding51 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((AppCompatTextView) recordDetailBinding51.feedbackView).setEnabled(false);
                                    }
                                    break;
                            }
                        }
                        // Same status order and null handling as kind 10; an unknown code leaves
                        // the status, feedback and action views as they were.
                        Integer status2 = data4.getStatus();
                        int payingCode2 = RecordStatus.Paying.getCode();
                        if (status2 == null || status2.intValue() != payingCode2) {
                            int returnCode2 = RecordStatus.Return.getCode();
                            if (status2 == null || status2.intValue() != returnCode2) {
                                int successCode2 = RecordStatus.Success.getCode();
                                if (status2 != null && status2.intValue() == successCode2) {
                                    RecordIndiaDetailBinding recordDetailBinding60 = recordIndiaActivity.binding;
                                    if (recordDetailBinding60 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CommonUtils.setTextFromResource(R.string.record_success, (AppCompatTextView) recordDetailBinding60.statusView);
                                    RecordIndiaDetailBinding recordDetailBinding61 = recordIndiaActivity.binding;
                                    if (recordDetailBinding61 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatTextView) recordDetailBinding61.statusView).setTextColor(Color.parseColor("#00C720"));
                                    RecordIndiaDetailBinding recordDetailBinding62 = recordIndiaActivity.binding;
                                    if (recordDetailBinding62 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatTextView) recordDetailBinding62.feedbackView).setVisibility(0);
                                    RecordIndiaDetailBinding recordDetailBinding63 = recordIndiaActivity.binding;
                                    if (recordDetailBinding63 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((AppCompatTextView) recordDetailBinding63.actionView).setVisibility(0);
                                }
                            } else {
                                RecordIndiaDetailBinding recordDetailBinding56 = recordIndiaActivity.binding;
                                if (recordDetailBinding56 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CommonUtils.setTextFromResource(R.string.record_return, (AppCompatTextView) recordDetailBinding56.statusView);
                                RecordIndiaDetailBinding recordDetailBinding57 = recordIndiaActivity.binding;
                                if (recordDetailBinding57 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatTextView) recordDetailBinding57.statusView).setTextColor(Color.parseColor("#EB5545"));
                                RecordIndiaDetailBinding recordDetailBinding58 = recordIndiaActivity.binding;
                                if (recordDetailBinding58 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatTextView) recordDetailBinding58.feedbackView).setVisibility(0);
                                RecordIndiaDetailBinding recordDetailBinding59 = recordIndiaActivity.binding;
                                if (recordDetailBinding59 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((AppCompatTextView) recordDetailBinding59.actionView).setVisibility(0);
                            }
                        } else {
                            // Paying hides nothing else here beyond what kind 10 does: feedback
                            // and action views both get visibility 8.
                            RecordIndiaDetailBinding recordDetailBinding52 = recordIndiaActivity.binding;
                            if (recordDetailBinding52 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CommonUtils.setTextFromResource(R.string.record_paying, (AppCompatTextView) recordDetailBinding52.statusView);
                            RecordIndiaDetailBinding recordDetailBinding53 = recordIndiaActivity.binding;
                            if (recordDetailBinding53 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) recordDetailBinding53.statusView).setTextColor(Color.parseColor("#FFBB0C"));
                            RecordIndiaDetailBinding recordDetailBinding54 = recordIndiaActivity.binding;
                            if (recordDetailBinding54 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) recordDetailBinding54.feedbackView).setVisibility(8);
                            RecordIndiaDetailBinding recordDetailBinding55 = recordIndiaActivity.binding;
                            if (recordDetailBinding55 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((AppCompatTextView) recordDetailBinding55.actionView).setVisibility(8);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Marks the already chosen languages and shows the loaded list
                RegisterLanguageDialog languageDialog = (RegisterLanguageDialog) first;
                // The adapter in second receives the count of matched languages through its
                // selectedPosition field.
                LanguageAdapter selectedCount = (LanguageAdapter) second;
                // A null list does nothing at all: no marking, no count, no adapter refresh.
                ArrayList result4 = (ArrayList) value;
                // The dialog's list of chosen items is appended to, not cleared, so the count
                // below includes whatever it already held before this call.
                ArrayList arrayList2 = languageDialog.languageItems;
                if (result4 != null) {
                    List selectedLanguages = languageDialog.selectedLanguages;
                    // Marking runs only when there are chosen names and the loaded list has
                    // entries; otherwise the count and refresh below still happen.
                    if (selectedLanguages != null && !((Collection) selectedLanguages).isEmpty() && !result4.isEmpty()) {
                        Iterator iterator2 = result4.iterator();
                        while (iterator2.hasNext()) {
                            Object next = iterator2.next();
                            LanguageBean languageBean = (LanguageBean) next;
                            List languages = languageDialog.selectedLanguages;
                            // Each loaded bean is compared with every chosen name; if a name
                            // appears twice in the chosen list, the same bean is marked once but
                            // added twice. Example: two chosen names matching one loaded bean add
                            // two items, giving a count of 2.
                            for (String languageName : (List<String>) languages) {
                                // Intrinsics.areEqual is null-tolerant, so a bean with a null name
                                // matches only a null entry in the chosen names.
                                if (Intrinsics.areEqual(languageBean.getName(), languageName)) {
                                    // The flag is set on the bean in the loaded list itself, so
                                    // the adapter shows it as selected once it receives that list.
                                    languageBean.setMisSelect(true);
                                    arrayList2.add(languageBean);
                                }
                            }
                        }
                    }
                    // Stores the size after marking, which counts every item in the chosen list,
                    // including those added on earlier calls.
                    selectedCount.selectedPosition = arrayList2.size();
                    LanguageAdapter2 adapter = languageDialog.languageAdapter;
                    if (adapter != null) {
                        // The adapter takes the loaded list directly, the same objects that were
                        // just marked.
                        adapter.items = result4;
                    }
                    if (adapter != null) {
                        // Refreshes the whole list; both steps are skipped when the dialog has no
                        // adapter yet.
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
