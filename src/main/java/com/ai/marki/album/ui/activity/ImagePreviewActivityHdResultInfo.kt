/*
 * Asks the view model for the HD result of a media item at its real path, passing the activity;
 * the result may be null.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDResultInfo

/**
 * [ImagePreviewActivity]中请求最终结果的后续
 *
 * 这是一个suspend函数
 */
internal suspend fun ImagePreviewActivity.requestHdResult(
    mediaInfo: MediaInfo,
    realPath: String
): HDResultInfo? {
    return viewModel.requestHd(this, mediaInfo, realPath)
}
