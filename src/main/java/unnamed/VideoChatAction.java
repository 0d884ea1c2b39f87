/*
 * Dispatches callbacks for the video chat screen. One class serves several observers, and the
 * caseId fixed at construction decides which branch of invoke runs, what type the argument is cast
 * to and which activity state changes. The branches swap the local and remote video views, open
 * the quit dialog, route chat and gift messages from two messaging sources, reapply the beauty
 * config, load charge configs and handle call-state signals. All state lives on the shared
 * VideoChatViewActivity, and every branch returns UnitValue.UNIT, so the return value carries no
 * result.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsario.im.model.BeesMessage;
import com.bw.anchor.call.VideoChatViewActivity;
import com.bw.anchor.call.beauty.pojo.BeautyConfigBean;
import com.bw.anchor.call.pojo.VideoChatMsgBean;
import com.bw.anchor.call.widget.FaceRectView;
import com.bw.anchor.gift.pojo.GiftDetailBean;
import com.bw.anchor.im.message.BanAnchorMessage;
import com.bw.anchor.im.message.GiftMessage;
import com.bw.anchor.im.message.RechargeReminderMessage;
import com.bw.anchor.im.message.model.RechargeReminderBean;
import com.bw.anchor.im.message.model.VideoCallBean;
import com.bw.framework.net.model.Result;
import com.bw.widget.RoundFrameLayout;
import com.cLive.video.R;

import io.rong.imlib.model.Message;

import java.util.ArrayList;

public final class VideoChatAction implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Must match a case in invoke; any other value falls into default, where the argument must be
     * a VideoCallBean.
     */
    public final int caseId;
    public final VideoChatViewActivity activity;

    public VideoChatAction(final VideoChatViewActivity activity, final int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseId = this.caseId;
        final UnitValue unit = UnitValue.UNIT;
        final VideoChatViewActivity activity = this.activity;
        // If caseId and the argument type don't match, the first cast in that branch throws
        // ClassCastException.
        switch (caseId) {
            case 6: {
                final UnitValue unitValue = (UnitValue) o;
                // Before the call is answered the argument is ignored and nothing changes.
                // isFinishing is flipped on each swap and decides which face-rectangle view is
                // shown below.
                if (activity.isCallAnswered) {
                    activity.isFinishing = !activity.isFinishing;
                    activity.swapCanvasParent(activity.localCanvas);
                    activity.swapCanvasParent(activity.remoteCanvas);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only one face-rectangle
                    // view shows: the swapped one while isFinishing is true. The overlays are left
                    // alone until the local preview has started.
                    if (activity.isLocalPreviewStarted) {
                        if (activity.isFinishing) {
                            ((FaceRectView) activity.getBinding().faceRectView).setVisibility(8);
                            ((FaceRectView) activity.getBinding().swappedFaceRectView).setVisibility(0);
                        } else {
                            ((FaceRectView) activity.getBinding().faceRectView).setVisibility(0);
                            ((FaceRectView) activity.getBinding().swappedFaceRectView).setVisibility(8);
                        }
                    }
                    // The layouts are only toggled when at most one of them is visible; if both
                    // are visible they stay as they are. Otherwise the visible layout is hidden
                    // and the other is shown together with its frame. If neither is visible,
                    // nothing changes.
                    if (((RelativeLayout) activity.getBinding().firstVideoLayout).getVisibility() != 0 || ((RelativeLayout) activity.getBinding().secondVideoLayout).getVisibility() != 0) {
                        if (((RelativeLayout) activity.getBinding().firstVideoLayout).getVisibility() == 0) {
                            ((RoundFrameLayout) activity.getBinding().roundVideoFrame).setVisibility(0);
                            ((RelativeLayout) activity.getBinding().secondVideoLayout).setVisibility(0);
                            ((RelativeLayout) activity.getBinding().firstVideoLayout).setVisibility(8);
                        } else if (((RelativeLayout) activity.getBinding().secondVideoLayout).getVisibility() == 0) {
                            ((FrameLayout) activity.getBinding().videoFrame).setVisibility(0);
                            ((RelativeLayout) activity.getBinding().secondVideoLayout).setVisibility(8);
                            ((RelativeLayout) activity.getBinding().firstVideoLayout).setVisibility(0);
                        }
                    }
                }
                return unit;
            }
            case 5: {
                final UnitValue unitValue2 = (UnitValue) o;
                activity.showQuitDialog();
                return unit;
            }
            case 4: {
                // The message is parsed once, and the parsed type picks the action.
                final BeesMessage beesMessage = (BeesMessage) o;
                final Message2 parsed = MessageParser.INSTANCE.parse(beesMessage);
                // Only messages whose origin id matches this call's group reach the chat. Custom
                // messages start a gift-detail lookup, and text from anyone but the current
                // session is added with a commission of 0.
                if (java.util.Objects.equals(beesMessage.getTypeOriginId(), activity.groupId)) {
                    if (parsed instanceof CustomMessage) {
                        activity.getViewModel().getBeesGiftDetail(beesMessage);
                    } else if (parsed instanceof TextMessage2 && !java.util.Objects.equals(beesMessage.getFrom(), SessionIdProvider.getSessionId())) {
                        activity.addChatMessage(new VideoChatMsgBean(beesMessage, activity.chatTips, beesMessage.getFrom(), 0));
                    }
                }
                // Recharge reminders are shown whatever the origin id, but only when the reminder
                // has data. Its content and open flag are copied into the bean that
                // showRechargeReminder takes.
                if (parsed instanceof com.ralsario.im.message.BeesRechargeReminderMsg && ((com.ralsario.im.message.BeesRechargeReminderMsg) parsed).getData() != null) {
                    com.ralsario.im.message.model.BeesRechargeReminderMsgBean reminder = ((com.ralsario.im.message.BeesRechargeReminderMsg) parsed).getData(); activity.showRechargeReminder(new RechargeReminderBean(reminder.getContent(), reminder.isOpen()));
                }
                return unit;
            }
            case 3: {
                final Message message = (Message) o;
                // Group messages go to the chat unless they are gifts, which need a detail lookup
                // first. Unlike the BeesMessage case there is no sender filter, so the user's own
                // messages are added too.
                if (java.util.Objects.equals(message.getTargetId(), activity.groupId)) {
                    if (message.getContent() instanceof GiftMessage) {
                        activity.getViewModel().getGiftDetail(message);
                    } else {
                        activity.addChatMessage(new VideoChatMsgBean(message, activity.chatTips, message.getSenderUserId(), 0));
                    }
                } else if (message.getContent() instanceof BanAnchorMessage) {
                    activity.bannedAnchorId = ((BanAnchorMessage) message.getContent()).getContent();
                } else if (message.getContent() instanceof RechargeReminderMessage) {
                    final RechargeReminderBean data = ((RechargeReminderMessage) message.getContent()).getData();
                    if (data != null) {
                        activity.showRechargeReminder(data);
                    }
                }
                return unit;
            }
            case 2: {
                final BeautyConfigBean config = BeautyConfigStore.config;
                // Applies the stored beauty config again and keeps the enabled state that
                // apply returns.
                activity.isBeautyEnabled = BeautyConfigStore.apply(activity.rtcEngine, activity.beautyEffect, BeautyConfigStore.getConfig(), activity.isBeautyEnabled);
                return unit;
            }
            case 1: {
                final Result result = (Result) o;
                // Only a successful, non-empty list replaces the charge configs; a failure or an
                // empty list keeps the old ones. The index is reset to 0 before
                // updateChargeConfigView runs, so an old index of 3 is never used against a new
                // list of two.
                if (result.isSuccess()) {
                    final ArrayList<Object> list = (ArrayList<Object>) result.data;
                    if (list != null && !list.isEmpty()) {
                        final Object data2 = result.data;
                        activity.chargeConfigList = (ArrayList) data2;
                        activity.chargeConfigIndex = 0;
                        activity.updateChargeConfigView();
                    }
                }
                return unit;
            }
            case 0: {
                final String chatTips = activity.chatTips;
                final GiftDetailBean giftDetailBean = (GiftDetailBean) o;
                // A gift detail may carry a message from either source. Each one present is posted
                // to the EventBus and added to the chat with the gift's commission, so both can be
                // handled in one call.
                final Message message = giftDetailBean.getMessage();
                if (message != null) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(message);
                    activity.addChatMessage(new VideoChatMsgBean(message, chatTips, message.getSenderUserId(), giftDetailBean.getCommissionDiamond()));
                }
                final BeesMessage beesMessage2 = giftDetailBean.getBeesMessage();
                // Gifts sent by the current session are neither posted nor shown for this source.
                if (beesMessage2 != null && !java.util.Objects.equals(beesMessage2.getFrom(), SessionIdProvider.getSessionId())) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(beesMessage2);
                    activity.addChatMessage(new VideoChatMsgBean(beesMessage2, chatTips, beesMessage2.getFrom(), giftDetailBean.getCommissionDiamond()));
                }
                return unit;
            }
            default: {
                final VideoCallBean videoCallBean = (VideoCallBean) o;
                String s;
                // s names the messaging source in reports. Only an explicit false gives Bees; true
                // or a null flag gives RongIm.
                if (java.util.Objects.equals(videoCallBean.getUserRongyun(), false)) {
                    s = "Bees";
                } else {
                    s = "RongIm";
                }
                // isRongyunUser is only updated for this call's channel and only when the flag is
                // present, so a null keeps the earlier value.
                if (java.util.Objects.equals(videoCallBean.getChannel(), activity.channelName)) {
                    final Boolean userRongyun = videoCallBean.getUserRongyun();
                    if (userRongyun != null) {
                        activity.isRongyunUser = userRongyun;
                    }
                }
                // Every call signal is reported with its source, such as DealVideoCallBean:Bees,
                // before its code is checked.
                activity.reportStep("DealVideoCallBean:".concat(s));
                final int call = videoCallBean.isCall();
                if (call == CallType.JOIN_CHANNEL.getValue()) {
                    // Only the caller on the same channel acts on a join. It shows the connecting
                    // text, joins over source s and adds the remote view when the anchor id parses
                    // as an int. A missing or non-numeric id such as "abc" skips the view. Any
                    // other receiver logs JoinFail with the channel.
                    if (activity.isSender && java.util.Objects.equals(videoCallBean.getChannel(), activity.channelName)) {
                        final TextView statusText = activity.getBinding().callStatusText;
                        final String string = ActivityTracker.getApp().getString(R.string.chat_call_connecting);
                        statusText.setText((CharSequence)string);
                        activity.joinChannel(s);
                        Integer anchorId;
                        if (videoCallBean.getAnchorId() != null) {
                            anchorId = kotlin.text.StringsKt.toIntOrNull(videoCallBean.getAnchorId());
                        } else {
                            anchorId = null;
                        }
                        if (anchorId != null) {
                            activity.addRemoteView(anchorId);
                        }
                    } else {
                        final StringBuilder sb = new StringBuilder("DealVideoCallBean:JoinFail:");
                        sb.append(videoCallBean.getChannel());
                        activity.reportStep(sb.toString());
                    }
                } else if ((call == CallType.REJECT.getValue() || call == CallType.USER_CANCEL.getValue() || call == CallType.END_WAIT_TIME_OUT.getValue() || call == CallType.END.getValue() || call == CallType.USER_END.getValue()) && java.util.Objects.equals(videoCallBean.getChannel(), activity.channelName)) {
                    if (!activity.isChannelLeft && activity.localCanvas != null) {
                        final String string2 = ActivityTracker.getApp().getString(R.string.user_call_cancel);
                        ToastUtil.show(0, string2);
                        final StringBuilder sb2 = new StringBuilder("DealVideoBean");
                        sb2.append(videoCallBean.isCall());
                        activity.finishCall(sb2.toString());
                    } else {
                        activity.showCallDuration(false);
                        final StringBuilder sb3 = new StringBuilder("DealVideoBean");
                        sb3.append(videoCallBean.isCall());
                        activity.finishCall(sb3.toString());
                    }
                }
                return unit;
            }
        }
    }
}
