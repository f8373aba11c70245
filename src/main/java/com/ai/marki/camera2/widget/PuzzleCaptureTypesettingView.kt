/*
 * Draws a grid of maxCount outlined cells and fills the first count of them; changeNum and
 * changeConfig store new values and redraw. A click anywhere calls the listener's onStop if one is
 * set. autoSave is only stored and exposed here.
 */
package com.ai.marki.camera2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Puzzle capture's sheet: [maxCount] cells in [columnCount] columns, the pictures taken so far filled in.
 * Tapping it stops the capture (the listener's onStop).
 */
class PuzzleCaptureTypesettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var count = 0
        private set
    var columnCount = 1
        private set
    var maxCount = 1
        private set
    var autoSave = false
        private set

    private var listener: PuzzleCapturClickListener? = null
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE; strokeWidth = 2f }
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val cell = RectF()

    init {
        setOnClickListener { listener?.onStop() }
    }

    /** Pictures taken so far. */
    fun changeNum(count: Int) {
        this.count = count
        invalidate()
    }

    fun changeConfig(columnCount: Int, maxCount: Int, autoSave: Boolean) {
        // Clamped to at least 1, so onDraw never divides by zero columns or rows.
        this.columnCount = columnCount.coerceAtLeast(1)
        this.maxCount = maxCount.coerceAtLeast(1)
        this.autoSave = autoSave
        invalidate()
    }

    fun setPuzzleCaptureClickListener(listener: PuzzleCapturClickListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rows round up: 5 cells in 2 columns give (5 + 1) / 2 = 3 rows, with the last row half
        // used.
        val rows = (maxCount + columnCount - 1) / columnCount
        val w = width.toFloat() / columnCount
        val h = height.toFloat() / rows
        for (i in 0 until maxCount) {
            cell.set((i % columnCount) * w, (i / columnCount) * h, (i % columnCount + 1) * w, (i / columnCount + 1) * h)
            cell.inset(2f, 2f)
            // Cells below count are filled. A count above maxCount fills them all, and a negative
            // count fills none.
            canvas.drawRect(cell, if (i < count) filledPaint else cellPaint)
        }
    }
}
