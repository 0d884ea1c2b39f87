package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.ralsario.im.model.BeesMessage;
import com.ralsario.im.model.UIConversation;
import com.bw.anchor.bees.BeesConversationActivity;
import com.bw.anchor.bees.BeesQuickReplyMsgDialog;
import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.conversation.pojo.ImGoldBean;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.bw.anchor.im.conversation.ImGoldView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * kind picks which observer behaviour runs. Case 1 is the predicate case 0 uses to filter
 * conversations.
 */
public final class ConversationUiUpdater implements Function1<Object, Object> {
    public final int kind;
    public final BeesConversationActivity activity;

    public ConversationUiUpdater(BeesConversationActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        BeesConversationActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Sums unread counts of all conversations except the one that is open.
                List list = (List) obj;
                Sequence sequence = CollectionsKt.asSequence((Iterable) list);
                // Case 1 is the filter predicate here, so the open conversation's unread count is
                // left out of the sum.
                Sequence filtered = SequencesKt.filter(sequence, (Function1) new ConversationUiUpdater(activity, 1));
                Iterator it = filtered.iterator();
                int unreadCount = 0;
                while (it.hasNext()) {
                    unreadCount += ((UIConversation) it.next()).getUnreadCount();
                }
                ConversationBinding conversationBinding = activity.binding;
                // binding is a mutable activity field, so every use reads it again. When it is
                // null, it is reported through ez2.q and the method does not go on.
                if (conversationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView unreadCountText = conversationBinding.unreadCountText;
                String text = "";
                // Zero or less shows empty text. 1 to 99 is wrapped in "(" and ")", and 100 or
                // more always shows "(99+)".
                if (unreadCount > 0) {
                    if (unreadCount < 100) {
                        text = "(" + unreadCount + ")";
                    } else {
                        text = "(99+)";
                    }
                }
                unreadCountText.setText(text);
                return UnitValue.UNIT;
            }
            case 1: {
                UIConversation conversation = (UIConversation) obj;
                return !Intrinsics.areEqual(conversation.getConversationId(), activity.conversationId);
            }
            case 2: {
                // The bean is stored even when null, so a cleared entry also clears
                // activity.blackUserBean and loadAvatar gets null.
                BlackUserBean blackUserBean = (BlackUserBean) obj;
                activity.blackUserBean = blackUserBean;
                String profileImg = null;
                if (blackUserBean != null) {
                    profileImg = blackUserBean.getProfileImg();
                }
                activity.loadAvatar(profileImg);
                return UnitValue.UNIT;
            }
            case 3: {
                String str3 = (String) obj;
                ConversationBinding conversationBinding2 = activity.binding;
                if (conversationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = conversationBinding2.titleText;
                // Title fallback order: system conversations always use the app name. Otherwise it
                // uses the given title, then conversationTitle, then targetId, then
                // conversationId; empty strings count as missing.
                if (Intrinsics.areEqual(activity.conversationType, "system")) {
                    str3 = ResourceHelper.getString(R.string.app_name);
                } else if (str3 == null || str3.length() == 0) {
                    String str4 = activity.conversationTitle;
                    if (str4 != null && str4.length() != 0) {
                        str3 = activity.conversationTitle;
                    } else {
                        str3 = activity.targetId;
                        if (str3 == null) {
                            str3 = activity.conversationId;
                        }
                    }
                }
                textView.setText(str3);
                ConversationBinding conversationBinding3 = activity.binding;
                if (conversationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Writes back the title actually shown, so later fallbacks reuse it.
                activity.conversationTitle = conversationBinding3.titleText.getText().toString();
                return UnitValue.UNIT;
            }
            case 4: {
                Result result = (Result) obj;
                // A failed result or null data changes nothing. hasShow TRUE only makes the view
                // visible; any other value leaves visibility as is but still updates the info.
                if (result.isSuccess()) {
                    Object data = result.data;
                    if (data != null) {
                        if (Intrinsics.areEqual(((ImGoldBean) data).getHasShow(), Boolean.TRUE)) {
                            ConversationBinding conversationBinding4 = activity.binding;
                            if (conversationBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            conversationBinding4.goldInfoView.setVisibility(0);
                        }
                        ConversationBinding conversationBinding5 = activity.binding;
                        if (conversationBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding5.goldInfoView.setInfo((ImGoldBean) result.data);
                    }
                }
                return UnitValue.UNIT;
            }
            case 5: {
                Result result2 = (Result) obj;
                // A successful result removes the gold view from layout; a failure leaves it as it
                // was.
                if (result2.isSuccess()) {
                    ConversationBinding conversationBinding6 = activity.binding;
                    if (conversationBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    conversationBinding6.goldInfoView.setVisibility(8);
                }
                return UnitValue.UNIT;
            }
            case 6: {
                String it = (String) obj;
                // Online shows the online text in grey and the dot and hides and stops the live animation.
                // Live shows themed live text and the running animation and hides the dot.
                if (Intrinsics.areEqual(UserStatus.Online.getValue(), it)) {
                    ConversationBinding conversationBinding7 = activity.binding;
                    if (conversationBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    conversationBinding7.statusText.setVisibility(0);
                    ConversationBinding conversationBinding8 = activity.binding;
                    if (conversationBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CommonUtils.setTextFromResource(R.string.user_status_online, conversationBinding8.statusText);
                    conversationBinding8.statusText.setTextColor(Color.parseColor("#C3C3C3"));
                    ConversationBinding conversationBinding9 = activity.binding;
                    if (conversationBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    conversationBinding9.statusDot.setVisibility(0);
                    ConversationBinding conversationBinding10 = activity.binding;
                    if (conversationBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    conversationBinding10.statusDot.setImageResource(R.drawable.shape_online_dot_6);
                    ConversationBinding conversationBinding11 = activity.binding;
                    if (conversationBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    conversationBinding11.liveAnimation.setVisibility(8);
                    ConversationBinding conversationBinding12 = activity.binding;
                    if (conversationBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SVGAImageView liveAnimation = conversationBinding12.liveAnimation;
                    liveAnimation.stopAnimation(liveAnimation.getClearsAfterStop());
                } else {
                    boolean isLive = Intrinsics.areEqual(UserStatus.Live.getValue(), it);
                    ConversationBinding conversationBinding13 = activity.binding;
                    if (isLive) {
                        if (conversationBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding13.statusText.setVisibility(0);
                        ConversationBinding conversationBinding14 = activity.binding;
                        if (conversationBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CommonUtils.setTextFromResource(R.string.user_status_live, conversationBinding14.statusText);
                        ConversationBinding conversationBinding15 = activity.binding;
                        if (conversationBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding15.statusText.setTextColor(AndroidUtils.getResources().getColor(R.color.main_theme_text_color));
                        ConversationBinding conversationBinding16 = activity.binding;
                        if (conversationBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding16.liveAnimation.setVisibility(0);
                        ConversationBinding conversationBinding17 = activity.binding;
                        if (conversationBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding17.liveAnimation.startAnimation();
                        ConversationBinding conversationBinding18 = activity.binding;
                        if (conversationBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding18.statusDot.setVisibility(8);
                    } else {
                        if (conversationBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding13.statusText.setVisibility(0);
                        ConversationBinding conversationBinding19 = activity.binding;
                        if (conversationBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding19.statusText.setTextColor(Color.parseColor("#C3C3C3"));
                        ConversationBinding conversationBinding20 = activity.binding;
                        if (conversationBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Busy gets the busy text; every other value gets the offline text.
                        conversationBinding20.statusText.setText(ResourceHelper.getString(Intrinsics.areEqual(UserStatus.Busy.getValue(), it) ? R.string.video_call_status_busy : R.string.user_status_offline));
                        ConversationBinding conversationBinding21 = activity.binding;
                        if (conversationBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding21.statusDot.setVisibility(0);
                        ConversationBinding conversationBinding22 = activity.binding;
                        if (conversationBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding22.statusDot.setImageResource(R.drawable.shape_offline_dot_6);
                        ConversationBinding conversationBinding23 = activity.binding;
                        if (conversationBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding23.liveAnimation.setVisibility(8);
                        ConversationBinding conversationBinding24 = activity.binding;
                        if (conversationBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SVGAImageView liveAnimation = conversationBinding24.liveAnimation;
                        liveAnimation.stopAnimation(liveAnimation.getClearsAfterStop());
                    }
                }
                return UnitValue.UNIT;
            }
            case 7: {
                BeesMessage message = (BeesMessage) obj;
                String userId = BeesChatClient.getUserId();
                // A missing user id is passed as an empty string.
                ConversationNotice info = ConversationKeys.forMessage(message, userId == null ? "" : userId);
                String conversationId = info.conversationId;
                MessageParser messageParser = MessageParser.INSTANCE;
                Message2 messageEntity = messageParser.parse(message);
                boolean isCurrentConversation = Intrinsics.areEqual(conversationId, activity.conversationId);
                // A quick reply is offered only for text, image, file or custom messages that
                // belong to a different conversation.
                if (!isCurrentConversation && (messageEntity instanceof TextMessage2 || messageEntity instanceof BeesImageMessage
                        || messageEntity instanceof FileMessage2 || messageEntity instanceof FileMessage
                        || messageEntity instanceof CustomMessage)) {
                    // Offers a quick reply only while this screen is in front.
                    Activity current = ActivityTracker.getTopActivity();
                    String currentName = current != null ? current.getClass().getSimpleName() : null;
                    // Matches the activity by its simple class name, so a subclass or renamed
                    // class would not match.
                    if (current != null && "BeesConversationActivity".equals(currentName)) {
                        Message2 parsed = messageParser.parse(message);
                        String msgText;
                        if (parsed instanceof TextMessage2) {
                            msgText = ((TextMessage2) parsed).getText();
                        } else {
                            msgText = BeesMessageParser.getDisplayText(message);
                        }
                        // Empty text counts as none. This early return also skips the gold-message
                        // check below.
                        if (msgText.length() <= 0) {
                            msgText = null;
                        }
                        if (msgText == null) {
                            return UnitValue.UNIT;
                        }
                        BeesQuickReplyMsgDialog beesQuickReplyMsgDialog = new BeesQuickReplyMsgDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("msgStr", msgText);
                        String targetId = info.targetId;
                        bundle.putString("targetId", targetId != null ? targetId : "");
                        bundle.putString("conversationId", conversationId);
                        bundle.putString("conversationType", info.conversationType);
                        bundle.putString("conversationTitle", info.displayName);
                        beesQuickReplyMsgDialog.setArguments(bundle);
                        DialogShower.show(beesQuickReplyMsgDialog, "BeesQuickReplyMsgDialog", activity);
                    }
                } else if (isCurrentConversation && messageEntity instanceof CustomMessage) {
                    EventBus.getDefault().post(message);
                }
                // A gold message updates the view when its group id equals targetId or
                // conversationId. It runs whichever branch above was taken, unless that early
                // return fired.
                if (messageEntity instanceof BeesAnchorImGoldMessage) {
                    ImGoldBean goldInfo = ((BeesAnchorImGoldMessage) messageEntity).data;
                    if (Intrinsics.areEqual(goldInfo != null ? goldInfo.getImGroupId() : null, activity.targetId)
                            || Intrinsics.areEqual(goldInfo != null ? goldInfo.getImGroupId() : null, activity.conversationId)) {
                        ConversationBinding conversationBinding25 = activity.binding;
                        if (conversationBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        conversationBinding25.goldInfoView.setInfo(goldInfo);
                    }
                }
                return UnitValue.UNIT;
            }
            default: {
                // Leaves the conversation once its partner shows up in the block list.
                if (!activity.isFinishing()) {
                    // targetId is preferred for the block-list lookup, with conversationId as the
                    // fallback.
                    String groupId = activity.targetId;
                    if (groupId == null) {
                        groupId = activity.conversationId;
                    }
                    List blockedUsers = BlockList.INSTANCE.getBlockedUsers();
                    Object blockedUser = null;
                    int size = blockedUsers.size();
                    int index = 0;
                    // Linear scan where the first entry with a matching group id wins.
                    while (index < size) {
                        Object next = blockedUsers.get(index);
                        index++;
                        if (Intrinsics.areEqual(((BlackUserBean) next).getGroupId(), groupId)) {
                            blockedUser = next;
                            break;
                        }
                    }
                    // On a match the conversation is removed before the activity finishes, so it
                    // does not stay in the store.
                    if ((BlackUserBean) blockedUser != null) {
                        ConversationStore.removeConversation(activity.conversationId);
                        ToastUtil.show(0, "you blocked User");
                        activity.finish();
                    }
                    return UnitValue.UNIT;
                }
                return UnitValue.UNIT;
            }
        }
    }
}
