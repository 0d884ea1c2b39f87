package unnamed;

import android.view.View;

// Kind 4: a tap on a conversation row goes to the adapter's click handler with the row's item.
public final class DispatchingClickListener implements View.OnClickListener {
    public final ConversationAdapter adapter;
    public final int kind;
    public final Object item;

    public DispatchingClickListener(ConversationAdapter adapter, int kind, Object item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((ConversationCallback) adapter.host).invoke(item);
    }
}
