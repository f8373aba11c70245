/*
 * Corrects the orientation of the image at path, passing the preview view model's temporary file
 * list along.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.util.HDExtend

internal suspend fun ImagePreviewForWorkerRecordActivity.handleHdRealPath(path: String) =
    HDExtend.correctOrientation("ImagePreviewForWorkerRecordActivity", path, getPreviewViewModelOf().tempFiles)
