/*
 * Passes one media item and its resolved path to the view model's HD request and returns its
 * result, which may be null.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDResultInfo

suspend fun MarkiAllImagePreviewActivity.requestHdResult(mediaInfo: MediaInfo, realPath: String): HDResultInfo? {
    return viewModel.requestHD(this, mediaInfo, realPath)
}
