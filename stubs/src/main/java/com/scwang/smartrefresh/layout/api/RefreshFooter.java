// Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the view shown below the content when
// pulled up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A load-more footer. */
public interface RefreshFooter {

    /** The footer's view (added to the layout by setRefreshFooter). */
    View getView();

    /** Told each state change of the layout, e.g. to change its text. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
