/*
 * Shows incoming gift messages in two stacked rows, each with an avatar, a name, the gift text, an
 * image and an animated count, and merges repeated gifts into a running total. enqueue adds each
 * message to queueOne, then compares its gift id with the messages tagged on the visible rows. It
 * then asks either for a combo on a matching row or for a free row to be filled. These requests
 * take the head of the queue and post it through the WeakHandler as code 1, 2 or 3, which
 * handleMessage applies. Row visibility, row tags, the two running counts and the GiftChannel
 * timers make up the shared state.
 */
package com.bw.anchor.call.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bw.anchor.im.message.GiftMessage;
import com.bw.anchor.im.message.model.GiftMsgBean;
import com.bw.anchor.room.widget.NumberTextView;
import com.bw.widget.banner.config.WeakHandler;
import com.cLive.video.R;

import java.util.concurrent.LinkedBlockingDeque;

import unnamed.CallHistoryBinding;
import unnamed.CommonUtils;
import unnamed.EqualityUtils;
import unnamed.GiftAnimatorListener;
import unnamed.GiftChannel;
import unnamed.GiftHandlerCallback;
import unnamed.GiftItemBinding;
import unnamed.GiftNextRunnable;
import unnamed.HtmlUtils;

public final class CallGiftChannelView extends LinearLayout {

    public final WeakHandler handler;
    public final CallHistoryBinding binding;
    /**
     * Sender name and avatar URL applied to every row that handleMessage fills. Both start empty
     * and are only read within this view.
     */
    public String title;
    public String avatarUrl;
    /**
     * Unbounded deques of waiting GiftMessage objects. getQueue empties queueOne before it looks
     * at queueTwo.
     */
    public final LinkedBlockingDeque queueOne;
    public final LinkedBlockingDeque queueTwo;
    /**
     * Running gift totals for row one and row two. Filling a row resets its total, each combo
     * increases it, and the total is the start value of the next count animation.
     */
    public int channelOneCount;
    public int channelTwoCount;
    /**
     * Timers for each row. showGift cancels a pending timer and schedules a new GiftNextRunnable,
     * and does neither when the field is null.
     */
    public GiftChannel channelOne;
    public GiftChannel channelTwo;

    public CallGiftChannelView(Context context) {
        this(context, null);
    }

    public CallGiftChannelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallGiftChannelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CallHistoryBinding inflatedBinding = CallHistoryBinding.bind(View.inflate(getContext(), R.layout.view_call_gift_channel, this));

