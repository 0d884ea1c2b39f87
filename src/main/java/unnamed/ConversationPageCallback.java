package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bw.anchor.bees.BeesConversationListFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

// One load of the Rong conversations. A load that a newer one replaced (its request id is not the list's latest) is dropped;
// otherwise the list takes the conversations, merges them with the Bees ones and stops refreshing.
public final class ConversationPageCallback extends RongIMClient.ResultCallback<List<Conversation>> {
    public final int requestId;
    public final BeesConversationListFragment fragment;
    public final ArrayList<Conversation> result;

    public ConversationPageCallback(int requestId, BeesConversationListFragment fragment, ArrayList<Conversation> result) {
        this.requestId = requestId;
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        if (requestId != fragment.requestId) return;
        if (conversations != null) result.addAll(conversations);
        fragment.rongConversations = result;
        fragment.mergeConversations();
        stopRefreshing();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (requestId == fragment.requestId) stopRefreshing();
    }

    private void stopRefreshing() {
        FragmentBinding binding = fragment._binding;
        if (binding != null) ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
    }
}
