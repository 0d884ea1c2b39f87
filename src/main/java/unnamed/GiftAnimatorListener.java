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
    /** The live room's lanes (LiveRoomGiftChannelView): the row, its gift and lane get the lane's expiry timer. */
    public com.bw.anchor.room.widget.LiveRoomGiftChannelView roomView;
    public GiftRowBinding roomRow;

    public GiftAnimatorListener(com.bw.anchor.room.widget.LiveRoomGiftChannelView view, GiftRowBinding row, Object gift, boolean isPrimary) {
        this((CallGiftChannelView) null, null, isPrimary);
        this.roomView = view;
        this.roomRow = row;
    }

    public GiftAnimatorListener(CallGiftChannelView view, GiftItemBinding row, boolean isChannelOne) {
        this.view = view;
        this.row = row;
        this.isChannelOne = isChannelOne;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (roomView != null) {
            int seconds = roomRow.root.getTag() instanceof com.bw.anchor.im.message.room.RoomGiftMsgBean
                    && ((com.bw.anchor.im.message.room.RoomGiftMsgBean) roomRow.root.getTag()).getGiftInfoBean() != null
                    ? ((com.bw.anchor.im.message.room.RoomGiftMsgBean) roomRow.root.getTag()).getGiftInfoBean().getRoomSecond() : 3;
            CountdownTimer timer = isChannelOne ? roomView.primaryTimer : roomView.secondaryTimer;
            timer.schedule(new GiftExpiryRunnable(roomRow, roomView, isChannelOne ? 0 : 1), seconds);
            return;
        }
        GiftChannel channel = isChannelOne ? view.channelOne : view.channelTwo;
        if (channel == null) {
            channel = new GiftChannel();
            if (isChannelOne) view.channelOne = channel;
            else view.channelTwo = channel;
        }
        channel.schedule(new GiftNextRunnable(row, view, isChannelOne ? 0 : 1), 3);
    }
}
