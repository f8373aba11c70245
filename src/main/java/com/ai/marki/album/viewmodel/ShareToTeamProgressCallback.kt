/*
 * Progress handler for sharing one item to a team: logs each update, forwards it to the progress
 * LiveData and posts success when progress reaches exactly 1f.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

/**
 * 分享一条到圈子 进度条回调
 */
internal class ShareToTeamProgressCallback(private val viewModel: AllImagePreviewViewModel, private val teamInfo: TeamInfo, private val info: Ref.ObjectRef<MediaInfo>) : (Float) -> Unit {

    override fun invoke(progress: Float) {
        TaggedLog.error("AllImagePreviewViewModel", "shareToTeamProgressLiveData $progress ${Thread.currentThread().name}")
        viewModel.shareToTeamProgressLiveData.value = progress
        if (progress == 1f) {
            // The item is read from the shared reference at completion time and paired with the
            // team.
            viewModel.shareToTeamResultLiveData.value = LoadStatus.newSuccessWithData("", teamInfo to info.element)
        }
    }

}
