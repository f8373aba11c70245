/*
 * Suspend wrapper that passes the HD progress step on to updateHdProgress unchanged.
 */
package com.ai.marki.album.ui.activity

internal suspend fun AllImagePreviewActivity.updateHdProgress(step: Int) {
    updateHdProgress(step)
}
