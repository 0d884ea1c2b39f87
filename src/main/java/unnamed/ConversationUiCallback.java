/*
 * Applies the results of asynchronous conversation-screen calls to ConversationActivity's views.
 * Each instance handles one kind of result. The callbackType given at construction picks the
 * branch of invoke, which casts the untyped result to what that branch expects: a list, a
 * gold-info Result, a Boolean, an incoming Message, a BlackUserBean, a status string or a title.
 * Branches read and write the activity's binding and its fields targetId, conversationType,
 * blackUser, portraitUri and title. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bw.anchor.im.blacklist.model.BlackUserBean;
import com.bw.anchor.im.conversation.ConversationActivity;
import com.bw.anchor.im.conversation.pojo.ImGoldBean;
import com.bw.anchor.im.message.AnchorImGoldMessage;
import com.bw.anchor.im.message.GiftMessage;
import com.bw.anchor.im.message.quickreply.QuickReplyMsgDialog;
import com.bw.framework.net.model.Result;
import com.cLive.video.R;
import com.opensource.svgaplayer.SVGAImageView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.MediaMessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import java.util.Iterator;

public final class ConversationUiCallback implements ConversationCallback {
    /**
     * Values 0 through 6 each have their own case. Any other value falls to the default branch,
     * which treats the result as a gold-info Result.
     */
    public final int callbackType;
    /**
     * Every branch reads or updates the binding views and public fields of this activity.
     */
    public final ConversationActivity activity;

    public ConversationUiCallback(ConversationActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        int cmdType = this.callbackType;
        UnitValue unit = UnitValue.INSTANCE;
        ConversationActivity v = this.activity;
        switch (cmdType) {
            case 0: {
                ArrayList blackList = (ArrayList) result;
                int defaultValue = ConversationActivity.defaultValue;
                // A finishing activity is skipped, so a late result neither removes a conversation
                // nor shows a toast for a screen that is already closing.
                if (!v.isFinishing()) {
                    // Each entry in the shared BlockList is compared with this conversation's
                    // targetId through its group id.
                    Iterator blackItor = BlockList.INSTANCE.getBlockedUsers().iterator();
                    blackItor.getClass();

                    while (blackItor.hasNext()) {
                        Object blackDateR = blackItor.next();
                        blackDateR.getClass();
                        BlackUserBean blackItem = (BlackUserBean) blackDateR;
                        // An empty targetId never matches. On a match the group conversation is
                        // removed, a toast is shown and the activity finishes.
                        if (!TextUtils.isEmpty(v.targetId) &&
                                Intrinsics.areEqual(v.targetId, blackItem.getGroupId())) {
                            IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP,
                                    v.targetId, new RemoveConversationCallback());
                            ToastUtil.show(0, "you blocked her");
                            v.finish();
                        }
                    }

                    return unit;
                }

                return unit;
            }
            case 1: {
                Result goldResult = (Result) result;
                int defaultValue = ConversationActivity.defaultValue;
                // A successful gold call hides the gold view (8 is View.GONE). A failed call
                // leaves the view as it was.
                if (goldResult.isSuccess()) {
                    v.getBinding().goldView.setVisibility(8);
                    return unit;
                }

                return unit;
            }
            case 2: {
                Boolean hidden = (Boolean) result;
                int defaultValue = ConversationActivity.defaultValue;
                // True hides the extra layout. False shows it (0 is View.VISIBLE), except for
                // customer-service and chat-room conversations, which keep it hidden.
                if (hidden) {
                    v.getBinding().extraLayout.setVisibility(8);
                    return unit;
                }

                Conversation.ConversationType type = v.conversationType;
                if (type != Conversation.ConversationType.CUSTOMER_SERVICE &&
                        type != Conversation.ConversationType.CHATROOM) {
                    v.getBinding().extraLayout.setVisibility(0);
                    return unit;
                }

                v.getBinding().extraLayout.setVisibility(8);
                return unit;
            }
            case 3: {
                Message message = (Message) result;
                // A text, media or gift message for another conversation may prompt a quick reply.
                // A gift for this conversation is posted on the EventBus instead. Any other
                // content takes neither branch.
                if (!Intrinsics.areEqual(v.targetId, message.getTargetId()) &&
                        (message.getContent() instanceof TextMessage ||
                                message.getContent() instanceof MediaMessageContent ||
                                message.getContent() instanceof GiftMessage)) {
                    Activity topAt = ActivityTracker.getTopActivity();
                    String topName = null;
                    if (topAt != null) {
                        topName = topAt.getClass().getSimpleName();
                    }

                    // The dialog appears only when the top activity's simple class name is
                    // ConversationActivity, so it appears only while a chat screen is in front.
                    if (topAt != null && "ConversationActivity".equals(topName)) {
                        // The configured summary covers any content type. For a TextMessage it is
                        // replaced by the raw text, and a null text ends the branch without a
                        // dialog.
                        String summary = RongConfigCenter.conversationConfig()
                                .getMessageSummary(v, message.getContent())
                                .toString();
                        if (message.getContent() instanceof TextMessage) {
                            MessageContent content = message.getContent();
                            content.getClass();
                            summary = ((TextMessage) content).getContent();
                        }

                        if (summary == null) {
                            return unit;
                        }

                        String targetId = message.getTargetId();
                        targetId.getClass();
                        String conversationType = message.getConversationType().name();
                        conversationType.getClass();
                        // The dialog receives the summary, the sender's targetId and the
                        // conversation type's enum name, so it can reply into that other
                        // conversation. It is shown on this activity.
                        QuickReplyMsgDialog dialog = new QuickReplyMsgDialog();
                        Bundle args = new Bundle();
                        args.putString("msgStr", summary);
                        args.putString("targetId", targetId);
                        args.putString("conversationType", conversationType);
                        dialog.setArguments(args);
                        DialogShower.show(dialog, dialog.getTag(), v);
                    }
                } else if (Intrinsics.areEqual(v.targetId, message.getTargetId()) &&
                        message.getContent() instanceof GiftMessage) {
                    EventBus.getDefault().post(message);
                }

                // This check runs after either branch above. A gold message refreshes the gold
                // view only when its group id equals this targetId; gold messages for other groups
                // are ignored.
                if (message.getContent() instanceof AnchorImGoldMessage) {
                    MessageContent content = message.getContent();
                    content.getClass();
                    ImGoldBean goldBean = ((AnchorImGoldMessage) content).getData();
                    if (Intrinsics.areEqual(goldBean.getImGroupId(), v.targetId)) {
                        v.getBinding().goldView.setInfo(goldBean);
                        return unit;
                    }
                }

                return unit;
            }
            case 4: {
                BlackUserBean blackUser = (BlackUserBean) result;
                // A null user changes nothing. Otherwise the user is stored on the activity. Only
                // a non-empty profile image URL becomes portraitUri and is loaded into the avatar
                // with Glide, using the default head icon as placeholder.
                if (blackUser != null) {
                    v.blackUser = blackUser;
                    if (blackUser.getProfileImg() != null) {
                        blackUser = v.blackUser;
                        String profileImg;
                        if (blackUser != null) {
                            profileImg = blackUser.getProfileImg();
                        } else {
                            profileImg = null;
                        }

                        if (!TextUtils.isEmpty(profileImg)) {
                            blackUser = v.blackUser;
                            String portrait = null;
                            if (blackUser != null) {
                                portrait = blackUser.getProfileImg();
                            }

                            v.portraitUri = portrait;
                            v.getBinding().ivAvatar.setVisibility(0);
                            CommonUtils.applyDefaults(com.bumptech.glide.Glide.with(v)
                                    .load(v.portraitUri)
                                    .placeholder(R.drawable.icon_default_img_head))
                                    .into(v.getBinding().ivAvatar);
                        }
                    }
                } else {
                    int defaultValue = ConversationActivity.defaultValue;
                }

                return unit;
            }
            case 5: {
                String status = (String) result;
                int defaultValue = ConversationActivity.defaultValue;
                // Online shows grey text and the online dot, and hides and stops the live
                // animation.
                if (Intrinsics.areEqual(UserStatus.Online.getValue(), status)) {
                    v.getBinding().tvStatus.setVisibility(0);
                    TextView statusView = v.getBinding().tvStatus;
                    String text = ActivityTracker.getApp().getString(R.string.user_status_online);
                    text.getClass();
                    statusView.setText(text);
                    v.getBinding().tvStatus.setTextColor(Color.parseColor("#C3C3C3"));
                    v.getBinding().ivStatusDot.setVisibility(0);
                    v.getBinding().ivStatusDot.setImageResource(R.drawable.shape_online_dot_6);
                    v.getBinding().svgaLiving.setVisibility(8);
                    SVGAImageView liveAnim = v.getBinding().svgaLiving;
                    liveAnim.stopAnimation(liveAnim.getClearsAfterStop());
                    return unit;
                }

                // Live shows theme-coloured text and a running live animation in place of the dot.
                if (Intrinsics.areEqual(UserStatus.Live.getValue(), status)) {
                    v.getBinding().tvStatus.setVisibility(0);
                    TextView statusView = v.getBinding().tvStatus;
                    String text = ActivityTracker.getApp().getString(R.string.user_status_live);
                    text.getClass();
                    statusView.setText(text);
                    v.getBinding().tvStatus.setTextColor(
                            AndroidUtils.getAppResources().getColor(R.color.main_theme_text_color));
                    v.getBinding().svgaLiving.setVisibility(0);
                    v.getBinding().svgaLiving.startAnimation();
                    v.getBinding().ivStatusDot.setVisibility(8);
                    return unit;
                }

                // Every other status, null included, shows grey text with the offline dot. Only
                // the Busy value gets the busy string; anything else reads as offline.
                v.getBinding().tvStatus.setVisibility(0);
                // The Online branch sets this same grey text color.
                v.getBinding().tvStatus.setTextColor(Color.parseColor("#C3C3C3"));
                AppCompatTextView statusView;
                int statusRes;
                if (Intrinsics.areEqual(UserStatus.Busy.getValue(), status)) {
                    statusView = v.getBinding().tvStatus;
                    statusRes = R.string.video_call_status_busy;
                } else {
                    statusView = v.getBinding().tvStatus;
                    statusRes = R.string.user_status_offline;
                }

                CommonUtils.setTextFromResource(statusRes, statusView);
                v.getBinding().ivStatusDot.setVisibility(0);
                v.getBinding().ivStatusDot.setImageResource(R.drawable.shape_offline_dot_6);
                v.getBinding().svgaLiving.setVisibility(8);
                SVGAImageView liveAnim = v.getBinding().svgaLiving;
                liveAnim.stopAnimation(liveAnim.getClearsAfterStop());
                return unit;
            }
            case 6: {
                String title = (String) result;
                // A system conversation always shows the app name, whatever title was passed.
                if (v.conversationType == Conversation.ConversationType.SYSTEM) {
                    CommonUtils.setTextFromResource(R.string.app_name, v.getBinding().tvTitle);
                } else if (TextUtils.isEmpty(title)) {
                    // An empty title falls back to a string chosen by conversation type:
                    // discussion, customer service, or a default for every other type. A null type
                    // returns early and leaves tvTitle and v.title unchanged.
                    Conversation.ConversationType type = v.conversationType;
                    if (type == null) {
                        return unit;
                    }

                    int titleRes;
                    switch (type) {
                        case DISCUSSION:
                            titleRes = R.string.seal_conversation_title_discussion_group;
                            break;
                        case CUSTOMER_SERVICE:
                            titleRes = R.string.seal_conversation_title_feedback;
                            break;
                        default:
                            titleRes = R.string.seal_conversation_title_defult;
                    }

                    CommonUtils.setTextFromResource(titleRes, v.getBinding().tvTitle);
                } else {
                    v.getBinding().tvTitle.setText(title);
                }

                // Caches the text tvTitle now shows, so v.title matches whichever resource or
                // passed text was chosen above.
                v.title = v.getBinding().tvTitle.getText().toString();
                return unit;
            }
            default: {
                Result t = (Result) result;
                int t1 = ConversationActivity.defaultValue;
                // The gold view changes only for a successful result with data. It becomes visible
                // when hasShow is exactly TRUE; false or null leave its visibility alone. Its info
                // is set in both cases.
                if (t.isSuccess() && t.data != null) {
                    if (Intrinsics.areEqual(((ImGoldBean) t.data).getHasShow(), Boolean.TRUE)) {
                        v.getBinding().goldView.setVisibility(0);
                    }

                    v.getBinding().goldView.setInfo((ImGoldBean) t.data);
                }

                return unit;
            }
        }
    }
}
