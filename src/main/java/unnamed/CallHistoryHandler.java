package unnamed;

import com.bw.anchor.message.CallHistoryFragment;
import com.bw.anchor.message.CallHistoryViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// The call history screen's handlers (the list itself is observed by ActionDispatcher 16). Kind 13 is the state views' click: the empty (1), error (2) and
// no-network (3) states load the first page again. Kind 0 is the list's pull gestures: pulling down loads the first page
// again, pulling up loads the next page.
public final class CallHistoryHandler implements EmptyStateView.OnStateClickListener, OnRefreshListener, OnLoadMoreListener {
    public final int kind;
    public final CallHistoryFragment fragment;

    public CallHistoryHandler(int kind, CallHistoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(int state) {
        if (state == 1 || state == 2 || state == 3) {
            ((CallHistoryViewModel) fragment.viewModel.getValue()).loadCallHistory(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        ((CallHistoryViewModel) fragment.viewModel.getValue()).loadCallHistory(true);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        ((CallHistoryViewModel) fragment.viewModel.getValue()).loadCallHistory(false);
    }
}
