/*
 * Handles a failed single-team share by setting a failed LoadStatus on the result LiveData. It
 * attaches whatever MediaInfo the shared Ref holds when the error arrives.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import kotlin.jvm.internal.Ref

internal class ShareOneTeamErrorCallback(
    private val viewModel: MarkiAllImagePreviewViewModel,
    private val info: Ref.ObjectRef<MediaInfo>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.shareToTeamResultLiveData.value = LoadStatus.newFailedFromErrorWithData(throwable, info.element)
    }
}
