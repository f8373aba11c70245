package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.protobuf.TeamInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.a_2

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.t0
import kotlinx.coroutines.withContext

import tv.athena.core.axis.Axis

suspend fun ImagePreviewViewModel.shareToTeamWhenOnlyHasOneTeam(mediaInfo: MediaInfo, info: Ref.ObjectRef<MediaInfo>, teamInfo: TeamInfo) {
    // 本地视频需要先压缩
    var shareTeamDisposable: Disposable? = null
    val mediaInfoIsPhoto = mediaInfo.isPhoto
    // Only videos are compressed first; photos keep info.element unchanged.
    if (!mediaInfoIsPhoto) {
        // Progress restarts at zero before each compression.
        compressProgressLiveData.postValue(0f)
        // 如果是视频，先压缩
        val compressVideoUri = withContext(t0.b()) {
            shareToTeamVideoUri(this@shareToTeamWhenOnlyHasOneTeam, mediaInfo, info)
        } ?: return
        // Only the uri changes, pointing at the compressed copy; the original uri is still passed
        // to the share call.
        info.element = MediaInfo(
            id = mediaInfo.id,
            uri = compressVideoUri,
            path = mediaInfo.path,
            name = mediaInfo.name,
            size = mediaInfo.size,
            duration = mediaInfo.duration,
            isPhoto = mediaInfo.isPhoto
        )
    }

    // If the service or its result is absent, shareTeamDisposable stays null and
    // setShareDisposable receives null.
    Axis.getService(AlbumService::class.java)?.run {
        shareToTeamDirectly(listOf(teamInfo.lTeamId),
                info.element.isPhoto,
                mediaInfo.uri!!,
                info.element.uri)
                ?.subscribeOn(a_2.b())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        { shareToTeamSuccess(teamInfo, info)(it) },
                        { shareToTeamFailure(info)(it) }
                )
                ?.let {
                    disposables.add(it)
                    shareTeamDisposable = it
                }
    }
    setShareDisposable(shareTeamDisposable)
}
