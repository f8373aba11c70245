/*
 * Loads one page of media through a LoaderManager CursorLoader and turns the returned cursor into
 * MediaInfo entries. The caller sets the public fields first, and onCreateLoader reads them to
 * choose the URI, projection and selection for images, videos or all files. onLoadFinished reads
 * the cursor on an IO coroutine and keeps entries over 10240 bytes with a valid path. It then
 * posts the page to medias, and the first page also posts its first uri to MediaUtils.uriLiveData.
 */
package com.ai.marki.album.util

import android.database.Cursor
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaLoaderCallback : LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * activity and medias must be set before the loader runs. They are read with !!, so a null
     * here throws.
     */
    var activity: FragmentActivity? = null
    var mediaType = 0
    /**
     * start and pageSize feed MediaStoreQueries.pageOrder, which builds the sort-order argument
     * that selects the page.
     */
    var start = 0
    var pageSize = 0
    var medias: MutableLiveData<List<MediaInfo>>? = null
    /**
     * mediaType 0 loads images and 1 loads videos with durations. Any other value queries the
     * files table with date columns.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val cursorLoader: CursorLoader = when (mediaType) {
            0 -> {
                CursorLoader(
                    activity!!,
                    MediaStoreQueries.imageUri,
                    MediaStoreQueries.baseProjection,
                    MediaStoreQueries.imageSelection,
                    MediaStoreQueries.imageSelectionArgs,
                    MediaStoreQueries.pageOrder(start, pageSize)
                )
            }

            1 -> {
                CursorLoader(
                    activity!!,
                    MediaStoreQueries.videoUri,
                    MediaStoreQueries.durationProjection,
                    MediaStoreQueries.videoSelection,
                    MediaStoreQueries.videoSelectionArgs,
                    MediaStoreQueries.pageOrder(start, pageSize)
                )
            }

            else -> {
                CursorLoader(
                    activity!!,
                    MediaStoreQueries.filesUri,
                    MediaStoreQueries.dateProjection,
                    MediaStoreQueries.allSelection,
                    MediaStoreQueries.allSelectionArgs,
                    MediaStoreQueries.pageOrder(start, pageSize)
                )
            }
        }
        return cursorLoader
    }

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        // Takes local copies before launching, so the coroutine uses this load's values even if
        // the fields are reset for another page meanwhile.
        val activity = activity
        val medias = medias
        val start = start
        // The coroutine runs in a new scope not tied to any lifecycle, so the cursor is read off
        // the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            if (data != null) {
                data.let {
                    val list = ArrayList<MediaInfo>()
                    try {
                        if (it.isClosed) {
                            // Leaves the let block, so nothing is posted for a cursor already
                            // closed here.
                            return@let
                        }
                        if (it.count > 0) {
                            it.moveToFirst()
                            do {
                                // The cursor is checked again on every row. If it closes mid-read,
                                // the loop stops and the rows gathered so far are still posted.
                                if (it.isClosed) {
                                    break
                                }
                                val info = MediaStoreQueries.cursorToMediaInfo(activity!!, it)
                                if (info != null) {
                                    TaggedLog.warn("MediaUtils", info.toString())
                                    // The comparison is strict, so a file of exactly 10240 bytes
                                    // is left out.
                                    if (info.size > 10240L) {
                                        if (MediaUtils.isPathValid(info.path)) {
                                            list.add(info) // 文件超过10KB且路径有效才显示
                                        }
                                    }
                                }
                            } while (it.moveToNext())
                        }
                        TaggedLog.info(
                            "MediaUtils",
                            "getMedia: ThreadName = ${Thread.currentThread().name},cost = ${System.currentTimeMillis() - MediaUtils.lastScanTime}ms"
                        )
                    } catch (e: Exception) {
                        // A failure while reading is only logged. The partial list is still posted
                        // below.
                        TaggedLog.error("MediaUtils", e, "cursor error")
                    }
                    medias!!.postValue(list)
                    // Only the first page (start 0) updates the shared uri, using its first kept
                    // entry or null when none passed the filters.
                    if (start == 0) {
                        MediaUtils.uriLiveData.postValue(if (list.isNotEmpty()) list[0].uri else null)
                    }
                }
            }
        }
    }

    /**
     * Nothing is kept from the cursor, since each row was copied into MediaInfo, so a reset needs
     * no cleanup.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {}
}
