/*
 * Shares one media item straight to a single team, compressing a video first. For a video it
 * resets compression progress to 0, compresses on the IO dispatcher and swaps the new Uri into the
 * shared info holder, while photos skip this step. It then asks AlbumService to share and
 * registers the subscription, whose progress and error consumers read the same holder.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.dralavo.commonutil.system.RuntimeContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.util.io.file.UriFileHelper
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

/**
 * 只有一个团队时直接分享到该团队，视频先压缩
 * @see ImagePreviewViewModel.shareToTeamWhenOnlyHasOneTeam
 */
internal suspend fun ImagePreviewViewModel.shareToTeamWhenOnlyHasOneTeamJob(
    mediaInfo: MediaInfo,
    info: Ref.ObjectRef<MediaInfo>,
    teamInfo: TeamInfo
) {
    if (!mediaInfo.isPhoto) {//视频需要先压缩
        compressVideoProgressLiveData.postValue(0F)

        //压缩视频，拿到新的Uri
        val newUri = withContext(Dispatchers.IO) {
            try {
                val srcFile =
                    UriFileHelper.from(RuntimeContext.getApplicationContext(), mediaInfo.uri)
                compressVideo2(srcFile.absolutePath)
            } catch (tt: Throwable) {
                TaggedLog.error("ImagePreviewViewModel", "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: $tt")
                shareToTeamResultLiveData.postValue(LoadStatus.newFailedWithData(tt, info.element))
                // The failure status is already posted here, so null only tells the code below to
                // stop.
                return@withContext null
            }
        }
        newUri ?: return//压缩失败

        // The holder's element is replaced with a copy rather than edited, so the consumers built
        // below see the compressed Uri. Every other field comes from the source item.
        info.element =
            MediaInfo(mediaInfo.id, newUri, mediaInfo.path, mediaInfo.name, mediaInfo.size, mediaInfo.duration, mediaInfo.isPhoto)
    }
    // If the service lookup returns null, nothing is subscribed and disposable stays null.
    val disposable = Axis.getService(AlbumService::class.java)?.run {
        val teamIdList = listOf(teamInfo.lTeamId)
        // Both the source Uri and the possibly compressed Uri are passed. For photos, info.element
        // is used as the caller supplied it.
        shareToTeamDirectly(teamIdList, info.element.isPhoto, mediaInfo.uri!!, info.element.uri)
            ?.subscribeOn(p.c.r.a.b())
            ?.observeOn(p.c.h.c.a.a())
            ?.subscribe(ShareToTeamProgressConsumer(this@shareToTeamWhenOnlyHasOneTeamJob, teamInfo, info), ShareToTeamErrorConsumer(this@shareToTeamWhenOnlyHasOneTeamJob, info))
    }
    disposable?.run { compositeDisposable.add(this) }

    setDisposable(disposable)
}
