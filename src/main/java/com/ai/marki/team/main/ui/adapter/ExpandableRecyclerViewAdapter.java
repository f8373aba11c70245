/*
 * Shows a flat list of parent and child rows where clicking a parent reveals only the children
 * that follow it, up to the next parent. The full ordered list lives in mItems, while the base
 * adapter holds only the visible subset that buildVisibleItems derives from it. setNewData, expand
 * and collapse all rebuild that subset. Parent clicks toggle expansion, and child clicks go to the
 * caller's listener.
 */
package com.ai.marki.team.main.ui.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.ai.marki.team.main.ui.item.ExpandableItem;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<P, C> extends BaseMultiItemQuickAdapter<ExpandableItem<P, C>, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    public ExpandableRecyclerViewAdapter() {
        super(null);
        // Registers through super because the override below only stores the caller's listener.
        // The layout callbacks run during construction, so they must not rely on subclass fields.
        super.setOnItemClickListener(this);
        addItemType(0, parentLayoutRes());
        addItemType(1, childLayoutRes());
    }

    /**
     * Every parent and child in display order; a child belongs to the nearest parent before it.
     */
    public final List<ExpandableItem<P, C>> mItems = new ArrayList<>();
    public BaseQuickAdapter.OnItemClickListener mItemClickListener;

    public abstract void bindParent(@NonNull BaseViewHolder holder, @NonNull ExpandableItem<P, C> item);

    public abstract void bindChild(@NonNull BaseViewHolder holder, @NonNull ExpandableItem<P, C> item);

    public abstract @LayoutRes
    int parentLayoutRes();

    public abstract @LayoutRes
    int childLayoutRes();

    @Override
    public void convert(@NonNull BaseViewHolder helper, ExpandableItem<P, C> item) {
        if (item.isParent()) {
            bindParent(helper, item);
        } else {
            bindChild(helper, item);
        }
    }

    public final void expand(ExpandableItem<P, C> clicked) {
        clicked.setExpanded(true);
        // Uses the base setNewData, because the override would replace mItems with this visible
        // subset and lose the hidden children.
        super.setNewData(buildVisibleItems(clicked));
    }

    public final void collapse(ExpandableItem<P, C> clicked) {
        clicked.setExpanded(false);
        // Passing null collapses every parent, not only the clicked one.
        super.setNewData(buildVisibleItems(null));
    }

    /**
     * Rebuilds the visible rows and, as a side effect, rewrites every parent's expanded flag;
     * returns null when mItems is empty. Example: with mItems [P1, c1, c2, P2, c3] and P2 clicked,
     * the result is [P1, P2, c3] and only P2 is expanded; with null the result is [P1, P2].
     */
    public final List<ExpandableItem<P, C>> buildVisibleItems(ExpandableItem<P, C> clicked) {
        if (mItems.size() <= 0) {
            return null;
        }

        final List<ExpandableItem<P, C>> result = new ArrayList<>();
        if (clicked == null) {
            // no parent is expanded.
            for (ExpandableItem<P, C> item : mItems) {
                if (item.isParent()) {
                    item.setExpanded(false);
                    result.add(item);
                }
            }
        } else {
            boolean expanding = false;
            for (ExpandableItem<P, C> item : mItems) {
                if (item.isParent()) {
                    result.add(item);
                    // Compares by identity; children before the first parent are never shown,
                    // because this starts false.
                    expanding = item == clicked;
                    item.setExpanded(item == clicked);
                } else {
                    if (expanding) {
                        result.add(item);
                    }
                }
            }
        }

        return result;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the visible rows, not mItems.
        final ExpandableItem<P, C> item = getItem(position);
        if (item == null) {
            return;
        }

        if (item.isParent()) {
            // expanding or collapsing.
            if (item.isExpanded()) {
                collapse(item);
            } else {
                expand(item);
            }
        } else {
            if (mItemClickListener != null) {
                // The forwarded position matches adapter.getItem, not an index into mItems.
                mItemClickListener.onItemClick(adapter, view, position);
            }
        }
    }

    @Override
    public void setNewData(@Nullable List<ExpandableItem<P, C>> data) {
        mItems.clear();
        if (data != null && data.size() > 0) {
            mItems.addAll(data);
        }
        // New data always starts with every parent collapsed.
        super.setNewData(buildVisibleItems(null));
    }

    @Override
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        mItemClickListener = listener;
    }

}
