// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener (com.scwang.smartrefresh, not served by a
// registry): called when the list reaches its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
