package com.ai.marki.watermark.widget

import android.view.MotionEvent

/**
 * Receives vertical drag movement from DragRecycleView during a gesture.
 */
interface DragRecycleListener {
    /**
     * deltaY is the raw-Y change since the previous event, fraction included.
     */
    fun onTouch(event: MotionEvent?, deltaY: Float): Boolean
    fun onUp(event: MotionEvent?): Boolean
}
