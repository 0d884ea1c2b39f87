/*
 * Receives the result of a RongIMClient message query and hands each returned message to the
 * conversation list fragment's system-message handling. Errors are ignored, so a failed query
 * changes nothing. A successful result is cast to a list of Message. Each element is passed, in
 * list order, to the fragment's static handleSystemMessage together with the fragment given at
 * construction.
 */
package unnamed;

import com.bw.anchor.bees.BeesConversationListFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;

public final class HistoryCallback extends RongIMClient.ResultCallback {
    public final BeesConversationListFragment fragment;

    public HistoryCallback(BeesConversationListFragment beesConversationListFragment) {
        this.fragment = beesConversationListFragment;
    }

    @Override // io.rong.imlib.RongIMClient.ResultCallback
    public final void onError(RongIMClient.ErrorCode errorCode) {
    }

    @Override // io.rong.imlib.RongIMClient.ResultCallback
    public final void onSuccess(Object obj) {
        List<Message> list = (List) obj;
        // A null result is treated as an empty list, so no messages are handled and the loop
        // cannot throw.
        if (list == null) {
            list = java.util.Collections.emptyList();
        }
        BeesConversationListFragment beesConversationListFragment = this.fragment;
        for (Message message : list) {
            BeesConversationListFragment.handleSystemMessage(beesConversationListFragment, message);
        }
    }
}
