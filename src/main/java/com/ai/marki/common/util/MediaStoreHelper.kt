/*
 * Finds a media entry's MediaStore id from its display name. The image, video and file column
 * lists are merged into one projection. The external files table is queried for rows whose
 * DISPLAY_NAME equals the given name, newest DATE_ADDED first. The first row's _ID is returned as
 * a string, or null when the resolver gives no cursor or no row matches.
 */
package com.ai.marki.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * <p/> 使用 mediastore 帮助类
 */
object MediaStoreHelper {

    /**
     * 图片查询使用的字段
     */
    private val IMAGE_PROJECTION = arrayOf(
        MediaStore.Images.Media.DISPLAY_NAME,  // 显示的名字
        MediaStore.Images.Media.DATA,  // 数据
        MediaStore.Images.Media._ID,  // id
        MediaStore.Images.Media.TITLE,  // title
        MediaStore.Images.Media.BUCKET_ID,  // dir id  目录
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,  // dir name 目录名字
        MediaStore.Images.Media.WIDTH,  // 宽
        MediaStore.Images.Media.HEIGHT,  // 高
        MediaStore.Images.Media.ORIENTATION,
        MediaStore.Images.Media.DATE_MODIFIED,  // 修改时间
        MediaStore.Images.Media.MIME_TYPE,  // 类型
        MediaStore.Images.Media.DATE_TAKEN // 拍摄时间
    )


    /**
     * 视频查询使用的字段
     */
    private val VIDEO_PROJECTION = arrayOf(
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.TITLE,
        MediaStore.Video.Media.BUCKET_ID,  // dir id 目录
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,  // dir name 目录名字
        MediaStore.Video.Media.DATE_TAKEN,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT,
        MediaStore.Video.Media.ORIENTATION,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DURATION
    )


    /**
     * 文件查询使用的字段
     */
    private val FILE_PROJECTION = arrayOf(
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.DISPLAY_NAME
    )

    /**
     * 返回主存储卷上的内容 URI
     * 相当于是查询所有
     */
    private val externalFilesUri: Uri
        get() = MediaStore.Files.getContentUri("external")

    /**
     * 通过文件的名称找到其 id 相当于去 find 返回id 后
     * @param fileName 文件名称，且名称是唯一的如：XX.jpg
     * @return 返回图片 id
     */
    @SuppressLint("Range")
    fun findMediaIdByName(context: Context, fileName: String): String? {
        // Collecting into a set drops columns that appear in more than one list, such as
        // DISPLAY_NAME, so each column is requested once; the set keeps first-seen order.
        val projection: Array<String> = mutableSetOf(
            *IMAGE_PROJECTION,
            *VIDEO_PROJECTION,
            *FILE_PROJECTION
        ).toTypedArray()

        // If several rows share the name, the most recently added one comes first and is the one
        // returned.
        val sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " desc"
        val cr = context.contentResolver
        val localFileUri = externalFilesUri

        // The name is bound as a selection argument, so it must match DISPLAY_NAME exactly and is
        // never spliced into the SQL.
        val selection = MediaStore.Files.FileColumns.DISPLAY_NAME + " = ?"
        val cursor = cr.query(
            localFileUri, projection,
            selection, arrayOf(fileName), sortOrder
        )
        // The resolver may return null, for example when the provider is unavailable; that case is
        // reported as not found.
        if (cursor == null) {
            return null
        }
        // Only the first row is read, so later duplicates are ignored.
        if (cursor.moveToNext()) {
            // _ID is part of the projection, so getColumnIndex finds it here even though the Range
            // lint check is suppressed.
            val id = cursor.getString(
                cursor.getColumnIndex(
                    MediaStore.Files.FileColumns._ID
                )
            )
            val path = cursor.getString(
                cursor.getColumnIndex(
                    MediaStore.Files.FileColumns.DATA
                )
            )
            // The cursor is closed on each return path, both after a hit and after an empty
            // result.
            cursor.close()
            return id
        }
        cursor.close()
        return null
    }
}
