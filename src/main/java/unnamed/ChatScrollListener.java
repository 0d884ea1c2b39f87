/*
 * Resets the new-messages bar from scroll events: each scroll compares the last visible row with
 * the adapter's size, and near the end it zeroes the counter's tag and hides the bar.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.room.RoomDetailActivity;
import com.cLive.video.R;

/** The live room's chat list: once scrolled back to the last rows, the "new messages" bar goes and its count restarts. */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final RoomDetailActivity activity;

    public ChatScrollListener(int kind, RoomDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = activity.getLayoutManager();
        // Returns early while the activity has no layout manager yet.
        if (manager == null) return;
        // The margin is two rows: with 10 items, a last visible position of 8 or 9 counts as the
        // bottom, so the final row need not be fully reached.
        if (manager.findLastVisibleItemPosition() >= activity.getMsgAdapter().getItemCount() - 2) {
            AppCompatTextView count = activity.findViewById(R.id.tvNewMsgNum);
            // The count view's tag holds the running count, so 0 makes the next new message count
            // from one.
            count.setTag(0);
            activity.findViewById(R.id.llNewMsg).setVisibility(View.GONE);
        }
    }
}
