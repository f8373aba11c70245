/*
 * Sends the filter a touch event at the tapped point, with 1 as the last argument.
 */
package com.ai.marki.imgaiprocess.ui

import com.galvolia.prirolia.render.filter.PriroLiaFilter

private class TapNotifyAction(
    private val filter: PriroLiaFilter?,
    private val x: Float,
    private val y: Float
) : () -> Boolean {
    override fun invoke(): Boolean {
        // A null filter gives false; toInt truncates the coordinates.
        return filter?.notifyTouchEvent(0, x.toInt(), y.toInt(), 1) ?: false
    }
}
