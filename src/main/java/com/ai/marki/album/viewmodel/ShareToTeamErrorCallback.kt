/*
 * Error handler for sharing one item to a team: posts a failed LoadStatus with the item the shared
 * reference holds when the error arrives.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import kotlin.jvm.internal.Ref

/**
 * 分享一条到圈子 异常回调
 */
internal class ShareToTeamErrorCallback(private val viewModel: AllImagePreviewViewModel, private val info: Ref.ObjectRef<MediaInfo>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.shareToTeamResultLiveData.value = LoadStatus.newFailedFromErrorWithData(
            throwable,
            info.element
        )
    }

}
