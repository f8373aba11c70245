/*
 * Reports a share failure by setting a failed status, carrying the first media item, directly on
 * shareResultLiveData; setting value directly needs the main thread.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus

internal class MultiTeamErrorHandler(
    val model: ImagePreviewViewModel,
    val mediaInfoList: List<MediaInfo>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.shareResultLiveData.value = LoadStatus.newFailedFromErrorWithData(
            it,
            mediaInfoList[0]
        )
    }

}
