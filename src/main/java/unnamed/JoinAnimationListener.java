package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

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
        // TaskRunner 19 slides it off; JoinChannelAnimatorListener then frees the lane.
        view.postDelayed(new TaskRunner(19, view), 1500L);
    }
}
