/*
 * Shows incoming gift messages in two stacked rows, left and right, and takes them from
 * primaryQueue before secondaryQueue. sendNextPrimaryGift posts a what=1 message, which
 * dispatchMessage turns into a fresh row entry: it fills in the avatar, level, nickname, gift name
 * and image, sets the row's count, and slides the row in. sendGiftMessage posts what=2 or 3, which
 * dispatchMessage routes to showGift to add to the count already shown in the left or right row
 * and to restart that row's expiry countdown. Each rendered gift is also posted to the default
 * EventBus.
 */
package com.bw.anchor.room.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.anchor.im.message.room.RoomGiftInfoBean;
import com.bw.anchor.im.message.room.RoomGiftMsgBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.widget.banner.config.WeakHandler;
import com.cLive.video.R;

import java.util.concurrent.LinkedBlockingDeque;

import unnamed.CallHistoryBinding;
import unnamed.ContextUtils;
import unnamed.CountdownTimer;
import unnamed.DispatchCallback;
import unnamed.GiftAnimatorListener;
import unnamed.GiftExpiryRunnable;
import unnamed.GiftRowBinding;
import com.bumptech.glide.RequestBuilder;
import unnamed.CommonUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 送礼信息双通道布局展示View
 */
public final class LiveRoomGiftChannelView extends LinearLayout {

    public final CallHistoryBinding binding;
    public final WeakHandler handler;
    /**
     * Pending gifts; getQueue always drains this queue before secondaryQueue.
     */
    public final LinkedBlockingDeque<RoomGiftMsgBean> primaryQueue;
    public final LinkedBlockingDeque<RoomGiftMsgBean> secondaryQueue;
    /**
     * One countdown per row; showGift cancels the row's running task before it schedules a new
     * expiry.
     */
    public CountdownTimer primaryTimer;
    public CountdownTimer secondaryTimer;
    /**
     * Running totals shown in the left (primary) and right (secondary) rows; dispatchMessage
     * resets them and showGift adds to them.
     */
    public int primaryGiftCount;
    public int secondaryGiftCount;

    /**
     * All three constructors repeat the same setup, so a change to one must be copied to the other
     * two.
     */
    public LiveRoomGiftChannelView(Context context) {
        super(context);
        this.binding = CallHistoryBinding.bind(View.inflate(getContext(), R.layout.view_live_room_gift_channel, this));
        setOrientation(VERTICAL);
        this.primaryQueue = new LinkedBlockingDeque<>();
        this.secondaryQueue = new LinkedBlockingDeque<>();
        this.handler = new WeakHandler(new DispatchCallback(2, this));
        this.primaryTimer = new CountdownTimer();
        this.secondaryTimer = new CountdownTimer();

    }


    /**
     * Checks isEmpty before take so that take does not wait on an empty queue while this is the
     * only consumer; returns null when both queues are empty.
     */
    private RoomGiftMsgBean getQueue() throws InterruptedException {
        if (!this.primaryQueue.isEmpty()) {
            return this.primaryQueue.take();
        }
        if (!this.secondaryQueue.isEmpty()) {
            return this.secondaryQueue.take();
        }
        return null;
    }


