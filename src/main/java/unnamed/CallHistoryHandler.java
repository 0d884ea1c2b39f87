package unnamed;

import androidx.lifecycle.Observer;

import com.bw.anchor.message.CallHistoryFragment;
import com.bw.anchor.message.CallHistoryViewModel;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

// The call history screen's handlers. Kind 16 observes the list: ends both pull gestures, shows the empty state for an empty
// list (else the list), and gives the adapter the list. Kind 13 is the state views' click: the empty (1), error (2) and
// no-network (3) states load the first page again. Kind 0 is the list's pull gestures: pulling down loads the first page
// again, pulling up loads the next page.
public final class CallHistoryHandler implements Observer<Object>, EmptyStateView.OnStateClickListener, OnRefreshListener, OnLoadMoreListener {
    public final int kind;
    public final CallHistoryFragment fragment;

    public CallHistoryHandler(int kind, CallHistoryFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        ((SmartRefreshLayout) fragment.binding.refreshLayout).finishRefresh();
        ((SmartRefreshLayout) fragment.binding.refreshLayout).finishLoadMore();
        if (fragment.statusLayout != null) {
            if (list.isEmpty()) fragment.statusLayout.show(1);
            else fragment.statusLayout.hide();
        }
        MultiTypeAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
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
