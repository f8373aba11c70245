/*
 * Reports a focus-and-metering start, passing on whether the point was valid.
 */
package com.galvolia.camera

internal fun notifyFocusAndMeteringStartResult(callback: FocusAndMeteringCallback, validPoint: Boolean) {
    callback.onFocusAndMeteringStart(validPoint)
}
