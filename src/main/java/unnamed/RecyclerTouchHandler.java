package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsario.im.ui.conversation.ConversationFragment;

/** A touch on the Bees chat's message list closes the keyboard and panels; the list still gets the touch. */
public final class RecyclerTouchHandler implements RecyclerView.OnItemTouchListener {
    public final ConversationFragment fragment;

    public RecyclerTouchHandler(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && fragment.panelState != VoiceState.NONE) {
            fragment.hidePanels();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
