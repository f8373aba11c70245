/*
 * Adds spacing between RecyclerView grid cells, leaving the first headerCount positions and any
 * layout other than GridLayoutManager or StaggeredGridLayoutManager untouched. Horizontal spacing
 * is divided by column so every cell gives up the same total width and each gap between neighbours
 * equals horizontalSpacing. Vertical spacing goes above every row but the first, or, with
 * includeEdge, above the first row and below every row.
 */
package com.dralavo.imageselector.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

	public int verticalSpacing;
	public int horizontalSpacing;
	public int headerCount;

	public boolean includeEdge = false;

	public boolean reverse = false;

	/**
	 * @param spacing      间隔
	 * @param headerCount 顶部占据的个数
	 */
	public GridItemDecoration(int spacing, int headerCount) {
		this(spacing, spacing, headerCount);
	}

	/**
	 * @param verticalSpacing   垂直间隔
	 * @param horizontalSpacing 水平间隔
	 * @param headerCount       顶部占据的个数
	 */
	public GridItemDecoration(int verticalSpacing, int horizontalSpacing, int headerCount) {
		this.verticalSpacing = verticalSpacing;
		this.horizontalSpacing = horizontalSpacing;
		this.headerCount = headerCount;
	}


	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

		int position = parent.getChildLayoutPosition(view);

		// Header positions keep a zero offset and take no part in the column count below.
		if(position < headerCount) {
			return;
		}


		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

		int spanCount = -1;

		if(layoutManager instanceof GridLayoutManager) {
			spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
		} else if(layoutManager instanceof StaggeredGridLayoutManager) {
			spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
		}
		// spanCount stays -1 for any other layout manager, so no offsets are set.
		if (spanCount < 0) return;


		// 忽略header
		position -= headerCount;


		// 所在列
		int column = position % spanCount;


		if (includeEdge) {
			// Positions below spanCount, after the header shift, form the first row, which gets
			// the outer top edge.
			if (position < spanCount) {
				outRect.top = verticalSpacing;
			}
			outRect.bottom = verticalSpacing;
		} else {
			if (position >= spanCount) {
				outRect.top = verticalSpacing;
			}
		}

		// Mirrors the left and right insets, so the column with the zero inset sits on the right
		// side instead of the left.
		if (reverse) {
			outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
			outRect.right = (column + 1) * horizontalSpacing / spanCount;
		} else {
			// Example with spacing 12 and 3 columns: column 0 gets left 0, right 8; column 1 gets
			// 4 and 4; column 2 gets 8 and 0. Each cell loses 8 pixels and both gaps add up to 12.
			outRect.left = column * horizontalSpacing / spanCount;
			outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
		}
	}

}
