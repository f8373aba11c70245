/*
 * Asks the view model for an HD result for the given media and path, and returns whatever it
 * yields.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo

internal class AllImagePreviewActivityHdResultInfo (private val activity: AllImagePreviewActivity, private val mediaInfo: MediaInfo, private val realPath: String?) {
    suspend operator fun invoke() = activity.viewModel.requestHD(activity, mediaInfo, realPath)
}
