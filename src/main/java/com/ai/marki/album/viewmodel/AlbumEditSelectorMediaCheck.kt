/*
 * Removes entries from the view model's mediaList whose photo or video no longer exists on the
 * device, then posts FAILED if the list ends up empty and SUCCESS otherwise. Items are split by
 * isPhoto, and each group's ids are checked in a separate async child of the receiver scope, so
 * both queries run at the same time. The ids that still exist fill two sets, and the list is
 * filtered against those sets. The list is changed in place, so anyone else holding mediaList sees
 * the filtered contents.
 */
package com.ai.marki.album.viewmodel

import android.app.Application
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.AllAlbumUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

private const val TAG = "AlbumEditSelectorViewModel"

suspend fun CoroutineScope.checkMediaExist(model: AlbumEditSelectorViewModel) {
    TaggedLog.info(TAG, "----checkMediaExist begin-----")

    val list = model.mediaList
    val photoOrVideo = list.groupBy {
        it.isPhoto
    }
    val photoIds = photoOrVideo[true]?.map {
        it.id
    }
    // Stays null when a group has no ids, so no query runs and that group's existence set below
    // stays empty.
    var deferredPhotos: Deferred<List<Int>?>? = null
    if (!photoIds.isNullOrEmpty()) {
        deferredPhotos = async {
            AllAlbumUtils.checkImgExistByIds(model.getApplication<Application>(), photoIds)
        }
    }

    val videoIds = photoOrVideo[false]?.map {
        it.id
    }
    var deferredVideos: Deferred<List<Int>?>? = null
    if (!videoIds.isNullOrEmpty()) {
        deferredVideos = async {
            AllAlbumUtils.checkVideoExistByIds(model.getApplication<Application>(), videoIds)
        }
    }

    // 图片和视频的检查并行执行，之后依次等待结果
    val photoExistSet = HashSet<Int>().apply {
        // A null result from the check counts as no existing ids, so every item of that kind is
        // then removed.
        deferredPhotos?.await()?.let {
            addAll(it)
        }
    }
    val videoExistSet = HashSet<Int>().apply {
        deferredVideos?.await()?.let {
            addAll(it)
        }
    }

    TaggedLog.info(TAG, "checkMediaExist exist end")
    val filterList = ArrayList<MediaInfo>().apply {
        list.forEach {
            if ((it.isPhoto && photoExistSet.contains(it.id))
                    || (!it.isPhoto && videoExistSet.contains(it.id))) {
                add(it)
            }
        }
    }

    // The list is only rewritten when something was dropped. For example, 5 items with 2 missing
    // leave 3.
    if (filterList.size < list.size) {
        list.clear()
        list.addAll(filterList)
    }

    TaggedLog.info(TAG, "----checkMediaExist end-----")

    model.loadStatus.postValue(
            if (model.mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS
    )
}
