/*
 * Fills a BaseQuickAdapter one page at a time and sets its load-more state from the page size. It
 * stops the pull-to-refresh spinner first. The first page replaces the list and later pages are
 * appended.
 */
package com.syvirex.merchant.util;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 分页列表数据填充：第一页替换数据，之后的页追加；结束刷新并设置加载更多状态
 */
public class AdapterUtils<T> {
    /**
     * 每页条数，不足一页说明没有更多
     */
    private static final int PAGE_SIZE = 10;

    public void setAdapterData(SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, List<T> data, boolean isFirstPage, BaseQuickAdapter<T, ?> adapter) {
        refreshLayout.setRefreshing(false);
        // Null data counts as an empty page, so a failed or empty load still ends load-more.
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            adapter.setNewData(data);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else if (size > 0) {
            adapter.addData(data);
        }
        // Example: a page of 7 items is below PAGE_SIZE 10, so loadMoreEnd reports no more pages.
        // A full page of 10 keeps load-more open, even if the next page turns out empty.
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
