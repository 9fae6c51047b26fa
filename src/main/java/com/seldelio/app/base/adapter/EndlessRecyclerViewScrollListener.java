/*
 * onScrolled runs on each scroll and compares the layout manager's item count with the count saved
 * after the last load. It clears the loading flag once the count grows. When not loading, and the
 * last visible position plus the threshold is greater than the item count, it raises the page and
 * calls onLoadMore. The count covers every row of the attached adapter.
 */
package com.seldelio.app.base.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滑到距底部 visibleThreshold 项以内时回调 onLoadMore 加载下一页。
 * 列表项数变少时视为数据被重置; 加载中 (列表项数尚未增加) 不会重复回调。
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 距底部还剩多少项时开始加载
     */
    private int visibleThreshold = 5;
    /**
     * 已加载到的页码
     */
    private int currentPage = 1;
    /**
     * 上一次加载后的列表项数
     */
    private int previousTotalItemCount = 0;
    /**
     * 是否正在等待本页数据
     */
    private boolean loading = true;
    private final int startingPageIndex = 1;

    private final LinearLayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // A grid counts items, not rows, so the threshold grows with the span count: 3 spans make
        // it 15.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLayoutManager.getItemCount();

        // 列表项变少, 视为数据已被清空重置
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // 列表项数增加说明上一页已加载完成
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Example with 20 items and a threshold of 5: last visible position 15 gives 20, which is
        // not more than 20, so nothing happens; at 16 the page goes to 2 and onLoadMore(2, 20,
        // view) runs.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the callback, so no further page is requested until the item count grows.
            loading = true;
        }
    }

    /**
     * 重新开始计数 (下拉刷新或切换数据时调用)
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The list now holds this many items, all loaded: the next scroll to its end loads more (callers set it after resetState). */
    public void setPreviousTotalItemCount(int previousTotalItemCount) {
        this.previousTotalItemCount = previousTotalItemCount;
        this.loading = false;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
