package com.ai.marki.album.ns.util

import android.content.Context
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.VerifyPhotoPageResult
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.util.ImageVerifyHelper
import com.ai.marki.album.util.MediaUtils
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages the app's photos for the Photo Verify page. Each load id keeps the photo list it was
 * started with and how far it has been read; a reset or a new load id starts again.
 */
object VerifyPhotoAlbumPicker {

    private class LoadState(val photos: List<MediaInfo>, var offset: Int = 0)

    private val loadStates = ConcurrentHashMap<String, LoadState>()

    /**
     * [repairFm] leaves out files that are missing or empty on disk; [reMark] leaves out photos
     * that carry no verification mark of the app (ImageVerifyHelper type 2).
     */
    suspend fun loadPhotoPage(
        context: Context,
        reset: Boolean,
        loadId: String?,
        pageSize: Int,
        reMark: Boolean,
        repairFm: Boolean
    ): VerifyPhotoPageResult = withContext(Dispatchers.IO) {
        val id = loadId ?: UUID.randomUUID().toString()
        val state = loadStates[id]?.takeUnless { reset } ?: LoadState(
            MediaUtils.getMarkiMediaListByQuery(MediaType.PHOTO).filter { media ->
                val path = media.path ?: return@filter false
                (!repairFm || File(path).let { it.exists() && it.length() > 0 }) &&
                    (!reMark || ImageVerifyHelper.getImageVerifyType(path, null) != 2)
            }
        ).also { loadStates[id] = it }
        val end = (state.offset + pageSize.coerceAtLeast(1)).coerceAtMost(state.photos.size)
        val page = state.photos.subList(state.offset, end).toList()
        state.offset = end
        VerifyPhotoPageResult(id, page, end < state.photos.size)
    }

    fun clearLoadState(loadId: String?) {
        if (loadId == null) loadStates.clear() else loadStates.remove(loadId)
    }
}
