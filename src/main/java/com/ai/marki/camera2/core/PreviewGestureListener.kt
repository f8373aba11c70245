/*
 * Receives gestures on the preview: single and double taps, a pinch scale factor, and flings with
 * their velocities.
 */
package com.ai.marki.camera2.core

import android.view.MotionEvent

interface PreviewGestureListener {

    fun onClick(event: MotionEvent)

    fun onDoubleClick(event: MotionEvent)

    fun onScale(factor :Float)

    fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float)
}
