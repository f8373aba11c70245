package host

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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Host stand-in for the phone's media store (the system's "media" provider): one table of files answering the app's
 * own SQL, images and videos told apart by the uri, a row's file under the shared storage folder it names. Every run
 * gets a new, empty one at its process start (ShadowProcessStart).
 */
class HostMediaStore : ContentProvider() {
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, mime_type TEXT, date_added INTEGER, duration INTEGER, bucket_id TEXT, date_modified INTEGER, datetaken INTEGER, width INTEGER, height INTEGER, relative_path TEXT, is_pending INTEGER)")
        }
    }

    private fun kind(uri: Uri): String? = when {
        uri.path?.contains("/images/") == true -> "image/%"
        uri.path?.contains("/video/") == true -> "video/%"
        else -> null
    }

    /** The rows a uri names: its kind, its row id (a uri ending in a number), and the caller's selection. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val parts = listOfNotNull(kind(uri)?.let { "mime_type LIKE ?" to it },
            uri.lastPathSegment?.takeIf { s -> s.all(Char::isDigit) }?.let { "_id = ?" to it })
        if (parts.isEmpty()) return selection to args
        val clause = parts.joinToString(" AND ") { it.first } + if (selection != null) " AND ($selection)" else ""
        return clause to (parts.map { it.second } + (args ?: emptyArray())).toTypedArray()
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val (clause, values) = where(uri, selection, args)
        return db.query("files", projection, clause, values, null, null, order)
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, db.insert("files", null, values).toString())
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (clause, values) = where(uri, selection, args)
        return db.delete("files", clause, values)
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (clause, whereArgs) = where(uri, selection, args)
        return db.update("files", values, clause, whereArgs)
    }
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

        /** A picture already on the phone (what a test finds in the device's gallery). */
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
