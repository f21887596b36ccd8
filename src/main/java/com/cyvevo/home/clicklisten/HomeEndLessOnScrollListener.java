/*
 * Asks the evaluation list presenter for the next page as the user scrolls a RecyclerView near its
 * end. Each scroll compares the item count with the count seen at the last load, and a larger
 * count ends the pending load. Once the last items are on screen and no load is pending, the next
 * page number goes to the callback given to setLoadMoreCallback, so at most one request runs per
 * growth in item count.
 */
package com.cyvevo.home.clicklisten;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvevo.home.contract.HomeEvaluateListActPresenter;

public class HomeEndLessOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 页索引
     */
    private int currentPage = 0;
    /**
     * Item count recorded when the last load finished. A later count above it means the new page
     * has arrived.
     */
    private int previousTotalItemCount = 0;
    /**
     * 更新状态
     */
    private boolean loading = true;
    private LinearLayoutManager layoutManager;
    private HomeEvaluateListActPresenter loadMoreCallback;


    public HomeEndLessOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 请求某页/一页的数据
     *
     * @param page
     */
    private void requestPage(int page) {
        loadMoreCallback.loadMoreEvaluations(page);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        //加载完成
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Example: 20 items with 5 on screen and the first visible at 15 gives 20 - 5 = 15 <= 15,
        // so page 1 is requested, because currentPage starts at 0.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
            loading = true;
            ++currentPage;
            requestPage(currentPage);
        }
    }

    /**
     * Must be set before the list can reach its end, because requestPage calls the callback
     * directly. Returns this for chaining.
     */
    public HomeEndLessOnScrollListener setLoadMoreCallback(HomeEvaluateListActPresenter callback) {
        this.loadMoreCallback = callback;
        return this;
    }
}
