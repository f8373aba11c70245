/*
 * Shares a list of photos or videos with one team through AlbumService and reports the outcome
 * through the view model's LiveData. For videos, each file is first compressed on the IO
 * dispatcher. This builds a parallel list that holds the compressed uris and copies every other
 * field. A compression failure posts a failed result and stops. Share progress is observed on the
 * main thread.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

internal class ShareMultiToTeamWhenOnlyHasOneTeamTask(
    private val mediaInfoList: List<MediaInfo>,
    private val isPhoto: Boolean,
    private val viewModel: MarkiAllImagePreviewViewModel,
    private val teamInfo: TeamInfo
) {

    /**
     * Suspends only while videos compress; the share itself just starts here, and its progress
     * arrives later through the subscription.
     */
    suspend operator fun invoke() {
        var compressedMediaInfoList = mediaInfoList
        if (!isPhoto) {
            val list = mutableListOf<MediaInfo>()
            // Resets compression progress to 0 before any video is compressed; postValue works
            // from any calling thread.
            viewModel.compressVideoProgressLiveData.postValue(0F)

            // Videos are compressed before sharing; if compression fails a failure is posted and nothing is shared.
            val compressed = withContext(Dispatchers.IO) {
                try {
                    for (info in mediaInfoList) {
                        val sourceFile =
                            FileHelper.getFileFromUri(RuntimeContext.getContext(), info.uri)
                        val path = sourceFile.absolutePath
                        val compressVideoUri = viewModel.compressVideo(path)
                        list += MediaInfo(
                            info.id,
                            compressVideoUri,
                            info.path,
                            info.name,
                            info.size,
                            info.duration,
                            info.isPhoto
                        )
                    }
                    // Replaced only after every video has compressed, so a partial list is never
                    // shared.
                    compressedMediaInfoList = list
                    true
                } catch (t: Throwable) {
                    TaggedLog.e("MarkiAllImagePreviewViewModel", "shareMultiToTeamWhenOnlyHasOneTeam \u89c6\u9891\u538b\u7f29\u5931\u8d25", t)
                    // The first item is attached to the failure, so the list must not be empty.
                    viewModel.shareToTeamResultLiveData.postValue(LoadStatus.newFailedFromErrorWithData(t, mediaInfoList[0]))
                    false
                }
            }
            if (!compressed) return

        }

        val albumService = Axis.getService(AlbumService::class.java)
        // Originals and compressed uris are passed side by side; both are the same list for photos.
        // Nothing is shared or reported when the service is absent.
        val disposable = albumService?.shareMultiToTeamDirectly(
            listOf(teamInfo.lTeamId),
            isPhoto,
            viewModel.toUriList(mediaInfoList),
            viewModel.toUriList(compressedMediaInfoList)
        )?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            viewModel.shareToTeamProgressLiveData.setValue(it)
            // Only an exact 1f counts as completion; the success pairs the team with the first
            // original item.
            if (it == 1f) {
                viewModel.shareToTeamResultLiveData.value = LoadStatus.newSuccessWithData("", Pair(teamInfo, mediaInfoList[0]))
            }
        }, {
            viewModel.shareToTeamResultLiveData.value = LoadStatus.newFailedFromErrorWithData(it, mediaInfoList[0])
        })

        if (albumService != null && disposable != null) {
            viewModel.compositeDisposable.add(disposable)
        }
        // Assigned even when null, so it tracks the latest share that got past compression.
        viewModel.shareDisposable = disposable

    }


}
