package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bw.anchor.call.widget.CallGiftChannelView;

/**
 * Once a gift row has slid in, its lane gets its timer: the row frees after 3 s unless a combo of the same gift restarts it
 * (CallGiftChannelView.showGift).
 */
public final class GiftAnimatorListener extends AnimatorListenerAdapter {
    public final CallGiftChannelView view;
    public final GiftItemBinding row;
    public final boolean isChannelOne;

    public GiftAnimatorListener(CallGiftChannelView view, GiftItemBinding row, boolean isChannelOne) {
        this.view = view;
        this.row = row;
        this.isChannelOne = isChannelOne;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        GiftChannel channel = isChannelOne ? view.channelOne : view.channelTwo;
        if (channel == null) {
            channel = new GiftChannel();
            if (isChannelOne) view.channelOne = channel;
            else view.channelTwo = channel;
        }
        channel.schedule(new GiftNextRunnable(row, view, isChannelOne ? 0 : 1), 3);
    }
}
