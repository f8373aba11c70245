/*
 * Shares several media items to a single team. For videos it first compresses them on the IO
 * dispatcher through CompressAndCollectMedia, then asks AlbumService to share both the original
 * and the resulting URIs. postList starts as the input list and is replaced only when compression
 * succeeds. Progress and errors are observed on the main thread by MultiTeamProgressHandler and
 * MultiTeamErrorHandler, and the subscription is stored in the model.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.protobuf.TeamInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

internal class ShareMultiToTeamWhenOnlyHasOneTeamCoroutine(
    val mediaInfoList: List<MediaInfo>,
    val isPhoto: Boolean,
    val model: ImagePreviewViewModel,
    val teamInfo: TeamInfo
) {
    suspend operator fun invoke() {
        // For photos this stays the input list, so both URI lists passed below are the same.
        val postList = Ref.ObjectRef<List<MediaInfo>>().apply { element = mediaInfoList }
        if (!isPhoto) {
            // 视频需要先压缩
            val list = java.util.ArrayList<MediaInfo>()
            model.compressProgressLiveData.postValue(0f)
            // Compression runs on IO; this suspends until it ends. A failure is posted there and nothing is shared.
            val compressed = withContext(Dispatchers.IO) {
                CompressAndCollectMedia(mediaInfoList, model, postList, list).invoke()
            }
            if (!compressed) return
        }

        val disposable = Axis.getService(AlbumService::class.java)
            ?.shareMultiToTeamDirectly(
                listOf(teamInfo.lTeamId),
                isPhoto,
                mediaInfoList.mapNotNull { it.uri },
                postList.element.mapNotNull { it.uri }
            )
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                MultiTeamProgressHandler(
                    model,
                    teamInfo,
                    mediaInfoList
                ),
                MultiTeamErrorHandler(
                    model,
                    mediaInfoList
                )
            )
        disposable?.let { model.disposables.add(it) }
        // This is overwritten even when the service was missing and disposable is null.
        model.pendingDisposable = disposable
    }

}
