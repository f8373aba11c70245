/*
 * Handles single-team share progress: it logs each value with the thread name, forwards it to the
 * progress LiveData and reports success at completion.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

internal class ShareOneTeamProgressCallback(
    private val viewModel: MarkiAllImagePreviewViewModel,
    private val teamInfo: TeamInfo,
    private val info: Ref.ObjectRef<MediaInfo>
) : (Float?) -> Unit {

    override fun invoke(progress: Float?) {
        TaggedLog.e("MarkiAllImagePreviewViewModel", "shareToTeamProgressLiveData $progress ${Thread.currentThread().name}")
        viewModel.shareToTeamProgressLiveData.setValue(progress)
        // Null or any value other than exactly 1f only updates progress; the Ref is read now, so
        // the latest item is reported.
        if (progress == 1f) {
            viewModel.shareToTeamResultLiveData.value = LoadStatus.newSuccessWithData("", Pair(teamInfo, info.element))
        }
    }
}
