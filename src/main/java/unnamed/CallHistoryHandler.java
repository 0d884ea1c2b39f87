package unnamed;

import com.bw.anchor.message.CallHistoryFragment;
import com.bw.anchor.message.CallHistoryViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// The call history list's pull gestures: pulling down loads the first page again, pulling up loads the next page (the
// list is observed by ActionDispatcher 16, the state views' retry is AutoSizeHelper 13).
public final class CallHistoryHandler implements OnRefreshListener, OnLoadMoreListener {
    public final CallHistoryFragment fragment;

    public CallHistoryHandler(CallHistoryFragment fragment) {
        this.fragment = fragment;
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
