/*
 * Shares several media items to one team. Photos go out unchanged. Videos are first compressed one
 * after another on the IO dispatcher into MediaInfo copies whose uri points at the compressed
 * output. The album service then receives both the original and the target uri lists. Its progress
 * stream is observed on the main thread, where it updates the progress and result LiveData. The
 * subscription is stored in compositeDisposable and also in the view model's disposable field.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.commonutil.system.RuntimeContext
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import base.util.io.file.FileUtil
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

internal suspend fun ImagePreviewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(
    mediaInfoList: List<MediaInfo>,
    isPhoto: Boolean,
    teamInfo: TeamInfo
) {
    // Photos are shared as they are. If video compression fails, failure is posted and nothing is shared.
    var targetList: List<MediaInfo> = mediaInfoList
    if (!isPhoto) {
        val list = ArrayList<MediaInfo>()
        compressVideoProgressLiveData.postValue(0f)
        val compressed = withContext(Dispatchers.IO) {
            try {
                mediaInfoList.forEach { media ->
                    val file = FileUtil.from(RuntimeContext.a(), media.uri)
                    val path = file.absolutePath
                    // An exception from any single item ends the loop, and the copies already made
                    // are not used.
                    val compressUri = compressVideo2(path)
                    list.add(
                        MediaInfo(
                            id = media.id,
                            uri = compressUri,
                            path = media.path,
                            name = media.name,
                            size = media.size,
                            duration = media.duration,
                            isPhoto = media.isPhoto
                        )
                    )
                }
                // targetList switches to the compressed copies only after every video has
                // succeeded, so a partial list is never shared.
                targetList = list
                true
            } catch (e: Throwable) {
                TaggedLog.error("ImagePreviewViewModel", "shareMultiToTeamWhenOnlyHasOneTeam 视频压缩失败", e)
                // The failure always carries the first item, whichever video failed.
                shareToTeamResultLiveData.postValue(LoadStatus.newFailedFromErrorWithData(e, mediaInfoList[0]))
                false
            }
        }
        if (!compressed) return
    }
    // If Axis has no AlbumService, nothing is shared and no result is posted. For photos, the
    // original and target uri lists are the same.
    val progressShareToTeamDisposable = Axis.getService(
        AlbumService::class.java
    )?.shareMultiToTeamDirectly(
        listOf(teamInfo.lTeamId),
        isPhoto,
        mediaInfoList.toUriList(),
        targetList.toUriList()
    )?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
        shareToTeamProgressLiveData.value = it
        // Success is signalled only when progress is exactly 1f. Its data pairs the team with the
        // first item.
        if (it == 1f) {
            shareToTeamResultLiveData.value =
                LoadStatus.newSuccessWithData("", teamInfo to mediaInfoList[0])
        }
    }, {
        shareToTeamResultLiveData.value = LoadStatus.newFailedFromErrorWithData(it, mediaInfoList[0])
    })
    progressShareToTeamDisposable?.let {
        compositeDisposable.add(it)
    }
    // The disposable field is overwritten with this subscription, or set to null when no service
    // was found.
    disposable = progressShareToTeamDisposable
}
