package com.ai.marki.album

import android.app.Activity
import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The device's media store in tests: one table of files answering the app's own SQL, images and videos told apart by the uri. */
class TestMediaStore : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, mime_type TEXT, date_added INTEGER, duration INTEGER, bucket_id TEXT, date_modified INTEGER, datetaken INTEGER, width INTEGER, height INTEGER, relative_path TEXT, is_pending INTEGER)")
    }

    private fun kind(uri: Uri): String? = when {
        uri.path?.contains("/images/") == true -> "image/%"
        uri.path?.contains("/video/") == true -> "video/%"
        else -> null
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val kind = kind(uri) ?: return db.query("files", projection, selection, args, null, null, order)
        val where = "mime_type LIKE ?" + if (selection != null) " AND ($selection)" else ""
        return db.query("files", projection, where, arrayOf(kind) + (args ?: emptyArray()), null, null, order)
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("files", selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    /** A row's file: its _data, else the shared storage folder it names (relative_path + _display_name). */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = db.query("files", arrayOf("_data", "relative_path", "_display_name"), "_id = ?", arrayOf(uri.lastPathSegment), null, null, null).use {
            it.moveToFirst()
            it.getString(0)?.let(::File) ?: File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile, "${it.getString(1)}/${it.getString(2)}")
        }
        file.parentFile?.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * The system's answer to a delete request (MediaStore.createDeleteRequest, from Android 11 on): a confirmation to
     * show, for the media the request names. [allowDelete] is the user's "Allow".
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        if (method != "create_delete_request") return null
        val clip = extras!!.getParcelable<ClipData>("clip_data")!!
        toDelete = (0 until clip.itemCount).map { clip.getItemAt(it).uri.lastPathSegment!! }
        val confirm = PendingIntent.getActivity(context, 0, Intent("test.media.CONFIRM_DELETE"), PendingIntent.FLAG_IMMUTABLE)
        return Bundle().apply { putParcelable("result", confirm) }
    }

    companion object {
        private var toDelete = emptyList<String>()

        /** The user allows the delete [activity] asked for: the system deletes the media (rows and files) and answers OK. */
        fun allowDelete(activity: Activity) {
            val files = MediaStore.Files.getContentUri("external")
            toDelete.forEach { id ->
                activity.contentResolver.query(files, arrayOf("_data"), "_id = ?", arrayOf(id), null)!!.use { if (it.moveToFirst()) File(it.getString(0)).delete() }
                activity.contentResolver.delete(files, "_id = ?", arrayOf(id))
            }
            shadowOf(activity).callOnActivityResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
        }

        fun install() {
            Robolectric.setupContentProvider(TestMediaStore::class.java, "media")
        }

        fun save(name: String, addedSeconds: Long, mime: String = "image/jpeg", dir: String = "/sdcard/DCIM/Camera") {
            RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
                put("_data", "$dir/$name")
                put("_display_name", name)
                put("_size", 2048)
                put("mime_type", mime)
                put("date_added", addedSeconds)
                put("date_modified", addedSeconds)
                put("bucket_id", "Camera")
                put("duration", if (mime.startsWith("video/")) 3000 else 0)
            })
        }
    }
}
