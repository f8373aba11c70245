/*
 * Sets a failed status on shareResultLiveData for a share error. It reads the media item from the
 * Ref when the error arrives, so later reassignments of the Ref are seen.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import kotlin.jvm.internal.Ref

internal class ShareToTeamErrorHandler(
    val model: ImagePreviewViewModel,
    val info: Ref.ObjectRef<MediaInfo>
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        model.shareResultLiveData.value = LoadStatus.newFailedFromErrorWithData(
            it,
            info.element
        )
    }

}
