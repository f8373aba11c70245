/*
 * Queries and deletes the app's album media through the MediaStore content resolver. The public
 * query functions choose media kind and name prefix and all end in one private query that maps
 * each cursor row through MediaStoreQueries, skipping rows it cannot map and returning null when
 * the resolver throws. Paging by name works like a cursor: callers pass the last name they saw and
 * get names sorting strictly before it, newest first, with limit and offset added to the sort
 * clause. Deletion removes the MediaStore row by path and then the file; from Android 11 it asks
 * the system through a delete request instead.
 */
package com.ai.marki.album.ns.util

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.util.MediaStoreQueries
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import java.io.File

/**
 * The app's own album in MediaStore: media named Marki_ (photos and videos), Marki_Edit_ (edited)
 * and Puzzle_ (collages), paged by name, since each name carries its capture time.
 */
object MarkiAlbumUtils {
    private const val TAG = "MarkiAlbumUtils"
    private const val DELETE_REQUEST_CODE = 10010
    private const val NAME = MediaStore.Files.FileColumns.DISPLAY_NAME
    /**
     * "Marki_" also matches "Marki_Edit_" names, so edited media count as album media.
     */
    private val PREFIXES = listOf("Marki_", "Puzzle_")
    private val SUFFIXES = listOf(".jpg", ".jpeg", ".png", ".heic", ".mp4")

    /**
     * Case-sensitive prefix check.
     */
    fun isAlbumMediaName(name: String): Boolean = PREFIXES.any { name.startsWith(it) }

    /**
     * Lowercased first, so "A.JPG" matches ".jpg"; only these five extensions count.
     */
    fun isSupportedFile(name: String): Boolean = SUFFIXES.any { name.lowercase().endsWith(it) }

    fun queryPhotos(context: Context, name: String, limit: Int, offset: Int) =
        queryByName(context, false, "Marki_", "Marki_Edit_", name, limit, offset)

    fun queryEditPhotos(context: Context, name: String, limit: Int, offset: Int) =
        queryByName(context, false, "Marki_Edit_", null, name, limit, offset)

    fun queryPuzzlePhotos(context: Context, name: String, limit: Int, offset: Int) =
        queryByName(context, false, "Puzzle_", null, name, limit, offset)

    fun queryVideos(context: Context, name: String, limit: Int, offset: Int) =
        queryByName(context, true, "Marki_", "Marki_Edit_", name, limit, offset)

    fun queryEditVideos(context: Context, name: String, limit: Int, offset: Int) =
        queryByName(context, true, "Marki_Edit_", null, name, limit, offset)

    fun queryPuzzleVideos(context: Context, name: String, limit: Int, offset: Int) =
        queryByName(context, true, "Puzzle_", null, name, limit, offset)

    /** Media of one kind whose name starts with prefix (not with exclude) and sorts before name, newest first. */
    private fun queryByName(
        context: Context, isVideo: Boolean, prefix: String, exclude: String?, name: String, limit: Int, offset: Int
    ): List<MediaInfo>? {
        // ESCAPE '\' makes the underscore in a prefix literal; unescaped, "_" in LIKE matches any
        // single character, so "Marki_%" would also match "MarkiX.jpg".
        val selection = StringBuilder("$NAME LIKE ? ESCAPE '\\' AND $NAME < ?")
        // Example for queryPhotos with name "Marki_5.jpg": args become "Marki\_%" and
        // "Marki_5.jpg", so "Marki_4.jpg" is returned and "Marki_6.jpg" is not.
        val args = arrayListOf(escapeLike(prefix) + "%", name)
        if (exclude != null) {
            selection.append(" AND $NAME NOT LIKE ? ESCAPE '\\'")
            args.add(escapeLike(exclude) + "%")
        }
        // Limit and offset ride in the sort string because the query overload used here has no
        // separate limit argument.
        return query(
            context, if (isVideo) MediaStoreQueries.videoUri else MediaStoreQueries.imageUri,
            if (isVideo) MediaStoreQueries.durationProjection else MediaStoreQueries.baseProjection,
            selection.toString(), args.toTypedArray(), "$NAME DESC limit $limit offset $offset"
        )
    }

    /** The app's media added between the two times, in seconds, newest first. */
    fun loadRange(context: Context, startSeconds: Long, endSeconds: Long): List<MediaInfo> {
        // DATE_ADDED is in seconds, hence the parameter units.
        val added = MediaStore.Files.FileColumns.DATE_ADDED
        return query(
            context, MediaStoreQueries.filesUri, MediaStoreQueries.dateProjection,
            "${MediaStoreQueries.allSelection} AND $added BETWEEN ? AND ?",
            MediaStoreQueries.allSelectionArgs + arrayOf(startSeconds.toString(), endSeconds.toString()),
            "$added DESC"
        ) ?: emptyList()
    }

