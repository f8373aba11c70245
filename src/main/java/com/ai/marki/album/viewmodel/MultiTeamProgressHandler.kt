/*
 * Forwards each upload progress value to shareProgressLiveData. Only when progress is exactly 1f
 * does it also set a success status pairing the team with the first media item, so 0.99f updates
 * progress alone.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo

internal class MultiTeamProgressHandler(
    val model: ImagePreviewViewModel,
    val teamInfo: TeamInfo,
    val mediaInfoList: List<MediaInfo>
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        model.shareProgressLiveData.value = it
        if (it == 1f) {
            model.shareResultLiveData.value = LoadStatus.newSuccessWithData(
                "",
                Pair(teamInfo, mediaInfoList[0])
            )
        }
    }

}
