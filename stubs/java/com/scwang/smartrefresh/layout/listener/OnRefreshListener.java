// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (com.scwang.smartrefresh, not served by a
// registry): called when the list is pulled down.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
