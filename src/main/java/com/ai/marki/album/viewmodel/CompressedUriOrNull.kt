/*
 * Copies the media item's URI to a temporary file and returns whatever URI compressVideoStatic
 * gives for that file's path. Any Throwable is logged, posted as a failure carrying info.element
 * to shareToTeamResultLive, and turned into null.
 */
package com.ai.marki.album.viewmodel

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

/**
 * 压缩视频信息或者返回空就是抛出异常
 */
internal suspend fun AllImagePreviewViewModel.compressedUriOrNull(
    mediaInfo: MediaInfo,
    info: Ref.ObjectRef<MediaInfo>
): Uri? {
    return try {
        val result = FileHelper
            .copyUriToTempFile(RuntimeContext.getContext(), mediaInfo.uri)
            .absolutePath
        compressVideoStatic(result)
    } catch (e: Throwable) {
        TaggedLog.error("AllImagePreviewViewModel", "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: $e")
        // On this path the failure is already reported, so the sharing caller simply returns on
        // null.
        shareToTeamResultLive.postValue(
            LoadStatus.newFailedFromErrorWithData(e, info.element)
        )
        null
    }
}
