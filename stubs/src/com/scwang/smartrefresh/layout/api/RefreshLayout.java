// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout 1.1.x, not served
// here): the refresh-layout interface that listeners and creators receive.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * What the app calls on a refresh layout. Setters return the layout for chaining, as in v1.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends a running refresh and slides the header back. */
    RefreshLayout finishRefresh();

    /** Ends a running refresh after {@code delayed} ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more and slides the footer back. */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more after {@code delayed} ms. */
    RefreshLayout finishLoadMore(int delayed);

    /** While true, pulling up shows "no more data" and does not call the load-more listener. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Header height in dp; pulling past it and releasing starts a refresh. */
    RefreshLayout setHeaderHeight(float dp);

    /** Footer height in dp; pulling past it and releasing starts a load-more. */
    RefreshLayout setFooterHeight(float dp);

    /** Lets the content be dragged past its ends even where refresh or load-more is off. */
    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    /** Opens the header and starts a refresh as if the user had pulled; false when busy. */
    boolean autoRefresh();
}
