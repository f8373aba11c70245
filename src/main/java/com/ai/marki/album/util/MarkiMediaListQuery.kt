/*
 * Collects media records from MediaUtils.getMediaListByType and orders them with
 * MediaUtils.nameComparator, or reduces them to the single smallest entry when pickFirst is set.
 * It publishes the first entry's uri (or null) to MediaUtils.uriLiveData and returns the list. Any
 * exception posts null instead of a uri and returns whatever the list held at that point.
 */
package com.ai.marki.album.util

import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import java.util.Collections

internal suspend fun getMarkiMediaListByQueryBlock(mediaType: Int, pickFirst: Boolean): ArrayList<MediaInfo> {
    val fileList = ArrayList<MediaInfo>()
    try {
        // MediaLoaderCallback also reads this start time when it logs its own load cost.
        MediaUtils.lastScanTime = System.currentTimeMillis()
        // Type 2 merges the results of two calls, getMediaListByType(true) and
        // getMediaListByType(true, true). Type 0 makes a single call with false as the second
        // argument, and every other type makes a single call with true.
        val fileArray: MutableList<MediaInfo>? = when (mediaType) {
            2 -> {
                val extFileArray = MediaUtils.getMediaListByType(true)
                extFileArray?.let { fileList.addAll(it) }
                MediaUtils.getMediaListByType(true, true)
            }

            0 -> {
                MediaUtils.getMediaListByType(true, false)
            }

            else -> {
                MediaUtils.getMediaListByType(true, true)
            }
        }

        fileArray?.let { fileList.addAll(it) }
        if (pickFirst) {
            // Collections.min throws on an empty list, so no results lead to the catch below,
            // which posts null and returns the empty list.
            val info = Collections.min(fileList, MediaUtils.nameComparator)
            fileList.clear()
            fileList.add(info)
        } else {
            //按照文件名排序
            Collections.sort(fileList, MediaUtils.nameComparator)
        }

        if (fileList.isNotEmpty()) {
            MediaUtils.uriLiveData.postValue(fileList[0].uri)
        } else {
            MediaUtils.uriLiveData.postValue(null)
        }
        TaggedLog.info(
            "MediaUtils",
            "getMarkiMediaListByQuery: MediaUtils2 onFinished, cost = ${System.currentTimeMillis() - MediaUtils.lastScanTime}ms" +
                    ",pickFirst = $pickFirst,fileArray.size = ${fileList.size},extFileArray.size = ${fileList.size},fileList.size = ${fileList.size}"
        )
    } catch (e: Exception) {
        // The catch replaces the uri publish, so observers still get null whenever the query
        // fails.
        MediaUtils.uriLiveData.postValue(null)
        TaggedLog.error("MediaUtils", e, "getMarkiMediaListByQuery: Exception," + e.message)
    }
    return fileList
}