    fun findMedia(context: Context, uri: Uri): MediaInfo? {
        // Treated as video when the URI starts with the video collection URI, and as a photo
        // otherwise.
        val isVideo = uri.toString().startsWith(MediaStoreQueries.videoUri.toString())
        return query(
            context, uri, if (isVideo) MediaStoreQueries.durationProjection else MediaStoreQueries.baseProjection,
            null, null, null
        )?.firstOrNull()
    }

    private fun query(
        context: Context, uri: Uri, projection: Array<String>, selection: String?, args: Array<String>?, order: String?
    ): List<MediaInfo>? {
        return try {
            // use closes the cursor; a null cursor from the resolver yields a null result.
            context.contentResolver.query(uri, projection, selection, args, order)?.use { cursor ->
                val list = ArrayList<MediaInfo>()
                while (cursor.moveToNext()) {
                    MediaStoreQueries.cursorToMediaInfo(context, cursor)?.let { list.add(it) }
                }
                list
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, "query $uri failed: ${e.message}")
            null
        }
    }

    /**
     * Backslashes are escaped first so the escapes added for "_" and "%" are not doubled; "a_b%"
     * becomes "a\_b\%".
     */
    private fun escapeLike(text: String) = text.replace("\\", "\\\\").replace("_", "\\_").replace("%", "\\%")

    /** Whether the watermark index holds a watermark for this media. */
    fun hasWatermark(context: Context, media: MediaInfo): Boolean {
        // Reads every watermark row and scans them; a null list gives false, and a match needs the
        // same id and a key other than NONE.
        return MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().getAllWatermarkMedia()
            ?.any { it.id == media.id && it.watermarkKey != WatermarkKey.NONE.key } == true
    }

    /** Deletes the MediaStore row, or else the file itself; true when it is gone. */
    fun deleteMedia(context: Context, media: MediaInfo): Boolean {
        return try {
            val table = if (media.isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Removes the MediaStore row whose stored file path equals the media's path.
            val rows = context.contentResolver.delete(table, "${MediaStore.MediaColumns.DATA} = ?", arrayOf(media.path))
            // With no usable path, success depends only on whether a MediaStore row was removed.
            val file = media.path?.takeIf { it.isNotEmpty() }?.let { File(it) } ?: return rows > 0
            // With a path, success is whether the file is absent afterwards, whatever the row
            // count, so an already missing file counts as deleted.
            if (file.exists()) file.delete()
            !file.exists()
        } catch (e: Exception) {
            TaggedLog.error(TAG, "deleteMedia ${media.path} failed: ${e.message}")
            false
        }
    }

    /**
     * From Android 11 on, the app may not delete others' media itself: the system is asked (its answer
     * comes to the activity's onActivityResult with request code 10010, which reads the media's ids,
     * list positions and paths from the activity's intent) and true is returned. Before, the media are
     * deleted here; true when all of them are gone.
     */
    fun deleteMediaRequest(activity: Activity, medias: List<MediaInfo>, positions: List<Int> = emptyList()): Boolean {
        TaggedLog.info(TAG, "deleteMediaRequest ${medias.size} media at $positions")
        // An empty list asks nothing and reports false.
        if (medias.isEmpty()) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // map runs deleteMedia on every item before all checks, so a failure does not stop the
            // remaining deletions.
            return medias.map { deleteMedia(activity, it) }.all { it }
        }
        return try {
            // Content URIs are built from each media's id in its photo or video collection.
            val uris = medias.map {
                ContentUris.withAppendedId(
                    if (it.isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    else MediaStore.Video.Media.EXTERNAL_CONTENT_URI, it.id.toLong()
                )
            }
            val request = MediaStore.createDeleteRequest(activity.contentResolver, uris)
            // The extras go on the activity's own intent before launching, so the result handler
            // can read them after the system dialog; a missing path is stored as an empty string.
            activity.intent.putIntegerArrayListExtra("ext_media_ids", ArrayList(medias.map { it.id }))
                .putIntegerArrayListExtra("ext_media_list_positions", ArrayList(positions))
                .putStringArrayListExtra("ext_media_paths", ArrayList(medias.map { it.path ?: "" }))
            // true means the request was launched, not that anything has been deleted yet.
            activity.startIntentSenderForResult(request.intentSender, DELETE_REQUEST_CODE, null, 0, 0, 0, null)
            true
        } catch (e: Exception) {
            TaggedLog.error(TAG, "deleteMediaRequest failed: ${e.message}")
            false
        }
    }
}
