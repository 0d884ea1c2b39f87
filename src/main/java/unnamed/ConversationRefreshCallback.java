/*
 * A RongIM result callback that makes the conversation list fragment reload its conversations when
 * the call finishes, whether it reports success or an error.
 */
package unnamed;

import com.bw.anchor.bees.BeesConversationListFragment;

import io.rong.imlib.RongIMClient;

/** @noinspection rawtypes*/
public final class ConversationRefreshCallback extends RongIMClient.ResultCallback {
    public final BeesConversationListFragment fragment;

    public ConversationRefreshCallback(BeesConversationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
        // Reloading on error as well keeps the list current even when the call fails.
        this.fragment.loadConversations();
    }

    @Override
    public final void onSuccess(Object bool) {
        Boolean foundMatch = (Boolean) bool;
        this.fragment.loadConversations();
    }
}
