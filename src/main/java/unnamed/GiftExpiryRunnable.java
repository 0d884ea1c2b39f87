package unnamed;

import android.view.View;

import com.bw.anchor.room.widget.LiveRoomGiftChannelView;

/** A live-room gift row's time is up (kind 0 the primary row, 1 the secondary): it hides and frees, its count restarts, the next queued gift shows. */
public final class GiftExpiryRunnable implements Runnable {
    public final GiftRowBinding row;
    public final LiveRoomGiftChannelView view;
    public final int kind;

    public GiftExpiryRunnable(GiftRowBinding row, LiveRoomGiftChannelView view, int kind) {
        this.row = row;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        row.root.setVisibility(View.INVISIBLE);
        row.root.setTag(null);
        if (kind == 0) view.primaryGiftCount = 0;
        else view.secondaryGiftCount = 0;
        view.sendNextPrimaryGift();
    }
}
