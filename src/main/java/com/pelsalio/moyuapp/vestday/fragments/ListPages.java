/*
 * Both list fragments call these from their request callbacks and pass their current page number.
 * The page decides whether rows are replaced or appended and which refresh animation is closed,
 * while the adapter's total row count, not the page, decides whether the empty view shows.
 */
package com.pelsalio.moyuapp.vestday.fragments;

import android.view.View;

import com.pelsalio.moyuapp.base.adapter.BaseRecyclerMoreAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/** The paging of the home and moments list pages: one answered page into the adapter, the refresh layout and the empty view. */
final class ListPages {

    private ListPages() {
    }

    /** The first page replaces the rows, a later one adds to them; an empty later page ends the paging. */
    static <T> void show(int page, List<T> list, BaseRecyclerMoreAdapter<T> adapter, SmartRefreshLayout refreshLayout,
                         View empty, View rows) {
        // Page 1 replaces the rows even when the list is empty, which clears the old rows so the
        // empty view can appear.
        if (page == 1) {
            adapter.updateItems(list);
            refreshLayout.finishRefresh();
        } else if (list == null || list.isEmpty()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            adapter.addItems(list);
            refreshLayout.finishLoadMore();
        }
        // Counted after the update, so an empty later page still leaves the list showing when
        // earlier rows exist.
        boolean none = adapter.getDataSize() == 0;
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        rows.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    /** A failed request ends the pull or the load without a change. */
    static void failed(SmartRefreshLayout refreshLayout) {
        // Both are closed because the caller does not say which gesture started the request; false
        // marks the attempt as failed.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }
}
