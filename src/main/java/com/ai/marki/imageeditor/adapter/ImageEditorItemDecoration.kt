/*
 * Gives every child 10dp of space above and below, and adds side margins only at the two ends of
 * the list: the first and last items sit 12dp from the outer edges and get 6dp on their inner
 * side, while middle items get no left or right offset.
 */
package com.ai.marki.imageeditor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

class ImageEditorItemDecoration : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = AutoSizeUtils.dp2px(view.context, 10f)
        outRect.bottom = AutoSizeUtils.dp2px(view.context, 10f)
        val itemPosition = parent.getChildLayoutPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // The first branch wins, so a single-item list gets 12dp left and 6dp right; a position of
        // -1 matches neither branch.
        when {
            itemPosition == 0 -> {
                outRect.left = AutoSizeUtils.dp2px(view.context, 12f)
                outRect.right = AutoSizeUtils.dp2px(view.context, 6f)
            }
            itemCount > 0 && itemPosition == itemCount - 1 -> {
                outRect.left = AutoSizeUtils.dp2px(view.context, 6f)
                outRect.right = AutoSizeUtils.dp2px(view.context, 12f)
            }
        }
    }
}
