// Stand-in for SmartRefreshLayout 1.x's OnMultiPurposeListener: refresh, load-more and state
// callbacks in one listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** Listener of a SmartRefreshLayout; called on the main thread. */
public interface OnMultiPurposeListener {

    /** A refresh started; call finishRefresh when done. */
    void onRefresh(RefreshLayout refreshLayout);

    /** A load-more started; call finishLoadMore when done. */
    void onLoadMore(RefreshLayout refreshLayout);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
