/*
 * Suspend wrapper that sets the watermark progress directly to step on the caller's dispatcher.
 */
package com.ai.marki.album.ui.activity

internal suspend fun AllImagePreviewActivity.updateProgressStep(step: Int) {
    updateWatermarkProgress(step)
}
