// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A pull-to-refresh / pull-to-load-more layout. */
public interface RefreshLayout {

    /** Ends the refresh now (on the next main-loop turn). */
    RefreshLayout finishRefresh();

    /** Ends the refresh after {@code delayed} ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more now (on the next main-loop turn). */
    RefreshLayout finishLoadMore();

    /** Ends the load-more after {@code delayed} ms. */
    RefreshLayout finishLoadMore(int delayed);

    /** Starts a refresh as if pulled down; false if not possible now. */
    boolean autoRefresh();

    /** Starts a load-more as if pulled up; false if not possible now. */
    boolean autoLoadMore();

    RefreshState getState();

    ViewGroup getLayout();
}
