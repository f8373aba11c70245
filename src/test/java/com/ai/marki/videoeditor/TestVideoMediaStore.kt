package com.ai.marki.videoeditor

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.ai.marki.album.util.MediaUtils
import org.robolectric.Robolectric
import java.io.File

/** The device's media store for saved videos: a new row's file is named by its display name in the album's storage folder. */
class TestVideoMediaStore : ContentProvider() {
    private val rows = HashMap<Long, ContentValues>()

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID))
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        rows[id] = ContentValues(values)
        return Uri.withAppendedPath(uri, id.toString())
    }
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
    override fun getType(uri: Uri): String? = null

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val row = rows[uri.lastPathSegment!!.toLong()]!!
        val file = File(MediaUtils.getStorageDir(), row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        file.parentFile!!.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) or ParcelFileDescriptor.MODE_CREATE)
    }

    companion object {
        fun install() {
            Robolectric.setupContentProvider(TestVideoMediaStore::class.java, "media")
        }
    }
}
