/*
 * Asks MarkiAlbumUtils.deleteMediaRequest to delete the given media from the activity, and logs
 * the call first.
 */
package com.ai.marki.album.ns.viewmodel

import android.app.Activity
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

/**
 *  开始删除
 */
fun startDeleteRequest(activity: Activity, deleteList: MutableList<MediaInfo>) {
    TaggedLog.error("MarkiAllImagePreviewViewModel", "PartitionStorage startDeleteRequest deleteMediaRequest")
    // A false return means the request failed, so the failure toast is shown and a
    // DeleteSingleMediaEvent is posted through Sly.
    if (!MarkiAlbumUtils.deleteMediaRequest(activity, deleteList)) {
        ToastUtil.showToastRes(R.string.album_delete_fail)
        Sly.postMessage(DeleteSingleMediaEvent())
    }
}
