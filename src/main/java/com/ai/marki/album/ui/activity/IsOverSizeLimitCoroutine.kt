/*
 * Checks whether a media item is over the 20 MB limit, measuring a temp copy of its uri or else
 * the file at its path.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.FileUtil2
import java.io.File
import tv.athena.util.common.FileUtils

/**
 * 是否大于20M
 */
internal suspend fun AllImagePreviewActivity.isOverSizeLimit(mediaInfo: MediaInfo): Boolean {
    val uri = mediaInfo.uri
    val file = if (uri != null) FileUtil2.copyUriToTempFile(this, uri) else File(mediaInfo.path)
    val size = FileUtils.getFileLength(file)
    // The check is strictly greater, so exactly 20,971,520 bytes still passes.
    return size > 20 * 1024 * 1024
}
