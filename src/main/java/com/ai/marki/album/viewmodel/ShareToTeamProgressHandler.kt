/*
 * Handles share progress for a single item by mirroring each value into shareProgressLiveData.
 * Only when progress is exactly 1f does it set a success status with the team and the Ref's
 * current media item.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

internal class ShareToTeamProgressHandler(
    val model: ImagePreviewViewModel,
    val teamInfo: TeamInfo,
    val info: Ref.ObjectRef<MediaInfo>
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        // Logs every progress value with the current thread name at error level.
        TaggedLog.error(
            "ImagePreviewViewModel",
            "shareToTeamProgressLiveData $it ${Thread.currentThread().name}"
        )
        model.shareProgressLiveData.value = it
        if (it == 1f) {
            model.shareResultLiveData.value =
                LoadStatus.newSuccessWithData("", Pair(teamInfo, info.element))
        }
    }
}
