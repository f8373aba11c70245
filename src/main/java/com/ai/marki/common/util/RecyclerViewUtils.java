/*
 * Controls how RecyclerView items span columns and reads visible positions. For GridLayoutManager,
 * setFullSpanForViewType installs a span lookup once. For StaggeredGridLayoutManager, setFullSpan2
 * must be called for each bound holder, because staggered layouts keep the full-span flag in each
 * item's layout params.
 */
package com.ai.marki.common.util;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewUtils {

    /**
     * 指定某一类型数据全屏显示
     */
    public static void setFullSpanForViewType(RecyclerView recyclerView, RecyclerView.Adapter adapter, final int viewType) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers are left unchanged.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup originalLookup = glm.getSpanSizeLookup();
            final GridLayoutManager glm2 = glm;
            // The new lookup wraps the previous one, so other view types keep their earlier sizes
            // and repeated calls chain; items of viewType take every span, and 1 is used only when
            // there was no previous lookup.
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == viewType) {
                        return glm2.getSpanCount();
                    } else if (originalLookup != null) {
                        return originalLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
        }
    }

    /**
     * 设置瀑布流模式下，是否独占一行
     */
    public static void setFullSpan2(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int viewType) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            // The flag is set to true or false on every call, so a recycled holder now showing
            // another type goes back to a single span.
            p.setFullSpan(adapter.getItemViewType(holder.getLayoutPosition()) == viewType);
        }
    }

    /** The first visible adapter position of a list or grid, -1 when unknown. */
    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids are covered; staggered grids
        // give -1, as does an empty list through RecyclerView.NO_POSITION.
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findFirstVisibleItemPosition() : -1;
    }

    /** The last visible adapter position of a list or grid, -1 when unknown. */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        return lm instanceof LinearLayoutManager ? ((LinearLayoutManager) lm).findLastVisibleItemPosition() : -1;
    }
}
