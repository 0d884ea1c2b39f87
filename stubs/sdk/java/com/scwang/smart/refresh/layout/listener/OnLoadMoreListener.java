// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener): told when the content is pulled up at its end.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
