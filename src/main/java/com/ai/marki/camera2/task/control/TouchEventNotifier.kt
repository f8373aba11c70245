/*
 * Wraps one MotionEvent as a callable that forwards the acting pointer's id, integer coordinates
 * and action to the control's filter, returning false without one.
 */
package com.ai.marki.camera2.task.control

import android.view.MotionEvent

internal class TouchEventNotifier(
    private val control: TaskWatermarkViewControl,
    private val event: MotionEvent
) : () -> Boolean {
    override fun invoke(): Boolean = control.priroLiaFilter?.notifyTouchEvent(
        event.getPointerId(event.actionIndex),
        event.x.toInt(),
        event.y.toInt(),
        event.action
    ) ?: false
}
