package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.bw.anchor.room.widget.LiveRoomJoinChannelView;

/** A join banner has slid off (TaskRunner 19): it hides, and the lane takes the next waiting user (or is free again). */
public final class JoinChannelAnimatorListener extends AnimatorListenerAdapter {
    public final LiveRoomJoinChannelView view;

    public JoinChannelAnimatorListener(LiveRoomJoinChannelView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.binding.joinLayout.setVisibility(View.INVISIBLE);
        view.animating = false;
        view.dispatchNextJoin();
    }
}
