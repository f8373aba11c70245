/*
 * Checks whether a media item's file is larger than 20 MB, which blocks it from syncing.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.FileUtil2
import java.io.File
import tv.athena.util.common.FileUtils

/**
 * 判断素材是否超过20M 超过不允许同步
 */
internal suspend fun isOverSizeLimit(mediaInfo: MediaInfo, activity: MarkiAllImagePreviewActivity): Boolean {
    // Media with a uri is first copied to a temp file so that its length can be measured.
    val synchronizationFile: File = if (mediaInfo.uri != null) {
        FileUtil2.copyUriToTempFile(activity, mediaInfo.uri!!)
    } else {
        File(mediaInfo.path)
    }
    return FileUtils.getFileLength(synchronizationFile) > 20 * 1024 * 1024L
}
