/*
 * Calls onLoadMore with a rising page number when a RecyclerView scrolled with the given
 * LinearLayoutManager nears its end. Further calls are held back until the item count grows.
 */
package com.xr.testxr.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 监听recyclerview是否滑到最后一个
 *
 */

public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
    private int currentPage = 0;
    private int totalItemCount, previousTotal = 0;
    /**
     * Starts true, so no page is requested until a scroll sees more items than previousTotal,
     * which starts at 0.
     */
    private boolean loading = true;
    private int visibleItemCount;
    private int firstVisibleItem;

    private LinearLayoutManager mLinearLayoutManager;

    public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // Example: 20 items, 8 children attached and first visible item 12 gives 20 - 8 = 12 <=
        // 12, so page 1 is requested. If that load adds no items, loading stays true and no
        // further page is asked for.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }
}