        setOrientation(LinearLayout.VERTICAL);
        this.binding = inflatedBinding;
        this.title = "";
        this.avatarUrl = "";
        this.queueOne = new LinkedBlockingDeque<>();
        this.queueTwo = new LinkedBlockingDeque<>();
        this.handler = new WeakHandler(new GiftHandlerCallback(0, this));
    }

    /**
     * Applies one posted request. Code 1 fills a free row with a new gift and prefers row one
     * whenever it is hidden. Codes 2 and 3 add a combo to row one or row two through showGift. Any
     * other code does nothing.
     */
    public static final void handleMessage(CallGiftChannelView view, Message msg) {
        GiftMessage giftMessage;
        Object msgObj;
        if (msg.what == 1) {
            msgObj = msg.obj;

            giftMessage = (GiftMessage) msgObj;
            boolean canShow = !view.isChannelOneShowing();
            GiftItemBinding row = (GiftItemBinding) (canShow ? view.binding.rowOne : view.binding.rowTwo);
            Context context = view.getContext();
            // The message is dropped if the context is a finishing or destroyed Activity, or a
            // ContextWrapper whose base is one; no row is shown and no image is loaded. Any other
            // context passes. The message has already left the queue, so it is not retried.
            boolean canShow0 = context instanceof Activity ? !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) :
                    !(context instanceof ContextWrapper) ||
                            !(((ContextWrapper) context).getBaseContext() instanceof Activity) ||
                            !(((Activity) ((ContextWrapper) context).getBaseContext()).isFinishing() ||
                                    ((Activity) ((ContextWrapper) context).getBaseContext()).isDestroyed());
            if (!canShow0) {
                return;
            }
            ConstraintLayout wrapper = (ConstraintLayout) row.root;
            wrapper.setVisibility(View.VISIBLE);
            // Stores the message as the row's tag. enqueue compares later gift ids against it, and
            // showGift replaces it on each combo.
            wrapper.setTag(giftMessage);
            CommonUtils.applyDefaultOptions(
                    (
                            Glide.with(view.getContext())
                                    .load(view.avatarUrl)
                                    .error(R.drawable.icon_default_img_head))
                            .placeholder(R.drawable.icon_default_img_head))
                    .into((AppCompatImageView) row.avatar);
            ((AppCompatTextView) row.name).setText(view.title);
            ((AppCompatTextView) row.tips).setText(HtmlUtils.fromHtml(giftMessage.getData().getTips() + "<font color='#FFCC1D'><b> " + giftMessage.getData().getGiftName() + " </b></font>"));

            CommonUtils.applyDefaultOptions(
                    Glide.with(view.getContext())
                            .load(giftMessage.getData().getGiftImage())
                            .placeholder(R.drawable.icon_default_gift))
                    .into((AppCompatImageView) row.giftImage);
            Integer count = giftMessage.getData().getGiftCount();
            // A missing count is treated as 1, and the row's total restarts at this value. For
            // example, a gift of 5 sets the total to 5 and animates the number from 1 to 5 over
            // 600 ms.
            int giftCount = count != null ? count : 1;
            if (canShow) {
                view.channelOneCount = giftCount;
            } else {
                view.channelTwoCount = giftCount;
            }
            ((NumberTextView) row.count).animateNumber(1, giftCount, 600L);
            // The row slides in from the left. setFloatValues replaces the -1000 start with
            // -(width + 100), so a row 600 px wide starts at -700 and reaches 0 after 300 ms. A
            // row not yet laid out has width 0 and starts at -100.
            int width = wrapper.getWidth();
            ObjectAnimator animator = ObjectAnimator.ofFloat(wrapper, View.TRANSLATION_X, -1000.0f, 0.0f);
            animator.setFloatValues((-width) - 100, 0.0f);
            animator.setDuration(300);
            animator.start();
            animator.addListener(new GiftAnimatorListener(view, row, canShow));
        } else if (msg.what == 2) {
            msgObj = msg.obj;

            giftMessage = (GiftMessage) msgObj;
            view.showGift(giftMessage, true);
        } else if (msg.what == 3) {
            msgObj = msg.obj;

            giftMessage = (GiftMessage) msgObj;
            view.showGift(giftMessage, false);
        }
    }

    /**
     * Every message goes into queueOne first. put() never waits because the deque has no capacity
     * bound. Row one is checked before row two for the same gift id; without a match a free row is
     * used, and with both rows busy the gift waits in the queue until a row frees.
     */
    public final void enqueue(GiftMessage giftMessage) throws InterruptedException {
        queueOne.put(giftMessage);
        // With row one visible, a matching id sends a combo to row one. Otherwise a visible row
        // two with a matching id gets the combo, a visible row two without a match leaves the gift
        // queued, and a hidden row two is filled.
        if (isChannelOneShowing()) {
            Object tag = ((ConstraintLayout) ((GiftItemBinding) this.binding.rowOne).root).getTag();
            GiftMessage currentGift = (GiftMessage) tag;
            GiftMsgBean giftMsgBean = giftMessage.getData();
            if (EqualityUtils.areEqual(giftMsgBean != null ? giftMsgBean.getGiftId() : null, currentGift.getData().getGiftId())) {
                showQueuedGift(true);
            } else if (isChannelTwoShowing()) {
                Object tag2 = ((ConstraintLayout) ((GiftItemBinding) this.binding.rowTwo).root).getTag();
                GiftMessage secondGift = (GiftMessage) tag2;
                if (EqualityUtils.areEqual(giftMessage.getData().getGiftId(), secondGift.getData().getGiftId())) {
                    showQueuedGift(false);
                }
            } else {
                showNextGift();
            }
        } else if (isChannelTwoShowing()) {
            Object tag2 = ((ConstraintLayout) ((GiftItemBinding) this.binding.rowTwo).root).getTag();
            GiftMessage secondGift = (GiftMessage) tag2;
            if (EqualityUtils.areEqual(giftMessage.getData().getGiftId(), secondGift.getData().getGiftId())) {
                showQueuedGift(false);
            } else {
                showNextGift();
            }
        } else if (!isChannelOneShowing() || !isChannelTwoShowing()) {
            showNextGift();
        }
    }

    /**
     * Returns the next waiting message, taking queueOne first and then queueTwo, or null when both
     * are empty. The isEmpty checks keep take() from blocking on an empty deque.
     */
    private final GiftMessage getQueue() throws InterruptedException {
        if (!this.queueOne.isEmpty()) {
            return (GiftMessage) this.queueOne.take();
        } else {
            return !this.queueTwo.isEmpty() ? (GiftMessage) this.queueTwo.take() : null;
        }
    }

    /**
     * A row counts as showing only while its root is VISIBLE; INVISIBLE and GONE both mean the row
     * is free.
     */
    public final boolean isChannelOneShowing() {
        return ((ConstraintLayout) ((GiftItemBinding) this.binding.rowOne).root).getVisibility() == View.VISIBLE;
    }

    public final boolean isChannelTwoShowing() {
        return ((ConstraintLayout) ((GiftItemBinding) this.binding.rowTwo).root).getVisibility() == View.VISIBLE;
    }

    /**
     * Posts the queue head as code 2 for row one or code 3 for row two. Nothing is posted when
     * both queues are empty, and an interruption is only printed.
     */
    public final void showQueuedGift(boolean isChannelOne) {
        try {
            GiftMessage giftMessage = getQueue();
            if (giftMessage != null) {
                Message msg = new Message();
                msg.what = isChannelOne ? 2 : 3;
                msg.obj = giftMessage;
                this.handler.callbackHolder.sendMessage(msg);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the queue head as code 1, so handleMessage fills whichever row is free.
     */
    public final void showNextGift() {
        try {
            GiftMessage giftMessage = getQueue();
            if (giftMessage != null) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = giftMessage;
                this.handler.callbackHolder.sendMessage(msg);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a repeated gift to a row that is already showing. The total grows by the gift count, or
     * by 1 when the count is missing. For example, a row at 5 that receives 3 becomes 8, and the
     * number animates from 5 to 8 over 300 ms with a pulse. The row's timer is then restarted: any
     * pending GiftNextRunnable is cancelled and a new one is scheduled with delay 3.
     */
    public final void showGift(GiftMessage giftMessage, boolean isChannelOne) {
        GiftItemBinding row = (GiftItemBinding) (isChannelOne ? this.binding.rowOne : this.binding.rowTwo);
        NumberTextView countView = (NumberTextView) row.count;
        ConstraintLayout wrapper = (ConstraintLayout) row.root;
        wrapper.setTag(giftMessage);
        int previousCount = isChannelOne ? this.channelOneCount : this.channelTwoCount;
        Integer giftCount = giftMessage.getData().getGiftCount();
        int newCount = previousCount + (giftCount != null ? giftCount : 1);
        if (isChannelOne) {
            this.channelOneCount = newCount;
        } else {
            this.channelTwoCount = newCount;
        }
        countView.animateNumber(previousCount, newCount, 300L);
        playPulseAnimation(countView);
        if (isChannelOne) {
            GiftChannel channelOne = this.channelOne;
            if (channelOne != null && channelOne.timer != null) {
                channelOne.cancel();
            }
            GiftChannel channelOne2 = this.channelOne;
            if (channelOne2 != null) {
                channelOne2.schedule(new GiftNextRunnable(row, this, 0), 3);
            }
        } else {
            GiftChannel channelTwo = this.channelTwo;
            if (channelTwo != null && channelTwo.timer != null) {
                channelTwo.cancel();
            }
            GiftChannel channelTwo2 = this.channelTwo;
            if (channelTwo2 != null) {
                channelTwo2.schedule(new GiftNextRunnable(row, this, 1), 3);
            }
        }
    }

    /**
     * Scales the view up by 10 percent on both axes, holds, then returns it to normal size, all
     * within 300 ms. Both animators run together, so the pulse stays even on both axes.
     */
    public static final void playPulseAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, 1.1f, 1.1f, 1.0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, 1.1f, 1.1f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, animator2);
        animatorSet.setDuration(300);
        animatorSet.start();
    }
}
