/*
 * Gets the real path by running orientation correction on the original path, passing the view
 * model's tempFiles.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.util.HDExtend

/**
 * [ImagePreviewActivity]里，由原始路径通过HDExtend得到realPath
 */
internal fun ImagePreviewActivity.realPathOf(originalPath: String): String {
    return HDExtend.correctOrientation("ImagePreviewActivity", originalPath, viewModel.tempFiles)
}
