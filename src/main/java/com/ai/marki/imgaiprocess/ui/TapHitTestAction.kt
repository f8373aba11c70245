/*
 * Reports a tap at x, y to the filter as a touch event and returns the filter's answer.
 */
package com.ai.marki.imgaiprocess.ui

import com.galvolia.prirolia.render.filter.PriroLiaFilter

/**
 * 点水印
 */
private class TapHitTestAction(
    private val filter: PriroLiaFilter?,
    private val x: Float,
    private val y: Float
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Coordinates are truncated by toInt; a null filter gives false.
        return filter?.notifyTouchEvent(0, x.toInt(), y.toInt(), 0)
            ?: false
    }
}
