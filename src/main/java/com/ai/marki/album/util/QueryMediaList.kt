/*
 * Gathers MediaInfo entries through MediaUtils.getMediaListByType according to fileType. It then
 * either keeps only the entry that orders first under MediaUtils.dateAddComparator or sorts all
 * entries by it. MediaUtils.lastScanTime is shared with scanCameraMediaList and is reset on entry,
 * so the logged cost covers only this call.
 */
package com.ai.marki.album.util

import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import java.util.Collections
import kotlinx.coroutines.CoroutineScope

@Suppress("DEPRECATION")
internal suspend fun CoroutineScope.queryMediaList(fileType: Int, pickFirst: Boolean): ArrayList<MediaInfo>{
    val list = ArrayList<MediaInfo>()
    try {
        MediaUtils.lastScanTime = System.currentTimeMillis()

        // fileType 2 merges two calls (second argument omitted, then true), 0 passes false and any
        // other value passes true; a null result adds nothing to the list.
        if (fileType == 2) {
            val imageList = MediaUtils.getMediaListByType(false)
            imageList?.let { list.addAll(imageList) }
            val videoList = MediaUtils.getMediaListByType(false, true)
            videoList?.let { list.addAll(videoList) }
        } else if(fileType == 0) {
            val imageList = MediaUtils.getMediaListByType(false, false)
            imageList?.let { list.addAll(imageList) }
        } else {
            val video = MediaUtils.getMediaListByType(false, true)
            video?.let { list.addAll(video) }
        }


        // On an empty list Collections.min throws NoSuchElementException, which the catch below
        // logs, so the caller gets an empty list rather than a crash.
        if (pickFirst) {
            val file = Collections.min(list, MediaUtils.dateAddComparator)
            list.clear()
            list.add(file)
        } else {
            Collections.sort(list, MediaUtils.dateAddComparator)
        }

        TaggedLog.info("MediaUtils", "getMediaListByQuery: MediaUtils2 onFinished, cost = ${System.currentTimeMillis() - MediaUtils.lastScanTime}ms," +
                "pickFirst = $pickFirst," +
                "fileArray.size = ${list.size}," +
                "extFileArray.size = ${list.size}," +
                "fileList.size = ${list.size}")
    } catch (e: Exception) {
        TaggedLog.error("MediaUtils", e, "getMediaListByQuery: Exception,${e.message}")
    }

    return  list
}
