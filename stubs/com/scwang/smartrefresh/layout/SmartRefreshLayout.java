// A stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a container around one scrolling list that
// asks for a refresh (autoRefresh) and, when the list is scrolled to its end, for the next page; no pull header is drawn.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        if (enabled) noMoreData = false;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as a pull would (the listener runs on the next frame); false when one runs or refresh is off. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || refreshListener == null) return false;
        refreshing = true;
        noMoreData = false;
        post(() -> refreshListener.onRefresh(this));
        return true;
    }

    /** Asks for the next page unless one is loading, load-more is off, or the last page was reached. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || refreshing || noMoreData || loadMoreListener == null) return false;
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }
}
