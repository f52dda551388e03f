// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.listener.OnLoadmoreListener (not served);
// a 2.x kernel OnLoadMoreListener that hands the call on to the 1.x name onLoadmore.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadmore(RefreshLayout refreshlayout);

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadmore((RefreshLayout) refreshLayout);
    }
}
