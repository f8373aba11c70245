/*
 * Reports a focus-and-metering start to the callback, always passing false.
 */
package com.galvolia.camera

internal fun notifyFocusAndMeteringStart(callback: FocusAndMeteringCallback) {
    callback.onFocusAndMeteringStart(false)
}
