/*
 * Draws dividers between the items of a RecyclerView that uses a LinearLayoutManager, and reserves
 * matching space around each item. getItemOffsets and the two draw methods read the same public
 * fields, so dividerSize sets both the gap and the drawn thickness. onDraw chooses drawVertical or
 * drawHorizontal through isVertical. Offsets are based on adapter positions, while drawing walks
 * only the attached child views.
 */
package com.ai.marki.common.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * When true, the last adapter item also gets trailing space, and every attached child,
     * including the final one, gets a divider drawn after it.
     */
    @JvmField
    var showLastDivider: Boolean = false//是否显示最后一根分割线

    @JvmField
    var showFirstDivider: Boolean = false//是否显示第一根分割线

    /**
     * Size in pixels, used both as the item offset and as the divider's thickness along the scroll
     * axis.
     */
    @JvmField
    var dividerSize: Int = 20

    @JvmField
    var divider: Drawable = ShapeDrawable()

    /**
     * Yields false when the layout manager is missing or is not a LinearLayoutManager, which sends
     * both drawing and offsets down the horizontal path.
     */
    fun isVertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL

    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts at the child's right edge past its margin and adds its
            // translation, so it moves with the item during animations.
            val left = child.right + params.rightMargin + Math.round(ViewCompat.getTranslationX(child))
            val right = left + dividerSize
            // The index i counts attached children, not adapter positions, so without
            // showLastDivider the divider after the last attached child is skipped.
            if (showLastDivider || (!showLastDivider && i < childCount - 1)) {
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
            if (showFirstDivider && i == 0) {
                val left2 = child.left - params.leftMargin + Math.round(ViewCompat.getTranslationX(child))
                // The leading divider fills the dividerSize pixels just left of the first attached
                // child, which is the space getItemOffsets reserves for position 0.
                val right2 = left2 - dividerSize
                divider.setBounds(right2, top, left2, bottom)
                divider.draw(canvas)
            }
        }
    }

    fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + Math.round(ViewCompat.getTranslationY(child))
            val bottom = top + dividerSize
            if (showLastDivider || (!showLastDivider && i < childCount - 1)) {
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
            if (showFirstDivider && i == 0) {
                val top2 = child.top - params.topMargin + Math.round(ViewCompat.getTranslationY(child))
                val bottom2 = top2 - dividerSize
                divider.setBounds(left, bottom2, right, top2)
                divider.draw(canvas)
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // Positions below itemCount get a trailing gap. With 5 items and showLastDivider false,
        // itemCount is 4, so positions 0 to 3 get the gap and position 4 gets none; with
        // showLastDivider true it is 5 and all of them do. The adapter must be set, or the !!
        // throws.
        val itemCount =
            parent.adapter!!.itemCount - 1 + (if (showLastDivider) 1 else 0)
        if (isVertical(parent)) {
            when {
                showFirstDivider -> {
                    when {
                        parent.getChildAdapterPosition(view) < itemCount -> when {
                            // Position 0 reserves dividerSize on both sides: room for the first
                            // divider and for the one after it.
                            parent.getChildAdapterPosition(view) == 0 ->
                                outRect.set(0, dividerSize, 0, dividerSize)
                            else -> outRect.set(0, 0, 0, dividerSize)
                        }
                        // A lone item still gets the leading space for the first divider.
                        else -> outRect.set(0, if (parent.getChildAdapterPosition(view) == 0) dividerSize else 0, 0, 0)
                    }
                }
                else -> when {
                    parent.getChildAdapterPosition(view) < itemCount -> outRect.set(
                        0,
                        0,
                        0,
                        dividerSize
                    )
                    else -> outRect.set(0, 0, 0, 0)
                }
            }
        } else {
            when {
                showFirstDivider -> when {
                    parent.getChildAdapterPosition(view) < itemCount -> when {
                        parent.getChildAdapterPosition(view) == 0 ->
                            outRect.set(dividerSize, 0, dividerSize, 0)
                        else -> outRect.set(0, 0, dividerSize, 0)
                    }
                    else -> outRect.set(if (parent.getChildAdapterPosition(view) == 0) dividerSize else 0, 0, 0, 0)
                }
                else -> when {
                    parent.getChildAdapterPosition(view) < itemCount -> outRect.set(
                        0,
                        0,
                        dividerSize,
                        0
                    )
                    else -> outRect.set(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * onDraw paints before the children, so dividers sit beneath any item that overlaps them.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isVertical(parent)) drawVertical(canvas, parent) else drawHorizontal(canvas, parent)
    }
}