    /**
     * Adds msg to a row already on screen: the row's tag becomes msg, its total grows by the gift
     * count, the number animates and pulses, and the row's expiry is scheduled again, so a run of
     * gifts keeps the row up.
     */
    public void showGift(RoomGiftMsgBean msg, boolean isPrimaryChannel) {

        CallHistoryBinding binding = this.binding;

        GiftRowBinding giftRow = (GiftRowBinding) (isPrimaryChannel ? binding.leftRow : binding.rightRow); //显示模块
        NumberTextView numberTextView = (NumberTextView) giftRow.countView;
        ConstraintLayout root = (ConstraintLayout) giftRow.root;

        // 设置最新的数据
        root.setTag(msg);
        int currentCount = isPrimaryChannel ? this.primaryGiftCount : this.secondaryGiftCount;
        RoomGiftInfoBean giftInfoBean = msg.getGiftInfoBean();
        Integer giftCount = giftInfoBean != null ? giftInfoBean.getGiftCount() : null;
        // A missing gift info or count adds 0. For example, a row showing 5 that receives a gift
        // count of 3 becomes 8 and animates from 5 to 8 over 300 ms.
        int newCount = ((giftCount != null) ? giftCount : 0) + currentCount;
        if (isPrimaryChannel) {
            this.primaryGiftCount = newCount;
        } else {
            this.secondaryGiftCount = newCount;
        }
        numberTextView.animateNumber(currentCount, newCount, 300L);
        pulseView(numberTextView);

        RoomGiftInfoBean roomGiftMsgBeanGiftInfoBean = msg.getGiftInfoBean();
        // With no gift info, the expiry delay falls back to 3; otherwise getRoomSecond is used as
        // given.
        int roomSecond = roomGiftMsgBeanGiftInfoBean != null ? roomGiftMsgBeanGiftInfoBean.getRoomSecond() : 3;
        // The row's earlier countdown task, if any, is cancelled before a new GiftExpiryRunnable
        // is scheduled with roomSecond; the runnable is tagged 0 for the left row and 1 for the
        // right.
        if (isPrimaryChannel) {
            CountdownTimer variableCountdownTimer = this.primaryTimer;
            if (variableCountdownTimer != null) {
                CountdownTimer primaryTimer2 = this.primaryTimer;
                if (primaryTimer2.task != null) {
                    CountdownTimer primaryTimer3 = this.primaryTimer;
                    primaryTimer3.cancel();
                }
            }

            CountdownTimer countdownTimerSchedule = this.primaryTimer;
            if (countdownTimerSchedule != null) {
                countdownTimerSchedule.schedule(new GiftExpiryRunnable(giftRow, this, 0), roomSecond);
            }
        } else {
            CountdownTimer variableCountdownTimer2 = this.secondaryTimer;
            if (variableCountdownTimer2 != null) {
                CountdownTimer secondTimer2 = this.secondaryTimer;
                if (secondTimer2.task != null) {
                    CountdownTimer secondTimer3 = this.secondaryTimer;
                    secondTimer3.cancel();
                }
            }

            CountdownTimer countdownTimerSchedule2 = this.secondaryTimer;
            if (countdownTimerSchedule2 != null) {
                countdownTimerSchedule2.schedule(new GiftExpiryRunnable(giftRow, this, 1), roomSecond);
            }
        }

        // Posted after the row is updated, so subscribers receive each gift that was counted.
        EventBus.getDefault().post(msg);
    }

    /**
     * Handles the what codes sent by sendNextPrimaryGift (1) and sendGiftMessage (2 for left, 3
     * for right); any other code is ignored.
     */
    public static void dispatchMessage(LiveRoomGiftChannelView view, Message message) {
        CallHistoryBinding binding = view.binding;
        switch (message.what) {
            case 1:
                Object obj = message.obj;
                RoomGiftMsgBean roomGiftMsgBean = (RoomGiftMsgBean) obj;
                // A new gift takes the left row when that row is not VISIBLE (GONE or INVISIBLE);
                // otherwise it takes the right row, whatever the right row shows.
                boolean leftRowVisible = ((ConstraintLayout) ((GiftRowBinding) binding.leftRow).root).getVisibility() == View.VISIBLE;
                boolean isPrimaryChannel = !leftRowVisible;
                // If the context is no longer valid, the message, already removed from its queue,
                // is dropped without being rendered.
                if (ContextUtils.isValid(view.getContext())) {
                    GiftRowBinding channel = (GiftRowBinding) (isPrimaryChannel ? binding.leftRow : binding.rightRow);
                    NumberTextView countView = (NumberTextView) channel.countView;
                    UserLevelImageView userLevelImage = (UserLevelImageView) channel.userLevelImage;
                    ConstraintLayout row = (ConstraintLayout) channel.root;
                    row.setVisibility(View.VISIBLE);
                    row.setTag(roomGiftMsgBean);
                    RoomUserInfoBean userInfoBean = roomGiftMsgBean.getUserInfoBean();
                    userLevelImage.setUserImage(userInfoBean != null ? userInfoBean.getProfileImg() : null);
                    RoomUserInfoBean roomGiftMsgBeanUserInfoBean = roomGiftMsgBean.getUserInfoBean();
                    // Each user field falls back to null when the user info is absent, or, for the
                    // portrait URL, when the level is absent.
                    userLevelImage.setLevelImage(roomGiftMsgBeanUserInfoBean != null ? roomGiftMsgBeanUserInfoBean.getUserLevel() != null ? roomGiftMsgBeanUserInfoBean.getUserLevel().getPortraitUrl() : null : null);
                    AppCompatTextView nickNameText = (AppCompatTextView) channel.nickNameText;
                    RoomUserInfoBean roomGiftMsgBeanUserInfoBean2 = roomGiftMsgBean.getUserInfoBean();
                    nickNameText.setText(roomGiftMsgBeanUserInfoBean2 != null ? roomGiftMsgBeanUserInfoBean2.getNickName() : null);
                    AppCompatTextView giftNameText = (AppCompatTextView) channel.giftNameText;
                    StringBuilder stringBuilderAppend = new StringBuilder().append("Give ");
                    RoomGiftInfoBean giftInfoBean = roomGiftMsgBean.getGiftInfoBean();
                    giftNameText.setText(stringBuilderAppend.append(giftInfoBean != null ? giftInfoBean.getGiftName() : null).toString());
                    RoomGiftInfoBean giftImageInfoBean = roomGiftMsgBean.getGiftInfoBean();
                    // Glide shows icon_default_gift until the gift image loads;
                    // CommonUtils.applyDefaultOptions is applied before loading into the row's
                    // image view.
                    RequestBuilder iconDefaultGift = (RequestBuilder) Glide.with(view.getContext()).load(giftImageInfoBean != null ? giftImageInfoBean.getGiftImage() : null).placeholder(R.drawable.icon_default_gift);
                    CommonUtils.applyDefaultOptions(iconDefaultGift).into((AppCompatImageView) channel.giftImage);
                    RoomGiftInfoBean giftInfoBean2 = roomGiftMsgBean.getGiftInfoBean();
                    Integer giftCount = giftInfoBean2 != null ? giftInfoBean2.getGiftCount() : null;
                    // Unlike showGift, this replaces the row total instead of adding to it, so a
                    // new entry starts its own tally; the number animates from 1 to the count over
                    // 600 ms.
                    int currentCount = giftCount != null ? giftCount : 0;
                    if (isPrimaryChannel) {
                        view.primaryGiftCount = currentCount;
                    } else {
                        view.secondaryGiftCount = currentCount;
                    }

                    countView.animateNumber(1, currentCount, 600L);

                    // setFloatValues replaces the -1000 start given to ofFloat, so the row slides
                    // in from its own width plus 100 px off the left edge. For example, a width of
                    // 400 starts at -500, and a row not yet laid out (width 0) starts at -100.
                    final int width = row.getWidth();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(row, View.TRANSLATION_X, -1000.0f, 0.0f);
                    animator2.setFloatValues(-width - 100, 0f);

                    animator2.setDuration(300);
                    animator2.start();
                    animator2.addListener(new GiftAnimatorListener(view, channel, roomGiftMsgBean, isPrimaryChannel));

                    EventBus.getDefault().post(roomGiftMsgBean);
                }
                break;
            case 2:
                Object obj2 = message.obj;
                view.showGift((RoomGiftMsgBean) obj2, true);
                break;
            case 3:
                Object obj3 = message.obj;
                final boolean isPrimaryChannel3 = false;
                view.showGift((RoomGiftMsgBean) obj3, isPrimaryChannel3);
                break;
        }
    }

