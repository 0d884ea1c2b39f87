package unnamed;

import android.view.View;

import com.bw.anchor.call.widget.CallGiftChannelView;

/** A gift row's time is up (kind 0 row one, 1 row two): the row hides and frees, its count restarts, and the next queued gift shows. */
public final class GiftNextRunnable implements Runnable {
    public final GiftItemBinding row;
    public final CallGiftChannelView view;
    public final int kind;

    public GiftNextRunnable(GiftItemBinding row, CallGiftChannelView view, int kind) {
        this.row = row;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        row.root.setVisibility(View.INVISIBLE);
        row.root.setTag(null);
        if (kind == 0) view.channelOneCount = 0;
        else view.channelTwoCount = 0;
        view.showNextGift();
    }
}
