/*
 * Wraps the music service from MSServices for the UI, running each suspend call on Dispatchers.IO
 * and passing the service's result back unchanged. Every method returns null, or does nothing,
 * when no service is available.
 */
package com.bi.musicstore.music.ui.repo

import com.bi.musicstore.music.IMusicService
import com.bi.musicstore.music.MSServices
import com.bi.musicstore.music.MSUploadListener
import com.bi.musicstore.music.MusicCategory
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicListData
import com.bi.musicstore.music.MusicResult
import com.bi.musicstore.music.PostData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicStoreRepository {

    /**
     * Resolved on first access and cached by lazy, so a service that is null at that moment stays
     * null for the lifetime of this instance.
     */
    private val mService: IMusicService? by lazy {
        MSServices.musicService
    }

    suspend fun fetchCategory(): MusicResult<List<MusicCategory>>? {
        return withContext(Dispatchers.IO) {
            mService?.fetchCategory()
        }
    }

    suspend fun fetchMusicList(categoryId: Int, nextId: Long?): MusicResult<MusicListData>? {
        return withContext(Dispatchers.IO) {
            mService?.fetchMusicList(categoryId, nextId)
        }
    }

    suspend fun postMusic(musicItem: MusicItem, uploadUrl: String): MusicResult<PostData>? {
        return withContext(Dispatchers.IO) {
            mService?.postMusic(musicItem, uploadUrl)
        }
    }

    suspend fun searchMusic(searchKeyword: String, nextCursor: Long?): MusicResult<MusicListData>? {
        return withContext(Dispatchers.IO) {
            mService?.searchMusic(searchKeyword, nextCursor)
        }
    }

    /**
     * This call is neither suspending nor dispatched: it runs on the caller's thread, and any
     * result arrives through the listener.
     */
    fun uploadFile(filepath: String, listener: MSUploadListener) {
        mService?.uploadFile(filepath, listener)
    }
}
