/*
 * Keeps one location result with its save time, in memory and in a key-value store under the given
 * key, and returns it only while its age is within expire milliseconds. The first load reads the
 * store on the IO dispatcher and keeps the result in the entity field; later loads reuse that
 * field. Save replaces the field and writes it to the store as JSON. Both are marked for the main
 * thread, which is the only guard on the shared field.
 */
package com.ai.marki.location.util

import androidx.annotation.Keep
import androidx.annotation.MainThread
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.location.api.bean.LocationResult
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import dbcache.KeyValueStore
import tv.athena.util.RuntimeInfo

/**
 * 实现本地的缓存，包括缓存定位数据以及缓存的有效期，有效期和缓存逻辑都内聚在类内部，不对外暴露
 */
internal class LocationCache(private val key: String, private val expire: Long) {

    @Keep
    data class LocationCacheEntity(var time: Long, var data: LocationResult)

    private val gson: Gson by lazy {
        Gson()
    }

    private val dbCache: KeyValueStore by lazy {
        KeyValueStore.getInstance(RuntimeInfo.getAppContext())
    }

    /**
     * 所有的方法都需要在主线程上运行
     */
    private var entity: LocationCacheEntity? = null

    @MainThread
    suspend fun load(): Pair<Long, LocationResult>? {
        // A null entity triggers a fresh store read, so an empty or failed read is retried on the
        // next load.
        if (entity == null) {
            entity = loadInternal()
        }
        val loadedEntity = entity ?: return null
        val now = System.currentTimeMillis()
        // abs also covers a save time later than now: now=1000, time=1500 gives duration 500.
        val duration = abs(now - loadedEntity.time)
        TaggedLog.info(
            TAG,
            "load now=$now cacheTime=${loadedEntity.time} duration=$duration expire=$expire"
        )
        // An expired entity stays in memory, so loads keep returning null until the next save.
        if (duration > expire) {
            TaggedLog.info(TAG, "定位缓存过期 duration=$duration expire=$expire")
            return null
        }

        return loadedEntity.time to loadedEntity.data
    }

    @MainThread
    suspend fun save(location: LocationResult) {
        try {
            val now = System.currentTimeMillis()
            // The field is set before the write, so memory holds the new location even if the
            // write fails.
            entity = LocationCacheEntity(now, location)
            TaggedLog.info(TAG, "save cacheTime=$now")

            withContext(Dispatchers.IO) {
                dbCache.putString(key, gson.toJson(entity!!))
            }
        } catch (e: Exception) {
            TaggedLog.info(TAG, "save fail", e)
        }
    }

    private suspend fun loadInternal(): LocationCacheEntity? {
        return withContext(Dispatchers.IO) {
            try {
                val content = dbCache.getString(key, "")
                // A missing key yields the empty default, which counts as no cache.
                return@withContext if (content.isNullOrEmpty()) {
                    TaggedLog.info(TAG, "没有有效定位缓存")
                    null
                } else {
                    MoshiUtil.fromJson(content, LocationCacheEntity::class.java)
                }
            } catch (e: Exception) {
                TaggedLog.info(TAG, "load fail", e)
                null
            }
        }
    }

    companion object {
        private const val TAG = "LocationCache"
    }
}
