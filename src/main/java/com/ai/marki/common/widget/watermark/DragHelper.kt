/*
 * Wraps one ViewDragHelper whose callback forwards each call to the given DragCallback.
 * shouldInterceptTouchEvent and processTouchEvent store the event being handled in currentEvent
 * for the span of the call, so the capture check inside can pass it on. Outside those calls the
 * field is null and every capture is refused. The owning layout must route its intercept and touch
 * events through these two methods for dragging to work at all.
 */
package com.ai.marki.common.widget.watermark

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper

/**
 * Drags the children of a layout by touch (on androidx's ViewDragHelper); unlike it, the capture
 * check also gets the touch event that asks for the capture.
 */
class DragHelper private constructor(parent: ViewGroup, private val callback: DragCallback) {

    /** The drag callbacks of ViewDragHelper, with the touch event added to [tryCaptureView]. */
    abstract class DragCallback {
        /**
         * Returning true captures the child for dragging. The event is the one being handled when
         * ViewDragHelper asks.
         */
        abstract fun tryCaptureView(child: View, pointerId: Int, ev: MotionEvent): Boolean
        open fun getViewHorizontalDragRange(child: View): Int = 0
        open fun getViewVerticalDragRange(child: View): Int = 0
        /**
         * The default clamps return 0, which pins a dragged child to the parent's left and top
         * edges, so a subclass overrides them to let it move.
         */
        open fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = 0
        open fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = 0
        open fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {}
    }

    private var currentEvent: MotionEvent? = null

    private val helper = ViewDragHelper.create(parent, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // A capture asked for outside the two touch calls finds no event and is refused.
            val ev = currentEvent ?: return false
            return callback.tryCaptureView(child, pointerId, ev)
        }

        override fun getViewHorizontalDragRange(child: View) = callback.getViewHorizontalDragRange(child)
        override fun getViewVerticalDragRange(child: View) = callback.getViewVerticalDragRange(child)
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = callback.clampViewPositionHorizontal(child, left, dx)
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = callback.clampViewPositionVertical(child, top, dy)
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) =
            callback.onViewPositionChanged(changedView, left, top, dx, dy)
    })

    fun shouldInterceptTouchEvent(ev: MotionEvent): Boolean = withEvent(ev) { helper.shouldInterceptTouchEvent(ev) }

    fun processTouchEvent(ev: MotionEvent) = withEvent(ev) { helper.processTouchEvent(ev) }

    fun isViewUnder(view: View?, x: Int, y: Int): Boolean = helper.isViewUnder(view, x, y)

    fun findTopChildUnder(x: Int, y: Int): View? = helper.findTopChildUnder(x, y)

    private inline fun <T> withEvent(ev: MotionEvent, block: () -> T): T {
        currentEvent = ev
        // finally clears the event even when the helper throws, so a stale event never reaches a
        // later capture check.
        try {
            return block()
        } finally {
            currentEvent = null
        }
    }

    companion object {
        /**
         * The only way to build one, since the constructor is private.
         */
        fun create(parent: ViewGroup, callback: DragCallback): DragHelper = DragHelper(parent, callback)
    }
}
