/*
 * Requests HD processing for the image at its resolved path through the HD view model.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo

internal suspend fun ImagePreviewForWorkerRecordActivity.handleHdResultInfo(
    image: MediaInfo,
    realPath: String,
) = getHdViewModelOf().requestHD(this, image, realPath)
