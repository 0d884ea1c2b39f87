package unnamed;

import com.ralsario.im.ui.conversation.ConversationFragment;

/** Posted to the Bees chat's list (kind 0): scrolls to the latest message once the list has laid out. */
public final class RecyclerPostTask implements Runnable {
    public final ConversationFragment fragment;
    public final int kind;

    public RecyclerPostTask(ConversationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.scrollToLatest();
        }
    }
}
