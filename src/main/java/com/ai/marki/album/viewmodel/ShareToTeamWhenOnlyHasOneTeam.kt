/*
 * Shares one media item straight to a single team, compressing it first when it is a video.
 * Compression runs on the IO dispatcher, its URI replaces info.element, and a null result ends the
 * call. The share is an Rx call via AlbumService, subscribed on IO and observed on the main
 * thread.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.protobuf.TeamInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * 只有一个团队时，直接分享到该团队
 */
internal suspend fun AllImagePreviewViewModel.shareToTeamWhenOnlyHasOneTeam(
    mediaInfo: MediaInfo,
    teamInfo: TeamInfo,
    info: Ref.ObjectRef<MediaInfo>
) {
    if (!mediaInfo.isPhoto) {// 如果是视频，先压缩视频
        // 压缩的进度条进度位置
        compressVideoProgressLive.postValue(0F)
        withContext(Dispatchers.IO) {
            compressedUriOrNull(mediaInfo, info)
        }?.let {
            // The copy keeps every field except uri, so later reads of info.element see the
            // compressed file.
            info.element = MediaInfo(
                id = mediaInfo.id,
                uri = it,
                path = mediaInfo.path,
                name = mediaInfo.name,
                size = mediaInfo.size,
                duration = mediaInfo.duration,
                isPhoto = mediaInfo.isPhoto
            )
        } ?: return
    }

    // The original URI goes in beside info.element.uri, and the !! throws if it is null. With no
    // AlbumService, disposable stays null.
    val disposable: Disposable? =
        Axis.getService(AlbumService::class.java)?.shareToTeamDirectly(
            listOf(teamInfo.lTeamId),
            info.element.isPhoto,
            mediaInfo.uri!!,
            info.element.uri
        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                shareToTeamResultHandler(teamInfo, info),
                shareToTeamErrorHandler(info)
            )
            ?.apply { getCompositeDisposable().add(this) }

    setDisposable(disposable)
}
