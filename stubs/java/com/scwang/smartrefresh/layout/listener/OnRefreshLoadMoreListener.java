/** Stand-in for the SmartRefreshLayout 1.x listener com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener (not served here). */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
