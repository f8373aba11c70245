/*
 * Shares several photos or videos to one given team. For videos, each item's uri is turned into a
 * file path and compressed on the main dispatcher, building a second list whose uris point at the
 * compressed output; photos pass through unchanged. The album service's direct multi-share then
 * receives both the original uris and the uris to upload, and its progress stream is observed on
 * the main thread to feed the view model's progress and result LiveData.
 */
package com.ai.marki.album.viewmodel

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

internal suspend fun AllImagePreviewViewModel.shareMultiToTeamWhenOnlyHasOneTeam(mediaInfoList: List<MediaInfo>, isPhoto: Boolean, teamInfo: TeamInfo) {
    var postList = mediaInfoList
    if (!isPhoto) { // 视频
        val compressList = ArrayList<MediaInfo>()
        // postValue is used because this runs before the switch to the main dispatcher.
        compressVideoProgressLive.postValue(0f)
        val compressed = withContext(Dispatchers.Main) {
            try { // 视频链接压缩
                // 转为原始路径
                for (info in mediaInfoList) {
                    val path = FileHelper.getFileFromUri(RuntimeContext.getContext(), info.uri).absolutePath
                    val compressUri = compressVideo(path)
                    compressList.add(MediaInfo(info.id, compressUri, info.path, info.name, info.size, info.duration, info.isPhoto))
                }
                // postList is replaced only after every item has compressed, so a mid-loop failure
                // leaves it as the original list.
                postList = compressList
                true
            } catch (e: Throwable) { // 视频压缩异常
                TaggedLog.error("AllImagePreviewViewModel", "shareMultiToTeamWhenOnlyHasOneTeam 视频压缩失败", e)
                // This block runs on Main, so the result is set directly, tagged with the first
                // item.
                shareToTeamResultLiveData.value = LoadStatus.newFailedFromErrorWithData(e, mediaInfoList[0])
                return@withContext false
            }
        }
        // A failed compression ends the call before the share service is reached.
        if (!compressed) return
    }

    // For photos both uri lists are the same; the subscription is also added to
    // compositeDisposable.
    disposable = Axis.getService(AlbumService::class.java)?.shareMultiToTeamDirectly(listOf(teamInfo.lTeamId), isPhoto, mediaInfoList.toUriListStatic(), postList.toUriListStatic())
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe(
            { progress ->
                shareToTeamProgressLiveData.value = progress
                // Success is posted only when progress equals exactly 1f, pairing the team with
                // the first item.
                if (progress == 1f) { shareToTeamResultLiveData.value = LoadStatus.newSuccessWithData("", teamInfo to mediaInfoList[0]) }
            },
            { shareToTeamResultLiveData.value = LoadStatus.newFailedFromErrorWithData(it, mediaInfoList[0]) }
        )?.apply { compositeDisposable.add(this) }
}
