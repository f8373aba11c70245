/*
 * Deletes the media at a list position. It removes the file through MediaUtils, then drops the
 * item from the in-memory list and the media database, posts the position to countLive and returns
 * true. A DeleteSingleMediaEvent goes out on Sly only after such a success.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.util.MediaDataBaseHelper
import com.ai.marki.album.util.MediaUtils
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

private suspend fun AllImagePreviewViewModel.delete(position: Int): Boolean {
    TaggedLog.debug("AllImagePreviewViewModel", "delete position=${position}")
    var deleteSuccess = false
    try {
        // An index at or past the end returns false with nothing deleted; for example, position 3
        // in a three-item list. A negative index throws, and the catch returns false.
        if (getMediaInfoList().size <= position) return false
        val mediaInfo = getMediaInfoList()[position]
        deleteSuccess = MediaUtils.deleteMedia(RuntimeContext.getApplicationContext(), mediaInfo)
        if (!deleteSuccess) {
            TaggedLog.error(
                "AllImagePreviewViewModel",
                "delete error,mediaInfo = ${mediaInfo.path}"
            )
            return false
        }
        // The item leaves the list only after the file delete has succeeded, so a failed delete
        // leaves the list and the database untouched.
        val media = getMediaInfoList().removeAt(position)
        MediaDataBaseHelper.deleteMedias(arrayListOf(media))
        countLive.postValue(position)
        TaggedLog.info("AllImagePreviewViewModel", "delete success,media = ${mediaInfo.path}")
        return true
    } catch (e: Exception) {
        // No delete event is posted when an exception interrupts the deletion.
        deleteSuccess = false
        return false
    } finally {
        if (deleteSuccess) {
            Sly.postMessage(DeleteSingleMediaEvent())
        }
    }
}
