/*
 * Maps an absolute file path to a content URI. It queries the external files table for a row whose
 * DATA column equals the path, then appends that row's _ID to the table URI. It returns null when
 * the cursor is null, no row matches or reading the row throws.
 */
package com.ai.marki.common.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.dralavo.log.TaggedLog

/**
 * <p/> 获取 uri 工具类
 */
object MediaUriHelper {

    /**
     * 查找一个文件路径的 uri
     */
    fun findUriByPath(context: Context, path: String): Uri? {
        val tableUrlStr = MediaStore.Files.getContentUri("external")
        val mContentResolver = context.contentResolver
        val columns = arrayOf(MediaStore.MediaColumns._ID)

        val selection = MediaStore.MediaColumns.DATA + "= ? "

        val cur = mContentResolver.query(
            tableUrlStr, columns, selection,
            arrayOf(path), null
        )
        var uri: Uri? = null
        try {
            if (cur?.moveToFirst() == true) {
                // getColumnIndexOrThrow raises if _ID is missing; that exception is logged and the
                // result stays null.
                val columnIndex = cur.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                // An _ID of 42, for example, yields the files table URI with "/42" appended.
                uri = Uri.withAppendedPath(tableUrlStr, cur.getLong(columnIndex).toString())
            }
        } catch (e: Exception) {
            TaggedLog.error("MediaStoreUtil", "queryUri Exception=" + e.message)
        } finally {
            // Closing in finally releases the cursor on the found, not-found and exception paths.
            cur?.close()
        }
        return uri
    }
}
