/*
 * Passes an HD progress value straight to setHdProgress, unchanged.
 */
package com.ai.marki.album.ui.activity

internal fun ImagePreviewActivity.applyHdProgress(value: Int) {
    setHdProgress(value)
}
