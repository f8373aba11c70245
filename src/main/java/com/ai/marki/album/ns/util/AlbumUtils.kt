/*
 * Looks up one MediaStore row by its ID and turns it into a MediaInfo, using isImageMimeType to
 * set the photo flag. The query returns null for an empty ID, a null cursor or no matching row;
 * otherwise it reads every projected column from the first row.
 */
package com.ai.marki.album.ns.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import java.io.File

object AlbumUtils {

    const val tag: String = "WRAlbumUtils"

    fun queryMediaInfoById(context: Context, currMediaId: String?): MediaInfo? {

        // Guards against binding a null or empty ID into the selection below.
        if (currMediaId.isNullOrEmpty()) {
            TaggedLog.error(tag ,"queryMediaInfoByMediaId currMediaId isNullOrEmpty")
            return null
        }

        // The external Files collection holds images, videos and other files together, so one
        // query covers both photos and videos.
        val uri = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(
            MediaStore.MediaColumns._ID,                // 媒体ID
            MediaStore.MediaColumns.DISPLAY_NAME,       // 显示名称
            MediaStore.MediaColumns.MIME_TYPE,          // MIME类型
            MediaStore.MediaColumns.SIZE,               // 文件大小
            MediaStore.MediaColumns.DATE_ADDED,         // 添加日期
            MediaStore.MediaColumns.DATE_MODIFIED,      // 修改日期
            MediaStore.MediaColumns.DATA,               // 文件路径
            MediaStore.MediaColumns.DATE_TAKEN,         // 拍摄日期
            MediaStore.MediaColumns.WIDTH,              // 宽度
            MediaStore.MediaColumns.HEIGHT,             // 高度
            MediaStore.MediaColumns.DURATION            // 视频时长
        )

        // The ? placeholder is bound from selectionArgs, so the ID is passed as a parameter
        // instead of being spliced into the SQL.
        val selection = "${MediaStore.Files.FileColumns._ID} = ?"
        val selectionArgs = arrayOf(currMediaId)

        context.contentResolver.query(
            uri,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent from
                // the cursor, so each name read here must stay in the projection above.
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE))
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                val dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED))
                val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED))
                val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                val dateTaken = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN))
                val width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH))
                val height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT))
                val duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION))

                // Returning from inside use still closes the cursor, because use is inline and
                // closes in a finally block. The Uri is a file Uri built from the DATA path, not a
                // content Uri.
                return MediaInfo(
                    id = id.toInt(),
                    uri = Uri.fromFile(File(filePath)),
                    path = filePath,
                    name = displayName,
                    size = size,
                    duration = duration,
                    isPhoto = isImageMimeType(mimeType),
                    dateAdd = dateAdded,
                    width = width,
                    height = height,
                    mimeType = mimeType,
                    dateTaken = dateTaken,
                    dateModify = dateModified
                )
            }

        }
        return null
    }

    /**
     * This is a case-sensitive prefix test: "image/jpeg" gives true, while "video/mp4",
     * "IMAGE/PNG" and null all give false.
     */
    fun isImageMimeType(mimeType: String?): Boolean {
        if (mimeType == null) return false
        return mimeType.startsWith("image/")
    }
}
