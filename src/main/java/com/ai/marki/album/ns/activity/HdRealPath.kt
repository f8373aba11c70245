/*
 * Returns the path that HDExtend.correctOrientation gives for the image, and hands it the view
 * model's temp file list.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.util.HDExtend

suspend fun MarkiAllImagePreviewActivity.resolveHdRealPath(originalPath: String): String {
    return HDExtend.correctOrientation("MarkiAllImagePreviewActivity", originalPath, viewModel.tempFiles)
}
