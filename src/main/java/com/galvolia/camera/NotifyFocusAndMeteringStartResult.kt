package com.galvolia.camera

/**
 * Passes validPoint straight through, unlike the variant that always reports false.
 */
private fun notifyFocusAndMeteringStartResult(callback: FocusAndMeteringCallback, validPoint: Boolean) {
    callback.onFocusAndMeteringStart(validPoint)
}
