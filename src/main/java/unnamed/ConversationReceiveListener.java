/*
 * Receives incoming instant messages for a conversation list fragment. Every message is first
 * passed to the fragment's system-message handler. If the message's conversation type is one the
 * fragment lists, a refresh task is posted to the fragment's content layout. onReceived returns
 * false on both paths.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.bw.anchor.bees.BeesConversationListFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import kotlin.collections.ArraysKt;

public final class ConversationReceiveListener extends RongIMClient.OnReceiveMessageWrapperListener {
    public final BeesConversationListFragment fragment;

    public ConversationReceiveListener(BeesConversationListFragment beesConversationListFragment) {
        this.fragment = beesConversationListFragment;
    }

    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        BeesConversationListFragment.handleSystemMessage(this.fragment, message);
        // A null message yields a null type, which matches only if conversationTypes holds a null
        // entry.
        if (ArraysKt.contains(this.fragment.conversationTypes, message != null ? message.getConversationType() : null)) {
            FragmentBinding binding = this.fragment._binding;
            // The binding can be null, for example when the fragment has no view, and in that case
            // no refresh is posted.
            if (binding != null) {
                View container = (LinearLayout) binding.contentLayout;
                if (container != null) {
                    // Posting queues the task on the view's message queue rather than running it
                    // inside this callback.
                    container.post(new ConversationListTask(1, this.fragment));
                }
            }
            return false;
        }
        return false;
    }
}
