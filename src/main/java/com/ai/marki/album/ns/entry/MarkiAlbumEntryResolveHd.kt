/*
 * Activity extensions that hand an item and path to the HD view model, and correct a file's
 * orientation using the entry model's temp files.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.util.HDExtend

suspend fun MarkiAlbumEntryActivity.requestHdResult(item: MediaInfo, realPath: String): HDResultInfo? {
    return hdViewModel.requestHD(this, item, realPath)
}

fun MarkiAlbumEntryActivity.resolveRealPath(originalPath: String): String {
    return HDExtend.correctOrientation("MAEntryActivity", originalPath, entryViewModel.tempFiles)
}
