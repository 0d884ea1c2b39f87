/*
 * Callback for a RongIMClient request: on success it reloads the fragment's conversation list, and
 * the Boolean result is cast but never examined.
 */
package unnamed;

import com.bw.anchor.bees.BeesConversationListFragment;

import io.rong.imlib.RongIMClient;

public final class ConversationListCallback2 extends RongIMClient.ResultCallback {

    public ConversationListCallback2(BeesConversationListFragment fragment) {
        this.fragment = fragment;
    }

    public final BeesConversationListFragment fragment;

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
    }

    @Override
    public final void onSuccess(Object obj) {
        Boolean result = (Boolean) obj;
        this.fragment.loadConversations();
    }
}
