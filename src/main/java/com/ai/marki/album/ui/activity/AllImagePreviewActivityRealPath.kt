/*
 * Hands the original path and the view model's temp-file list to HDExtend.correctOrientation and
 * returns its result.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.util.HDExtend

internal class AllImagePreviewActivityRealPath (private val originalPath: String, private val activity: AllImagePreviewActivity) {
    suspend operator fun invoke() = HDExtend.correctOrientation("AllImagePreviewActivity", originalPath, activity.viewModel.getTempFiles())
}
