package unnamed;

import android.view.View;

// Kind 0: a long press on a conversation row goes to the adapter's long-click handler with the row's item.
public final class ConversationLongClickListener implements View.OnLongClickListener {
    public final ConversationAdapter adapter;
    public final int kind;
    public final Object item;

    public ConversationLongClickListener(ConversationAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        ((ConversationCallback) adapter.extra).invoke(item);
        return true;
    }
}
