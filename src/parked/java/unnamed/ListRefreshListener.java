/*
 * Connects a refresh layout to a CommonListComponent by passing each load-more or pull-to-refresh
 * callback on to a static helper on that component.
 */
package unnamed;

import io.rong.imkit.usermanage.component.CommonListComponent;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;

public final class ListRefreshListener implements OnLoadMoreListener, OnRefreshListener {

    public final CommonListComponent component;

    public ListRefreshListener(CommonListComponent commonListComponent) {
        this.component = commonListComponent;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Both callbacks pass the component together with the layout that fired the event.
        CommonListComponent.b(this.component, refreshLayout);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        CommonListComponent.d(this.component, refreshLayout);
    }
}
