/*
 * Builds a MediaInfo list by listing files directly from the app cache folder "Camera" and from
 * MediaUtils.getSystemCameraDir(). Matching files from both folders are merged, then cut down to
 * the first under MediaUtils.fileNameComparator or sorted by it. Besides returning the list, the
 * function posts the first item's uri, or null when nothing is found or an error occurs, through
 * MediaUtils.getUriData().
 */
package com.ai.marki.album.util

import android.net.Uri
import android.util.Log
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import tv.athena.util.RuntimeInfo

internal suspend fun CoroutineScope.scanCameraMediaList(pickFirst: Boolean, fileType: Int): ArrayList<MediaInfo> {
    val list = ArrayList<MediaInfo>()
    try {
        MediaUtils.lastScanTime = System.currentTimeMillis()
        val markiMediaFile = AppCacheFileUtil.getCacheDir("Camera")
        val systemCameraDir = MediaUtils.getSystemCameraDir()
        // Scanning goes ahead when at least one folder is non-null and either the cache folder
        // exists or the system folder is null or exists. For example, a null cache folder with a
        // missing system folder posts null at once.
        if ((markiMediaFile != null || systemCameraDir != null) && (markiMediaFile?.exists() == true ||
                        systemCameraDir == null || systemCameraDir.exists())) {
            // A file is kept only if its name starts with Marki, marki, Puzzle or puzzle, it
            // matches fileType, it is larger than 10 * 1024 = 10240 bytes and isPathValid accepts
            // it; the system folder uses the same filter.
            val fileArray = markiMediaFile?.listFiles { pathname -> (pathname.name.startsWith("Marki")
                    || pathname.name.startsWith("marki") || pathname.name.startsWith("Puzzle") || pathname.name.startsWith("puzzle"))
                    && MediaUtils.isMatchMediaType(pathname.path, fileType)
                    && pathname.length() > 10L * 1024L
                    && MediaUtils.isPathValid(pathname.absolutePath)
            }

            val extFileArray = systemCameraDir?.listFiles { pathname -> (pathname.name.startsWith("Marki")
                    || pathname.name.startsWith("marki") || pathname.name.startsWith("Puzzle") || pathname.name.startsWith("puzzle"))
                    && MediaUtils.isMatchMediaType(pathname.path, fileType)
                    && pathname.length() > 10L * 1024L
                    && MediaUtils.isPathValid(pathname.absolutePath)
            }

            if ((fileArray == null || fileArray.isEmpty()) && (extFileArray == null || extFileArray.isEmpty())) {
                MediaUtils.getUriData().postValue(null)
            } else {
                val fileList = ArrayList<File>()
                fileArray?.toList()?.let { list -> fileList.addAll(list) }
                extFileArray?.toList()?.let { list -> fileList.addAll(list) }
                // At this point fileList holds at least one file, so Collections.min cannot fail
                // on an empty list.
                if (pickFirst) {
                    val file = Collections.min(fileList, MediaUtils.fileNameComparator)
                    fileList.clear()
                    fileList.add(file)
                } else {
                    Collections.sort(fileList, MediaUtils.fileNameComparator)
                }
                val mediaList = fileList.map {
                    Log.e("MediaUtils.getMedia", "it path = ${it.absolutePath},length = ${it.length()}")

                    val isVideo = MediaUtils.isMatchMediaType(it.absolutePath, 0)
                    val duration = MediaUtils.queryVideoDuration(RuntimeInfo.getAppContext(), it.absolutePath, isVideo)
                    val uri = Uri.fromFile(it)
                    // id is always 0 because these entries come from the file system, not from a
                    // provider row.
                    MediaInfo(id = 0, uri = uri, path = it.absolutePath, name = it.name, size = it.length(), duration = duration,
                            isPhoto = isVideo)
                }.toList()

                if (mediaList.isNotEmpty()) {
                    list.clear()
                    list.addAll(mediaList)
                    TaggedLog.debug("MediaUtils", "getMediaList ${list[0].uri} ")
                    MediaUtils.getUriData().postValue(list[0].uri)
                } else {
                    MediaUtils.getUriData().postValue(null)
                }

                TaggedLog.info("MediaUtils", "getMediaList: cost = ${System.currentTimeMillis() - MediaUtils.lastScanTime}ms," +
                        "pickFirst = $pickFirst," +
                        "fileArray.size = ${fileArray?.size}," +
                        "extFileArray.size = ${extFileArray?.size}," +
                        "fileList.size = ${fileList.size}")
            }
        } else {
            MediaUtils.getUriData().postValue(null)
        }
    } catch (e: Exception) {
        // On any exception null is posted and the list is returned as it stands, which is empty
        // unless the failure came after addAll.
        MediaUtils.getUriData().postValue(null)
        TaggedLog.error("MediaUtils", e, "getMediaList: Exception,${e.message}")
    }
    return list
}
