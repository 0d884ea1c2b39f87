// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.listener.OnRefreshListener): told when the content is pulled down.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
