/*
 * Shares one media item to a single team; a video is first passed through compressVideo on the IO
 * dispatcher, and a photo is sent as it is. The AlbumService call then gets the team id, the
 * original uri and the possibly replaced uri, runs on the IO scheduler, and reports progress and
 * errors on the main thread through ShareOneTeamProgressCallback and ShareOneTeamErrorCallback.
 * The subscription is kept in both compositeDisposable and shareDisposable.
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
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import tv.athena.core.axis.Axis

/**
 * 只有一个team时，分享到该team
 */
suspend fun MarkiAllImagePreviewViewModel.shareToTeamWhenOnlyHasOneTeam(mediaInfoParam: MediaInfo, teamInfo: TeamInfo) {
    // This is a var so a video can be swapped for a copy whose uri points at the compressed file,
    // while mediaInfoParam still holds the original uri.
    var mediaInfo = mediaInfoParam
    if (!mediaInfo.isPhoto) {
        // Compression progress is reset to 0 before compression starts.
        compressVideoProgressLiveData.postValue(0.0f)
        val compressUri = withContext(Dispatchers.IO) {
            try {
                val filePath = FileHelper.getFileFromUri(RuntimeContext.getApplicationContext(), mediaInfo.uri).absolutePath
                compressVideo(filePath)
            } catch (e: Throwable) {
                TaggedLog.error("MarkiAllImagePreviewViewModel", "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: $e")
                shareToTeamResultLiveData.postValue(
                    LoadStatus.newFailedFromErrorWithData(
                        e,
                        mediaInfo
                    )
                )
                // Null signals failure: the error status already carries the uncompressed
                // mediaInfo, and the null check below ends the share.
                null
            }
        }
        if (compressUri != null) {
            mediaInfo = MediaInfo(
                id = mediaInfo.id,
                uri = compressUri,
                path = mediaInfo.path,
                name = mediaInfo.name,
                size = mediaInfo.size,
                duration = mediaInfo.duration,
                isPhoto = mediaInfo.isPhoto
            )
        } else {
            return
        }
    }

    //直接发送
    val shareToTeamDisposable =
        Axis.getService(AlbumService::class.java)?.shareToTeamDirectly(
            listOf(
                teamInfo.lTeamId
            ),
            mediaInfo.isPhoto,
            mediaUri = mediaInfoParam.uri!!,
            compressUri = mediaInfo.uri
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { ShareOneTeamProgressCallback(this, teamInfo, Ref.ObjectRef<MediaInfo>().apply { element = mediaInfo })(it) },
                { ShareOneTeamErrorCallback(this, Ref.ObjectRef<MediaInfo>().apply { element = mediaInfo })(it) }
            )
    // 添加到viewModel的compositeDisposable中
    shareToTeamDisposable?.let { compositeDisposable.add(it) }
    shareDisposable = shareToTeamDisposable
}
