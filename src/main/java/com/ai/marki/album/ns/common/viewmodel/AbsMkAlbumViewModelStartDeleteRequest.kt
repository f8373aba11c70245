/*
 * Asks MarkiAlbumUtils to delete the given media for the activity and waits for its result. When
 * the call reports failure, it shows a delete-failed toast and posts a DeleteSingleMediaEvent
 * through Sly. A successful result leads to no further action here.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Activity
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

internal suspend fun startDeleteRequest(activity: Activity,deleteList: List<MediaInfo>) {
    TaggedLog.e("mkAlbumSearch", "PartitionStorage startDeleteRequest deleteMediaRequest")
    val result = MarkiAlbumUtils.deleteMediaRequest(activity, deleteList)
    // Only a false result gives feedback, and the event is posted after the toast is shown.
    if (!result) {
        ToastUtil.showToastRes(R.string.album_delete_fail)
        Sly.postMessage(DeleteSingleMediaEvent())
    }
}
