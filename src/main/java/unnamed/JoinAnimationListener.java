package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.bw.anchor.im.message.room.RoomUserInfoBean;
import com.bw.anchor.room.widget.LiveRoomJoinChannelView;

/**
 * A join banner has slid in: it stays 1.5 s, slides off the left edge in 400 ms, and the lane takes the next waiting
 * user (or is free again).
 */
public final class JoinAnimationListener extends AnimatorListenerAdapter {
    public final RoomUserInfoBean user;
    public final LiveRoomJoinChannelView view;

    public JoinAnimationListener(RoomUserInfoBean user, LiveRoomJoinChannelView view) {
        this.user = user;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.postDelayed(() -> {
            if (!LiveRoomJoinChannelView.isActivityAlive(view.getContext())) return;
            View slide = view.binding.joinLayout;
            ObjectAnimator out = ObjectAnimator.ofFloat(slide, View.TRANSLATION_X, slide.getTranslationX(), -(float) view.screenWidth);
            out.setDuration(400L);
            out.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    slide.setVisibility(View.INVISIBLE);
                    view.animating = false;
                    view.dispatchNextJoin();
                }
            });
            out.start();
        }, 1500L);
    }
}
