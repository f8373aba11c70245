/*
 * Turns a media item's URI into a local file path, hands it to the view model's compressVideo and
 * returns that result; any error is logged, posted as a failed share result carrying info's
 * element, and gives null.
 */
package com.ai.marki.album.viewmodel

import android.net.Uri

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog

import kotlin.jvm.internal.Ref

internal suspend fun shareToTeamVideoUri(
        model: ImagePreviewViewModel,
        mediaInfo: MediaInfo,
        info: Ref.ObjectRef<MediaInfo>
): Uri? {
    return try {
        //获取文件
        val file = FileHelper.getFileFromUri(RuntimeContext.getContext(), mediaInfo.uri)
        model.compressVideo(file.absolutePath)
    } catch (e: Throwable) {
        TaggedLog.error("ImagePreviewViewModel", "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: $e")
        // postValue lets the failure be reported from a non-main thread.
        model.shareResultLiveData.postValue(
                LoadStatus.newFailedFromErrorWithData(e, info.element))
        return null
    }
}
