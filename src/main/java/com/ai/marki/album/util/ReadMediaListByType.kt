/*
 * Runs one ContentResolver query and turns each row into a MediaInfo. The content URI, projection,
 * selection, arguments, sort order and column names are all taken from MediaUtils according to
 * isVideo. isMarkiAlbum only swaps in the Marki selection and MIME arguments. Column indexes are
 * resolved once before iterating, and the list keeps the row order set by MediaUtils.getOrderBy.
 */
package com.ai.marki.album.util

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import tv.athena.util.RuntimeInfo

@Suppress("DEPRECATION")
internal suspend fun CoroutineScope.readMediaListByType(isVideo: Boolean, isMarkiAlbum: Boolean = false): ArrayList<MediaInfo>? {
    val contentUri = MediaUtils.getContentUri(isVideo)

    val projection = MediaUtils.getProjection(isVideo)
    // 指定筛选条件(不查询)
    val selection = if (isMarkiAlbum) MediaUtils.buildMarkiSelection(isVideo) else MediaUtils.getSelection(isVideo)

    TaggedLog.info("MediaUtils", "selection $selection")

    // The same isMarkiAlbum test picks both the selection and its arguments, so the two always
    // come from one matching pair of MediaUtils builders.
    val selectionArgs = if (isMarkiAlbum) MediaUtils.buildMarkiMimeArgs(isVideo) else MediaUtils.getMimeArgs(isVideo)

    selectionArgs.forEach {
        TaggedLog.info("MediaUtils", "selectionArgs $it")
    }

    // If query returns a null cursor, the function returns null instead of an empty list, so
    // callers must handle both outcomes.
    val sortOrder = MediaUtils.getOrderBy(isVideo)
    // 指定排序并查询
    val cursor: Cursor? = RuntimeInfo.getAppContext().contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
    // 返回空
    if (cursor == null) return null
    // 定义集合
    val list = ArrayList<MediaInfo>()
    // 查询数据库字段顺序（不重要）
    cursor.use {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
        // result, and nothing here catches it, so the error reaches the caller.
        val idColumn = it.getColumnIndexOrThrow(MediaUtils.getIdColumn(isVideo))
        val nameColumn = it.getColumnIndexOrThrow(MediaUtils.getDisplayNameColumn(isVideo))
        val sizeColumn = it.getColumnIndexOrThrow(MediaUtils.getSizeColumn(isVideo))
        val pathColumn = it.getColumnIndexOrThrow(MediaUtils.getDataColumn(isVideo))
        // For images the video-only columns get index 0, but they are never read because every
        // read checks the same isVideo flag; images end up with 0 for duration, width, height and
        // dateTaken.
        val durationColumn = if (isVideo) it.getColumnIndexOrThrow(MediaUtils.getDurationColumn(isVideo)) else 0
        val dateAddColumn = it.getColumnIndexOrThrow(MediaUtils.getDateAddedColumn(isVideo))
        val widthColumn = if (isVideo) it.getColumnIndexOrThrow("width") else 0
        val heightColumn = if (isVideo) it.getColumnIndexOrThrow("height") else 0

        val dateTakenColumn: Int = if (isVideo) {
            it.getColumnIndexOrThrow("datetaken")
        } else {
            0
        }

        val dateModifyColumn = it.getColumnIndexOrThrow("date_modified")
        // 遍历 Cursor 集合
        while (it.moveToNext() && isActive) {
            // 获取 Id
            val id = it.getLong(idColumn)
            //name
            val name = it.getString(nameColumn)
            //size
            val size = it.getLong(sizeColumn)
            val path = it.getString(pathColumn)
            //duration
            val duration = if (isVideo) it.getLong(durationColumn) else 0L
            //date_added
            val dateAdded = it.getLong(dateAddColumn)
            // 获取文件 Uri
            val contentUri = ContentUris.withAppendedId(contentUri, id)
            val width: Int = if (isVideo) it.getInt(widthColumn) else 0
            val height: Int = if (isVideo) it.getInt(heightColumn) else 0

            val dateTaken = if (isVideo) {
                it.getLong(dateTakenColumn)
            } else {
                0L
            }

            val dateModified: Long = it.getLong(dateModifyColumn)

            // uri is built from the file path with Uri.fromFile, so it uses the file scheme; id
            // keeps the row id converted to Int, and isPhoto is the inverse of isVideo.
            val mediaInfo = MediaInfo(
                    id = id.toInt(), uri = Uri.fromFile(File(path)), path = path, name = name, size = size, duration = duration,
                    isPhoto = !isVideo,
                    dateAdd = dateAdded,
                    width = width,
                    height = height,
                    dateTaken = dateTaken,
                    dateModify = dateModified
            )

            list.add(mediaInfo)
        }
    }

    // The loop also stops once the coroutine is no longer active, so a cancelled call returns the
    // rows read so far; cursor.use closes the cursor on every path.
    return list
}
