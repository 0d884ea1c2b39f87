package unnamed;

import com.bw.anchor.bees.BeesConversationListFragment;

// Posted by the conversation list's Rong receive listener: loads the Rong conversations again.
public final class ConversationListTask implements Runnable {
    public final int kind;
    public final BeesConversationListFragment fragment;

    public ConversationListTask(int kind, BeesConversationListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadConversations();
    }
}