    /**
     * Despite the name, the gift comes from getQueue, so it is taken from secondaryQueue when
     * primaryQueue is empty. Nothing is sent when both queues are empty, and an interrupt is only
     * printed.
     */
    public void sendNextPrimaryGift() {
        try {
            RoomGiftMsgBean queue = getQueue();
            if (queue != null) {
                Message message = new Message();
                message.what = 1;
                message.obj = queue;
                this.handler.callbackHolder.sendMessage(message);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag only selects what code 2 (left row) or 3 (right row); the gift itself is still
     * drawn by getQueue, primary queue first.
     */
    public void sendGiftMessage(boolean isPrimaryChannel) {
        try {
            RoomGiftMsgBean queue = getQueue();
            if (queue != null) {
                Message message = new Message();
                message.what = isPrimaryChannel ? 2 : 3;
                message.obj = queue;
                this.handler.callbackHolder.sendMessage(message);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public LiveRoomGiftChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = CallHistoryBinding.bind(View.inflate(getContext(), R.layout.view_live_room_gift_channel, this));
        setOrientation(VERTICAL);
        this.primaryQueue = new LinkedBlockingDeque<>();
        this.secondaryQueue = new LinkedBlockingDeque<>();
        this.handler = new WeakHandler(new DispatchCallback(2, this));
        this.primaryTimer = new CountdownTimer();
        this.secondaryTimer = new CountdownTimer();
    }

    public LiveRoomGiftChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = CallHistoryBinding.bind(View.inflate(getContext(), R.layout.view_live_room_gift_channel, this));
        setOrientation(VERTICAL);
        this.primaryQueue = new LinkedBlockingDeque<>();
        this.secondaryQueue = new LinkedBlockingDeque<>();
        this.handler = new WeakHandler(new DispatchCallback(2, this));
        this.primaryTimer = new CountdownTimer();
        this.secondaryTimer = new CountdownTimer();
    }

    /**
     * Scales X and Y together through 1.0, 1.1, 1.1, 1.0 over 300 ms. The four values are evenly
     * spaced, so the view grows for about 100 ms, holds, then shrinks back.
     */
    public static void pulseView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f, 1.1f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.1f, 1.1f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animatorY);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

}
