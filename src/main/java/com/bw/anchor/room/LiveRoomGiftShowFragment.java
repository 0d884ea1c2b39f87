/*
 * Plays SVGA effects in a live room for gift messages, and for join messages whose user level
 * carries a special-effects SVGA, both received through EventBus. The fragment registers in
 * onViewCreated and unregisters in onDestroy. Both handlers run on the main thread and act only
 * while the fragment is resumed. Each handler points the shared GiftAnimationQueue at the SVGA
 * view and the close image, then enqueues a GiftTask typed GIFT or CAR. updateVisibility gates
 * gift messages and, when hiding with clear set, stops the animation, hides both views and empties
 * the queue. The binding is built in onCreateView, and each access throws if it was never set.
 */
package com.bw.anchor.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bw.anchor.base.BaseFragment;
import com.bw.anchor.im.message.room.RoomGiftInfoBean;
import com.bw.anchor.im.message.room.RoomGiftMsgBean;
import com.bw.anchor.im.message.room.RoomJoinMsgBean;
import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.framework.user.model.UserLevel;
import com.cLive.video.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CallHistoryBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.GiftAnimationQueue;
import unnamed.GiftTask;
import unnamed.GiftType;
import unnamed.IntClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewUtils;

public final class LiveRoomGiftShowFragment extends BaseFragment {
    /**
     * One queue lasts for the fragment's lifetime. Its views are set on every message and dropped
     * on destroy or clear.
     */
    public final GiftAnimationQueue giftQueue = new GiftAnimationQueue(5, false);
    /**
     * Holds the SVGA view as firstView and the close image as secondView. It is assigned only in
     * onCreateView.
     */
    public CallHistoryBinding binding;
    /**
     * Starts true, so gifts show until updateVisibility hides them. Only gift messages check it;
     * join effects ignore it.
     */
    public boolean visible = true;
    /**
     * Set in onResume and cleared in onPause. Messages that arrive while paused are dropped, not
     * deferred.
     */
    public boolean resumed;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice, which could happen if the view is recreated while this instance lives
        // on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        CallHistoryBinding callHistoryBinding = this.binding;
        if (callHistoryBinding != null) {
            ((AppCompatImageView)callHistoryBinding.secondView).setOnClickListener(new IntClickListener(25, this));
        }
        else {
            // Reaching this point means onCreateView never built the binding.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering comes before the queue reset, so a handler has no later chance to enqueue
        // into the reset queue.
        EventBus.getDefault().unregister(this);
        GiftAnimationQueue queue = this.giftQueue;
        // Dropping the view references, pending tasks and playing flag stops anything further from
        // being drawn.
        queue.secondary = null;
        queue.tertiary = null;
        ((ArrayList)queue.primary).clear();
        queue.playing = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    public void updateVisibility(boolean show, boolean clear) {
        this.visible = show;
        // Hiding with clear false only blocks new gift messages; anything already queued or
        // playing carries on. Example: updateVisibility(false, true) stops and clears the SVGA
        // view, sets both views to GONE (8) and empties the queue.
        if (!show && clear) {
            CallHistoryBinding callHistoryBinding = this.binding;
            if (callHistoryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SVGAImageView)callHistoryBinding.firstView).stopAnimation(true);
            CallHistoryBinding callHistoryBinding2 = this.binding;
            if (callHistoryBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SVGAImageView)callHistoryBinding2.firstView).clear();
            CallHistoryBinding callHistoryBinding3 = this.binding;
            if (callHistoryBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SVGAImageView)callHistoryBinding3.firstView).clearAnimation();
            CallHistoryBinding callHistoryBinding4 = this.binding;
            if (callHistoryBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SVGAImageView)callHistoryBinding4.firstView).setVisibility(8);
            CallHistoryBinding callHistoryBinding5 = this.binding;
            if (callHistoryBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView)callHistoryBinding5.secondView).setVisibility(8);
            // The same queue reset as in onDestroy.
            GiftAnimationQueue queue = this.giftQueue;
            queue.secondary = null;
            queue.tertiary = null;
            ((ArrayList)queue.primary).clear();
            queue.playing = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(R.layout.fragment_live_room_gift_show, container, false);
        // id follows each lookup, so the log names the first missing view.
        int id = R.id.giftView;
        SVGAImageView giftView = (SVGAImageView)ViewUtils.findChildViewById(R.id.giftView, root);
        if (giftView != null) {
            id = R.id.ivCloseGift;
            AppCompatImageView ivCloseGift = (AppCompatImageView)ViewUtils.findChildViewById(R.id.ivCloseGift, root);
            if (ivCloseGift != null) {
                this.binding = new CallHistoryBinding((ConstraintLayout)root, giftView, ivCloseGift, 6);
                ConstraintLayout layout = (ConstraintLayout)root;
                layout.getClass();
                return layout;
            }
        }
        // Logs the missing view's resource name and returns null, leaving binding unset.
        Logger2.error("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveGiftMsg(RoomGiftMsgBean bean) {
        bean.getClass();
        // Gift messages need the fragment resumed, a non-empty SVGA URL and visible set to true;
        // otherwise they are ignored.
        if (this.resumed) {
            RoomGiftInfoBean giftInfoBean = bean.getGiftInfoBean();
            String url = giftInfoBean != null ? giftInfoBean.getGiftSvga() : null;
            if (url != null && url.length() != 0 && this.visible) {
                CallHistoryBinding callHistoryBinding = this.binding;
                if (callHistoryBinding != null) {
                    SVGAImageView svgaImageView = (SVGAImageView)callHistoryBinding.firstView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView)callHistoryBinding.secondView;
                    GiftAnimationQueue queue = this.giftQueue;
                    queue.getClass();
                    // The queue's views are rebound before every enqueue, so it draws into the
                    // current binding's views.
                    queue.secondary = svgaImageView;
                    queue.tertiary = appCompatImageView;
                    RoomGiftInfoBean giftInfoBean3 = bean.getGiftInfoBean();
                    String gift = giftInfoBean3 != null ? giftInfoBean3.getGiftSvga() : null;
                    // The URL is read from the bean a second time; requireNonNull throws if that
                    // read returns null.
                    queue.enqueue(new GiftTask(Objects.requireNonNull(gift), GiftType.GIFT));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveJoinMsg(RoomJoinMsgBean bean) {
        UserLevel level;
        UserLevel userLevel;
        bean.getClass();
        if (resumed) {
            RoomUserInfoBean userInfoBean = bean.getUserInfoBean();
            String svga = null;
            if (userInfoBean != null) {
                userLevel = userInfoBean.getUserLevel();
            } else {
                userLevel = null;
            }
            if (userLevel != null) {
                svga = userLevel.getSpecialEffectsSvga();
            }
            // Join effects need the fragment resumed and a non-empty special-effects SVGA on the
            // user's level; visible is not consulted.
            if (svga != null && svga.length() != 0) {
                RoomUserInfoBean userInfoBean2 = bean.getUserInfoBean();
                String url = userInfoBean2 != null ? (level = userInfoBean2.getUserLevel()) != null ? level.getSpecialEffectsSvga() : null : null;
                RoomUserInfoBean userInfoBean3 = bean.getUserInfoBean();
                UserLevel userLevel2 = (userInfoBean3 != null) ? userInfoBean3.getUserLevel() : null;
                if (userLevel2 != null) {
                    userLevel2.getLevel();
                }
                CallHistoryBinding callHistoryBinding = this.binding;
                if (callHistoryBinding != null) {
                    SVGAImageView svgaImageView = (SVGAImageView)callHistoryBinding.firstView;
                    AppCompatImageView appCompatImageView = (AppCompatImageView)callHistoryBinding.secondView;
                    GiftAnimationQueue queue = this.giftQueue;
                    queue.getClass();
                    queue.secondary = svgaImageView;
                    queue.tertiary = appCompatImageView;
                    // CAR marks this task as a join effect, as opposed to GIFT. The empty-string
                    // fallback applies only if the second read of the bean yields null.
                    queue.enqueue(new GiftTask(url != null ? url : "", GiftType.CAR));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
