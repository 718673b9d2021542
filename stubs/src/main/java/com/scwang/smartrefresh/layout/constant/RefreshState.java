// Stand-in for SmartRefreshLayout 1.x's RefreshState: the states of the pull-to-refresh layout.
package com.scwang.smartrefresh.layout.constant;

/** What a SmartRefreshLayout is doing. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
