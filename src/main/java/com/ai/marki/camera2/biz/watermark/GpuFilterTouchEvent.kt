/*
 * A callable task that forwards one touch to the GPU filter: the pointer id at the action index, x
 * and y truncated to ints, and the raw action. It yields false when there is no filter.
 */
package com.ai.marki.camera2.biz.watermark

import android.view.MotionEvent

/**
 * GPU过滤器触摸事件。
 */
private class GpuFilterTouchEvent(
    private val control: WatermarkViewControl,
    private val event: MotionEvent
) : () -> Boolean {
    override fun invoke(): Boolean {
        return control.gpuFilter?.notifyTouchEvent(
            event.getPointerId(event.actionIndex),
            event.x.toInt(),
            event.y.toInt(),
            event.action
        ) ?: false
    }
}
