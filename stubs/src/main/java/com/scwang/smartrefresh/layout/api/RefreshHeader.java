// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the view shown above the content when
// pulled down.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A refresh header. */
public interface RefreshHeader {

    /** The header's view (added to the layout by setRefreshHeader). */
    View getView();

    /** Told each state change of the layout, e.g. to change its text. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
