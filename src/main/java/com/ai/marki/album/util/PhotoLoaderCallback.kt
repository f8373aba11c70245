/*
 * Loads one page of the app's own photos and videos from MediaStore through a CursorLoader and
 * publishes them as a list of PhotoInfo. The caller sets projection, activity, photos, limit and
 * offset before the LoaderManager calls onCreateLoader, which builds the filter and the paged sort
 * clause. onLoadFinished then walks the cursor on an IO coroutine and keeps the rows whose file
 * passes the size and path checks. It posts that list to photos, and a first page also updates
 * MediaUtils.uriLiveData.
 */
package com.ai.marki.album.util

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.ai.marki.album.bean.PhotoInfo
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "MediaUtils"

class PhotoLoaderCallback : LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Read by position: 0 is the display name, 1 the sort column, 2 the id, 3 the size and 4 the
     * mime type, so it needs at least five entries.
     */
    lateinit var projection: Array<String>

    lateinit var activity: FragmentActivity

    lateinit var photos: MutableLiveData<List<PhotoInfo>>

    /**
     * The page size and start row are written into the sort clause; for example, limit 30 offset
     * 60 yields rows 61 to 90, newest first by projection[1].
     */
    var limit: Int = 0

    var offset: Int = 0

    private fun buildSelection(): String {
        // Supported image/video mime types whose display name carries one of the app's file prefixes
        val mimeType = projection[4]
        val displayName = projection[0]
        return "($mimeType=\"image/jpeg\" or $mimeType=\"image/jpg\" or $mimeType=\"image/png\" or $mimeType=\"image/heic\" or $mimeType=\"video/mp4\") and ($displayName like \"Marki_%\" or $displayName like \"Puzzle_%\" or $displayName like \"marki%\" or $displayName like \"puzzle%\")"
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return CursorLoader(
            activity,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            buildSelection(),
            null,
            "${projection[1]} DESC limit $limit offset $offset"
        )
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {

        // Copied so the coroutine compares the offset in force when this page finished, not a
        // value set later for another page.
        val offset = offset

        CoroutineScope(Dispatchers.IO).launch {
            data?.let { cursor ->
                val list = mutableListOf<PhotoInfo>()
                try {
                    if (cursor.isClosed) {
                        // Leaving let here skips the postValue below, so a cursor closed on
                        // arrival posts nothing.
                        return@let
                    }
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        do {
                            if (cursor.isClosed) {
                                break
                            }
                            var id = 0
                            var path: String? = ""
                            var name: String? = ""
                            var size = 0
                            try {
                                id = cursor.getInt(cursor.getColumnIndexOrThrow(projection[2]))
                                // The path is a content uri built from the row id; for example, id
                                // 42 gives the images uri ending in /42.
                                path = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon()
                                    .appendPath(id.toString()).build().toString()
                                name = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
                                size = cursor.getInt(cursor.getColumnIndexOrThrow(projection[3]))
                            } catch (ex: Exception) {
                                TaggedLog.error(TAG, ex, "cursor get error")
                            }
                            // The defaults stay empty when a read throws, so a failed id or name
                            // read drops the row here, while a failed size read leaves size at 0.
                            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(name)) {

                                // Only files above 50 KiB (51,200 bytes) get the path check;
                                // smaller ones count as invalid and are left out of the list.
                                val isValid = if (size > 50 * 1024) {
                                    MediaUtils.isPathValid(path!!)
                                } else {
                                    false
                                }

                                val photo = PhotoInfo(id, path!!, name!!)
                                if (isValid) {
                                    list.add(photo)
                                }

                                if (cursor.isClosed) {
                                    break
                                }
                            }
                        } while (cursor.moveToNext())
                    }
                } catch (ex: Exception) {
                    // A failure stops the walk, but the rows collected so far are still posted
                    // below.
                    TaggedLog.error(TAG, ex, "getPhotos: cursor error")
                }

                // postValue is used because this runs off the main thread; a null cursor skips the
                // whole block and posts nothing.
                photos.postValue(list)
                // On the first page, publish the newest photo's uri
                if (offset == 0) {
                    TaggedLog.debug(TAG, "getPhotos: onLoadFinished ")
                    MediaUtils.uriLiveData.postValue(if (list.isNotEmpty()) Uri.parse(list[0].path) else null)
                }
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }
}
