/*
 * Queries the device MediaStore for images (JPEG, PNG, HEIC, HEIF, DNG) and MP4 videos and turns
 * each row into a MediaInfo. It keeps the last complete scan of each kind in an in-memory list
 * that every caller shares. The two loaders run on the IO dispatcher and look up each column index
 * by name. They replace their cache, under that list's own lock, only when the cursor was read to
 * the end while the coroutine was still active. Other helpers report which ids still exist or list
 * every id, delete one item through the provider with a file-path fallback, and find where an item
 * belongs in a list sorted newest first by date added.
 */
package com.ai.marki.album.ns.util

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images
import android.provider.MediaStore.Video
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.commonutil.util.FileHelper
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

object AllAlbumUtils {
    private const val TAG = "AllAlbumUtils"
    /**
     * Holds the result of the last complete image scan. Writes clear and refill it inside one
     * synchronized(images) block, so a reader holding the same lock never sees it half filled.
     */
    private val images = arrayListOf<MediaInfo>()
    /**
     * Same rule as the image cache, guarded by synchronized(videos) and filled only by a complete
     * video scan.
     */
    private val videos = arrayListOf<MediaInfo>()
    /**
     * The order of this array does not matter, because the loaders find each index by column name
     * with getColumnIndexOrThrow.
     */
    private val imageProjection = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_TAKEN,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.DATE_MODIFIED
    )
    private val videoProjection = arrayOf(
        MediaStore.Video.VideoColumns._ID,
        MediaStore.Video.VideoColumns.DISPLAY_NAME,
        MediaStore.Video.VideoColumns.DATA,
        MediaStore.Video.VideoColumns.DATE_TAKEN,
        MediaStore.Video.VideoColumns.MIME_TYPE,
        MediaStore.Video.VideoColumns.SIZE,
        MediaStore.Video.VideoColumns.DURATION,//播放时长
        MediaStore.Video.VideoColumns.DATE_ADDED,
        MediaStore.Video.VideoColumns.WIDTH,
        MediaStore.Video.VideoColumns.HEIGHT,
        MediaStore.Video.VideoColumns.DATE_MODIFIED
    )


    /**
     * Returns a copy of the cache when useCache is set and the cache is not empty. Otherwise it
     * queries the provider, newest DATE_ADDED first. An empty cache always leads to a new query,
     * so on a device with no matching images every call rescans. The result is null only when the
     * provider returns no cursor.
     */
    suspend fun loadMediaImg(context: Context, useCache: Boolean = false): List<MediaInfo>? {
        if (useCache && images.isNotEmpty()) {
            return synchronized(images) { images.toList() }
        }
        return withContext(Dispatchers.IO) {
            var mediaList: ArrayList<MediaInfo>? = null
            // This flag decides whether the result replaces the cache. It becomes true only after
            // the loop ends while the coroutine is still active.
            var scanComplete = false
            // Cursor实现了Closeable，所以可以使用use自动关闭
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageProjection, //要查询到列名
                "bucket_id IS NOT NULL AND (${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? or ${MediaStore.Images.Media.MIME_TYPE} = ? )",
                arrayOf(
                    "image/jpg",
                    "image/jpeg",
                    "image/png",
                    "image/heic",
                    "image/x-adobe-dng",
                    "image/heif"
                ),//查询条件
                "${MediaStore.Images.Media.DATE_ADDED} DESC"//排序
            )?.use { cursor ->
                try {
                    // The list is created before the column lookups, so if a lookup throws, the
                    // caller gets an empty list rather than null.
                    mediaList = ArrayList()
                    // getColumnIndexOrThrow throws when a column is missing. That exception lands
                    // in the catch below, which logs it, and the cache is not replaced.
                    val idColumn = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media._ID) ?: 0
                    val nameColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME) ?: 0
                    val fileSizeColunm =
                        cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE) ?: 0
                    val pathColumn = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) ?: 0
                    val dataAddColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED) ?: 0

                    val dataModiColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED) ?: 0
                    val mimetypeColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE) ?: 0
                    val dateTakenColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN) ?: 0

                    // Checking isActive stops the scan when the coroutine is cancelled, without
                    // throwing. The partial list is then returned but not cached.
                    while (cursor?.moveToNext() == true && isActive) {
                        val id =
                            cursor.getLong(idColumn) //getLong表示是长整数 通过调用cursor中提供的get方法获取到指定数据并赋值
                        val name = cursor.getString(nameColumn)
                        val fileSize = cursor.getLong(fileSizeColunm)
                        val path = cursor.getString(pathColumn)
                        /** 添加时间  */
                        val datadd = cursor.getLong(dataAddColumn)
                        val datemod = cursor.getLong(dataModiColumn)
                        /** 媒体格式  */
                        val mimeType = cursor.getString(mimetypeColumn)
                        val datetaken = cursor.getLong(dateTakenColumn)

                        // Images take no size or length from the cursor here: width, height and
                        // duration stay 0. The uri is built from the file path, not from the row
                        // id.
                        val mediaInfo = MediaInfo(
                            id = id.toInt(),
                            uri = Uri.fromFile(File(path)),
                            path = path,
                            name = name,
                            size = fileSize,
                            duration = 0,
                            isPhoto = true,//图片
                            dateAdd = datadd,
                            width = 0,
                            height = 0,
                            mimeType = mimeType,
                            dateTaken = datetaken,
                            dateModify = datemod
                        )
                        mediaList!!.add(mediaInfo)
                    }
                    // isActive is read again here, so a loop that stopped because the coroutine
                    // was cancelled leaves this false and the cache is kept.
                    scanComplete = isActive
                } catch (e: Exception) {
                    TaggedLog.exception(TAG, e, "loadMediaImg error")
                }
            }
            // mediaList stays null only when the provider returned no cursor, and then the cache
            // is left as it was. After an exception or a cancellation, the rows read so far are
            // returned and the cache is left as it was.
            mediaList?.takeIf { scanComplete }?.let {
                // The clear and the refill happen under one lock, so a cached read made under this
                // same lock gets either the old list or the new one.
                synchronized(images) {
                    images.clear()
                    images.addAll(it)
                }
            }
            mediaList
        }
    }

    /**
     * Follows the same cache and scan rules as loadMediaImg. The selection keeps only video/mp4
     * rows whose SIZE is greater than 10240 bytes, so a file of exactly 10240 bytes is left out.
     */
    suspend fun loadMediaVideo(context: Context, useCache: Boolean = false): List<MediaInfo>? {
        if (useCache && videos.isNotEmpty()) {
            // This returns a copy, like the image loader, so a later refresh does not change
            // what the caller already holds.
            return synchronized(videos) { videos.toList() }
        }
        return withContext(Dispatchers.IO) {
            val URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            var mediaList: ArrayList<MediaInfo>? = null
            var scanComplete = false
            context.contentResolver.query(
                URI,
                videoProjection, //要查询到列名
                "bucket_id IS NOT NULL AND (${MediaStore.Video.Media.MIME_TYPE} = ? ) and (${MediaStore.Video.Media.SIZE} > ?)",
                arrayOf(
                    "video/mp4",
                    "10240"//去除小于10KB的视频
                ),//查询条件
                "${MediaStore.Video.Media.DATE_ADDED} DESC"//排序
            )?.use { cursor ->
                try {
                    // As in the image loader, a failed column lookup returns an empty list and
                    // leaves the cache unchanged.
                    mediaList = ArrayList()
                    val idColumn = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media._ID) ?: 0
                    val nameColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME) ?: 0
                    val fileSizeColunm =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE) ?: 0
                    val pathColumn = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA) ?: 0
                    cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    val dataAddColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED) ?: 0

                    val dataModiColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_MODIFIED) ?: 0
                    val widthColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH) ?: 0
                    val heightColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT) ?: 0
                    val mimetypeColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE) ?: 0
                    val dateTakenColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN) ?: 0
                    val durationColumn =
                        cursor?.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION) ?: 0

                    while (cursor?.moveToNext() == true && isActive) {
                        val id =
                            cursor.getLong(idColumn) //getLong表示是长整数 通过调用cursor中提供的get方法获取到指定数据并赋值
                        val name = cursor.getString(nameColumn)
                        val fileSize = cursor.getLong(fileSizeColunm)
                        val path = cursor.getString(pathColumn)
                        //该影片的添加时间
                        val datadd = cursor.getLong(dataAddColumn)
                        val datemod = cursor.getLong(dataModiColumn)
                        val contentUri: Uri = ContentUris.withAppendedId(URI, id)
                        //该影片的大小
                        val videoWidth = cursor.getInt(widthColumn)
                        val videoHeight = cursor.getInt(heightColumn)
                        //该影片的mime_type
                        val mimeType = cursor.getString(mimetypeColumn)
                        val datetaken = cursor.getLong(dateTakenColumn)

                        // As for images, the uri comes from File(path), so callers get a file uri
                        // and not a content uri.
                        val mediaInfo = MediaInfo(
                            id = id.toInt(),
                            uri = Uri.fromFile(File(path)),
                            path = path,
                            name = name,
                            size = fileSize,
                            duration = cursor.getLong(durationColumn),
                            isPhoto = false,//视频
                            dateAdd = datadd,
                            width = videoWidth,
                            height = videoHeight,
                            mimeType = mimeType,
                            dateTaken = datetaken,
                            dateModify = datemod
                        )

                        mediaList!!.add(mediaInfo)
                    }
                    // Cancellation during the loop leaves this false, so a partial video list is
                    // returned but never cached.
                    scanComplete = isActive
                } catch (e: Exception) {
                    TaggedLog.exception(TAG, e, "loadMediaVideo error")
                }
            }
            mediaList?.takeIf { scanComplete }?.let {
                synchronized(videos) {
                    videos.clear()
                    videos.addAll(it)
                }
            }
            mediaList
        }
    }

    /**
     * Returns those of the given ids that still have a row in the image table. The ids are joined
     * straight into the selection, so [3, 7, 9] becomes "_id IN (3,7,9)". Results follow the
     * provider's order, not the input order. A null cursor reaches use as null, the loop never
     * runs, and the result is an empty list.
     */
    suspend fun checkImgExistByIds(context: Context, ids: List<Int>): List<Int> {
        return withContext(Dispatchers.IO) {
            context.contentResolver.query(
                Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(Images.Media._ID),
                "${Images.Media._ID} IN (${ids.joinToString(",")})",
                null,
                null
            )
                .use { cursor ->
                    ArrayList<Int>().apply {
                        while (cursor?.moveToNext() == true) {
                            // The column index is looked up again for every row. A missing column
                            // throws out of this method, because this loop has no catch.
                            val id = cursor.getInt(cursor.getColumnIndexOrThrow(Images.Media._ID))
                            add(id)
                        }
                    }
                }
        }
    }

    /**
     * Same as checkImgExistByIds, but for the video table; ids not found are simply absent from
     * the result.
     */
    suspend fun checkVideoExistByIds(context: Context, ids: List<Int>): List<Int> {
        return withContext(Dispatchers.IO) {
            context.contentResolver.query(
                Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(Video.Media._ID),
                "${Video.Media._ID} IN (${ids.joinToString(",")})",
                null,
                null
            )
                .use { cursor ->
                    ArrayList<Int>().apply {
                        while (cursor?.moveToNext() == true) {
                            val id = cursor.getInt(cursor.getColumnIndexOrThrow(Video.Media._ID))
                            add(id)
                        }
                    }
                }
        }
    }

    /**
     * Lists every image id with no MIME or bucket filter, so it can include rows that loadMediaImg
     * leaves out. An exception while reading is printed, and the ids read before it are still
     * returned.
     */
    suspend fun loadAllImageIds(context: Context): List<Int> {
        return withContext(Dispatchers.IO) {
            context.contentResolver.query(
                Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(Images.Media._ID),
                null, null, null
            )
                .use { cursor ->
                    ArrayList<Int>().apply {
                        try {
                            while (cursor?.moveToNext() == true) {
                                val id =
                                    cursor.getInt(cursor.getColumnIndexOrThrow(Images.Media._ID))
                                add(id)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }

    /**
     * Lists every video id with no MIME or size filter. As for images, an exception keeps the ids
     * already read.
     */
    suspend fun loadAllVideoIds(context: Context): List<Int> {
        return withContext(Dispatchers.IO) {
            context.contentResolver.query(
                Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(Video.Media._ID),
                null, null, null
            )
                .use { cursor ->
                    ArrayList<Int>().apply {
                        try {
                            while (cursor?.moveToNext() == true) {
                                val id =
                                    cursor.getInt(cursor.getColumnIndexOrThrow(Video.Media._ID))
                                add(id)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        }
    }

    /**
     * Deletes one row by id, from the image or video table as isPhoto says. It does not touch the
     * in-memory caches, so a cached list can still hold the deleted item until the next full scan.
     * Any exception from either the provider or the file step is logged and returns false.
     */
    fun deleteMedia(context: Context, media: MediaInfo): Boolean {
        return try {
            TaggedLog.info(TAG, "deleteMedia media = ${media.path}")
            val contentResolver = context.contentResolver
            val count = if (media.isPhoto) {
                contentResolver.delete(
                    Images.Media.EXTERNAL_CONTENT_URI,
                    "${Images.Media._ID}= ? ",
                    arrayOf("${media.id}")
                )
            } else {
                contentResolver.delete(
                    Video.Media.EXTERNAL_CONTENT_URI,
                    "${Video.Media._ID} = ?",
                    arrayOf("${media.id}")
                )
            }
            TaggedLog.info(TAG, "deleteMedia media = ${media.path},status = $count")
            // The file-path delete runs only when the provider removed no rows. For example, count
            // 1 returns true at once, while count 0 returns whatever FileHelper.deleteFilePath
            // returns for media.path.
            val result = count > 0 || FileHelper.deleteFilePath(media.path)
            TaggedLog.info(TAG, "deleteMedia media = ${media.path},result = $result")
            result
        } catch (e: Exception) {
            TaggedLog.error(TAG, "deleteMedia media Error:${e.message}")
            false
        }
    }

    /**
     * 计算插入的媒体添加序号,保持与mediaList中添加时间有序
     */
    fun indexByDateAdded(currMediaInfo: MediaInfo?, mediainfoList: List<MediaInfo>): Int {
        // A null item is treated like one with no date, through the -1 default.
        var dateAdd = currMediaInfo?.dateAdd ?: -1L
        if (dateAdd < 0L) {
            // With no usable date, the item goes to the front of a non-empty list, and an empty
            // list gives -1.
            return if (mediainfoList.isNotEmpty()) 0 else -1
        }
        // Finds the first entry that is not newer, so the new item goes before it. For [50, 40,
        // 30] and 40 this gives index 1, ahead of the existing 40; for 45 it also gives 1.
        mediainfoList.firstOrNull { it.dateAdd <= dateAdd }?.run {
            return mediainfoList.indexOf(this)
        }
        // Reached only when every entry is newer than the current one. For [50, 40, 30] and 10,
        // this returns 3, the list size. An empty list falls
        // through to -1.
        mediainfoList.lastOrNull { it.dateAdd > dateAdd }?.run {
            return mediainfoList.size
        }
        return -1
    }
}
