/*
 * Deletes the media entry at a list position. It removes the entry from mediaList, deletes the
 * media through MarkiAlbumUtils.deleteMedia, and then calls deleteInternal. A
 * DeleteSingleMediaEvent is posted from the finally block only when the call returns true.
 */
package com.ai.marki.album.ns.entry

import android.content.Context
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

private const val TAG = "MarkiAlbumEntryViewModel"

internal suspend fun MarkiAlbumEntryViewModel.deleteImmediateTask(position: Int): Boolean {
    var success = false
    try {
        // An out-of-range position returns false before the list is touched, and no event is
        // posted.
        if (position < 0 || position >= mediaList.size) {
            return false
        }
        val entity: MediaInfo = mediaList[position]
        //先从列表删除
        mediaList.remove(entity)
        val context: Context = RuntimeContext.getApplicationContext()
        success = MarkiAlbumUtils.deleteMedia(context, entity)
        if (!success
            && !entity.path.isNullOrEmpty()
        ) {
            // A failed delete still counts as success when the file at the path no longer exists.
            val file = File(entity.path ?: "")
            if (!file.exists()) {
                TaggedLog.i(
                    TAG,
                    "删除的图片/视频不存在"
                )
                success = true
            }
        }

        if (!success) {
            TaggedLog.e(
                TAG,
                "PartitionStorage deleteImmediate error,media = " + entity.path
            )
            return false
        }
        // Any exception from here on is caught and clears success, so the event is not posted.
        deleteInternal(entity.id, position)
        TaggedLog.i(
            TAG,
            "PartitionStorage deleteImmediate success,media = " + entity.path
        )
        return true
    } catch (e: CancellationException) {
        success = false
        throw e
    } catch (e: Exception) {
        TaggedLog.e(
            TAG,
            "PartitionStorage deleteImmediate exception: " + e.message
        )
        success = false
        return false
    } finally {
        if (success) {
            Sly.postMessage(DeleteSingleMediaEvent())
        }
    }
}
