package com.ai.marki.album.ns.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Job 19 rests on this: searching the album by a time range finds the app's photos added in that
// range (read from MediaStore), and only those.
@RunWith(RobolectricTestRunner::class)
class MarkiAlbumSearchByDateTest {

    /** The device's media store for the test: one table of files, answering the app's own SQL. */
    class MediaProvider : ContentProvider() {
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, mime_type TEXT, date_added INTEGER, duration INTEGER)")
        }

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            db.query("files", projection, selection, args, null, null, order)
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", selection, args)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    private fun savePhoto(name: String, addedSeconds: Long) {
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", "/sdcard/DCIM/Camera/$name")
            put("_display_name", name)
            put("_size", 2048)
            put("mime_type", "image/jpeg")
            put("date_added", addedSeconds)
        })
    }

    @Test
    fun searchByTimeFindsOnlyTheAppPhotosAddedInTheRange() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        savePhoto("Marki_20260301_101010.jpg", 1_772_359_810)
        savePhoto("Marki_20260305_101010.jpg", 1_772_705_410)
        savePhoto("IMG_20260301_101010.jpg", 1_772_359_900)

        val found = runBlocking {
            MarkiAlbumSearchUtils.searchMarkiRule(RuntimeEnvironment.getApplication(), 1_772_300_000_000, 1_772_400_000_000)
        }

        assertEquals(listOf("Marki_20260301_101010.jpg"), found.map { it.name })
    }
}
