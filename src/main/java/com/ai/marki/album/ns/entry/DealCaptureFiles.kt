/*
 * Adds newly captured files to the album list, handling the original file before the effect file.
 * For each file that is non-null and exists on disk, it waits 100 ms, looks up its media id with
 * queryMediaId, and passes a MediaInfo to insertToFirst only when that id is positive.
 */
package com.ai.marki.album.ns.entry

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import kotlinx.coroutines.delay
import java.io.File

/**
 * 处理拍摄生成的文件
 */
internal suspend fun MarkiAlbumEntryViewModel.dealCaptureFiles(
    originalFile: File?,
    effectFile: File?
) {
    if (originalFile != null && originalFile.exists()) {
        delay(100)
        val id = queryMediaId(originalFile)
        // A zero or negative id skips only this file, and the effect file is still processed.
        if (id > 0) {
            // The size comes from File.length(). The last two arguments are fixed at 0 and true
            // for every captured file.
            val mediaInfo = MediaInfo(
                id,
                Uri.fromFile(originalFile),
                originalFile.absolutePath,
                originalFile.name,
                originalFile.length(),
                0, true
            )
            insertToFirst(mediaInfo)
        }
    }
    if (effectFile != null && effectFile.exists()) {
        delay(100)
        val id = queryMediaId(effectFile)
        if (id > 0) {
            val mediaInfo = MediaInfo(
                id,
                Uri.fromFile(effectFile),
                effectFile.absolutePath,
                effectFile.name,
                effectFile.length(),
                0, true
            )
            insertToFirst(mediaInfo)
        }

    }
}
