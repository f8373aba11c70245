/*
 * Builds MediaStore queries for Marki_-prefixed JPEG, PNG, HEIC and MP4 files and maps result rows
 * into MediaInfo. A caller picks a projection, the matching selection and argument array, and
 * pageOrder for paging. Each cursor row then goes to cursorToMediaInfo, which falls back to
 * extractVideoDuration when a video row reports zero duration.
 */
package com.ai.marki.album.util

import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import com.ai.marki.album.api.bean.MediaInfo

object MediaStoreQueries {
    val baseProjection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATA
    )
    /**
     * Video rows need this projection or dateProjection. cursorToMediaInfo reads DURATION for
     * every non-image row, and without that column getColumnIndexOrThrow throws, so the row
     * becomes null.
     */
    val durationProjection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Video.Media.DURATION
    )

    val dateProjection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATA, MediaStore.Video.Media.DURATION
    )

    /**
     * The external Files table holds images and videos together, so a single query with
     * allSelection can return both.
     */
    val filesUri = MediaStore.Files.getContentUri("external")
    val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    // 只查询文件名以 Marki_ 开头的图片
    val imageSelection =
        "(${MediaStore.Files.FileColumns.MIME_TYPE}=? or ${MediaStore.Files.FileColumns.MIME_TYPE}=? or ${MediaStore.Files.FileColumns.MIME_TYPE}=? or ${MediaStore.Files.FileColumns.MIME_TYPE}=? ) and ${MediaStore.Files.FileColumns.DISPLAY_NAME} like ?"
    /**
     * The five arguments bind in order to the four MIME placeholders and then the LIKE pattern,
     * where % matches any text after Marki_.
     */
    val imageSelectionArgs = arrayOf("image/jpeg", "image/png", "image/jpg", "image/heic", "Marki_%")

    val videoSelection =
        "${MediaStore.Files.FileColumns.MIME_TYPE}=? and ${MediaStore.Files.FileColumns.DISPLAY_NAME} like ?"
    val videoSelectionArgs = arrayOf("video/mp4", "Marki_%")

    val allSelection = "($imageSelection or $videoSelection)"

    /**
     * The arguments must follow the order of allSelection's placeholders: seven in all, the five
     * image ones first and then the two video ones.
     */
    val allSelectionArgs = imageSelectionArgs + videoSelectionArgs

    // 按添加时间倒序分页
    fun pageOrder(start: Int, count: Int): String {
        // LIMIT and OFFSET are appended to the sort order. For example, start 40 and count 20 give
        // "date_added DESC limit 20 offset 40", which is the third page of 20.
        return "${MediaStore.Files.FileColumns.DATE_ADDED} DESC limit $count offset $start"
    }

    fun cursorToMediaInfo(context: Context, cursor: Cursor?): MediaInfo? {
        // A null cursor, or any exception while reading the current row, gives null instead of a
        // partial MediaInfo.
        if (cursor != null) {
            try {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                // Any MIME type other than the four image types is treated as video. The content
                // URI is built by appending the row id to the images or videos collection URI.
                val mimeTypeColumn =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                val uri: Uri
                var duration: Long
                val isImage: Boolean
                // 根据 MIME_TYPE 区分图片和视频
                when (mimeTypeColumn) {
                    "image/heic",
                    "image/jpeg", "image/jpg", "image/png" -> {
                        isImage = true
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id.toString()).build()
                        duration = 0L
                    }
                    else -> {
                        isImage = false
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(id.toString()).build()
                        duration =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
                        // A stored duration of zero leads to reading the file itself through
                        // MediaMetadataRetriever.
                        if (duration == 0L) {
                            duration = extractVideoDuration(context, uri)
                        }
                    }
                }
                val size =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                val name =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                return MediaInfo(id, uri, path, name, size, duration, isImage)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * 安全地提取视频时长
     */
    fun extractVideoDuration(context: Context, uri: Uri): Long {
        var retriever: MediaMetadataRetriever? = null
        return try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(context, uri)
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration string is in milliseconds. A missing key gives 0, and a non-numeric
            // value throws, is caught below and also gives 0.
            durationStr?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            // The retriever is released even when reading failed. Errors from release are only
            // printed, so they cannot replace the returned duration.
            try {
                retriever?.release()
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
