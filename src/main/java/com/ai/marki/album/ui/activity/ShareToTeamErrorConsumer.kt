/*
 * Rx error callback that sets a failed LoadStatus on the view model's result LiveData, carrying
 * the MediaInfo the shared Ref holds when the error arrives. It must run on the main thread,
 * because it assigns the LiveData value directly.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class ShareToTeamErrorConsumer(
    private val viewModel: ImagePreviewViewModel,
    private val info: Ref.ObjectRef<MediaInfo>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        viewModel.shareToTeamResultLiveData.value =
            LoadStatus.newFailedFromErrorWithData(throwable, info.element)
    }
}
