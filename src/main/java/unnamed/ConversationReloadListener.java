package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bw.anchor.bees.BeesConversationListFragment;

import io.rong.imkit.manager.UnReadMessageManager;

// The conversation list's pull-to-refresh and Rong unread observer: either loads the Rong conversations again.
public final class ConversationReloadListener implements SwipeRefreshLayout.OnRefreshListener, UnReadMessageManager.IUnReadMessageObserver {
    public final BeesConversationListFragment fragment;

    public ConversationReloadListener(BeesConversationListFragment fragment) {
        this.fragment = fragment;
    }

    // The list's views as the fragment sets them up (done here: Kotlin does not see these AAR classes' nested supertypes).
    public static void attach(FragmentBinding binding, ConversationAdapter adapter, LinearLayoutManager layoutManager) {
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
    }

    public void onRefreshOf(FragmentBinding binding) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        fragment.loadConversations();
    }

    @Override
    public void onCountChanged(int count) {
        fragment.loadConversations();
    }
}
