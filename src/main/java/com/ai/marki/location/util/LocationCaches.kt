/*
 * Keeps a short list of recent locations in memory, backed by a JSON string in a key-value store.
 * save puts the new location first, ahead of up to four entries read back from the store, updates
 * the memory list, then writes the JSON on the IO dispatcher. loadAll serves the memory list once
 * it is set and otherwise reads the store through loadInternal. Read or write errors are logged
 * and give an empty list.
 */
package com.ai.marki.location.util

import androidx.annotation.Keep
import androidx.annotation.MainThread
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.location.api.bean.Location
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dbcache.KeyValueStore
import tv.athena.util.RuntimeInfo

class LocationCaches {
    companion object {
    }

    private val mGson: Gson by lazy {
        Gson()
    }
    private val mDbCache: KeyValueStore by lazy {
        KeyValueStore.getInstance(RuntimeInfo.getAppContext())
    }
    var locations: List<Location>? = null

    /**
     * 获取可用的定位信息
     */
    @MainThread
    suspend fun loadAll(): List<Location> {
        // Once loadAll or save has set the list, it is returned without reading the store again,
        // even when it is empty.
        if (locations != null) {
            return locations ?: emptyList()
        }
        locations = loadInternal()
        TaggedLog.e("LocationCaches", "loadInternal ${locations?.joinToString { it.pointName }} ${Thread.currentThread().name}")
        return locations ?: emptyList()
    }

    /**
     * 保存定位信息，在IO线程写入缓存
     */
    @MainThread
    suspend fun save(location: Location) {
        try {
            // The merge starts from what the store holds, not from the memory list.
            val caches = loadInternal()
            val newLocations = mutableListOf<Location>(location)
            // 最多保留 4 条旧缓存
            val index: Int = Math.min(caches.size, 4)
            for (i in 0 until index) newLocations.add(caches[i])
            // The memory list is set before the write, so it is updated even if writing then
            // throws.
            locations = newLocations
            TaggedLog.e(
                "LocationCaches",
                "save newLoc=${location.pointName} finalCache=${newLocations.joinToString { it.pointName }}"
            )
            withContext(Dispatchers.IO) {
                val json = mGson.toJson(LocationCacheEntity(newLocations))
                mDbCache.putString("locations_adjust_cache", json)
            }
        } catch (e: Exception) {
            TaggedLog.e("LocationCaches", "save fail", e)
        }
    }

    suspend fun loadInternal(): List<Location> {
        return withContext(Dispatchers.IO) {
            try {
                val json = mDbCache.getString("locations_adjust_cache", "")
                // A missing key gives the "" default and counts as no cache.
                if (json.isNullOrEmpty()) {
                    TaggedLog.e("LocationCaches", "没有有效定位缓存")
                    return@withContext emptyList<Location>()
                } else {
                    val entity = MoshiUtil.fromJson(json, LocationCacheEntity::class.java)
                    // A null parse result also gives an empty list.
                    return@withContext entity?.data ?: emptyList()
                }
            } catch (e: Exception) {
                TaggedLog.e("LocationCaches", "load fail", e)
                return@withContext emptyList<Location>()
            }
        }
    }

    @Keep
    data class LocationCacheEntity(
        var data: List<Location>
    )

}
