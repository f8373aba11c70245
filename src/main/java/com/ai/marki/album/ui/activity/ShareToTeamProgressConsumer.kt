/*
 * Rx progress callback for a team share. It logs each value and writes it to the view model's
 * progress LiveData. A value of exactly 1f also sets a success result pairing the team with the
 * MediaInfo held in the shared Ref at that moment. It sets LiveData values directly, so it must
 * run on the main thread.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import com.dralavo.log.TaggedLog

class ShareToTeamProgressConsumer(
    private val viewModel: ImagePreviewViewModel,
    private val teamInfo: TeamInfo,
    private val info: Ref.ObjectRef<MediaInfo>
) : Consumer<Float> {

    override fun accept(it: Float) {
        TaggedLog.error(
            "ImagePreviewViewModel",
            "shareToTeamProgressLiveData $it ${Thread.currentThread().name}"
        )
        viewModel.shareToTeamProgressLiveData.value = it
        if (it == 1f) {
            viewModel.shareToTeamResultLiveData.value =
                LoadStatus.newSuccessWithData("", teamInfo to info.element)
        }
    }
}
