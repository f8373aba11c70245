/*
 * Keeps a list of upload credentials in a JSON store and one shared expiry timestamp in a
 * key-value store. save writes the whole list and sets the expiry from the shortest lifetime in
 * it. load returns the list's head together with that expiry. updateSort moves a matching head to
 * the tail, so the next load yields another entry. removeInfo drops matching entries and zeroes
 * the expiry once the list is empty. All four calls hold one Mutex, so their reads and writes of
 * both stores never interleave.
 */
package com.ai.marki.common.net.upload.token

import androidx.annotation.Keep
import repository.Store
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.toJson
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import dbcache.KeyValueStore
import tv.athena.util.RuntimeInfo

/**
 * A loaded snapshot: the current first credential, or null, and the epoch-millisecond expiry of
 * the whole saved list.
 */
data class UploadTokenCache(val uploadInfo: UploadInfo?, val expireTime: Long) {
  @Keep data class UploadInfoWrapper(val data: ArrayList<UploadInfo>)

  companion object {
    private val expireTimeCacheLazy = lazy {
      KeyValueStore.getInstance(RuntimeInfo.getAppContext())
    }
    /**
     * Shared by every read-modify-write below, because the list and its expiry live in two
     * separate stores.
     */
    private val mutex = Mutex()

    private val expireTimeCache: KeyValueStore get() = expireTimeCacheLazy.value

    private const val KEY_TOKEN_EXPIRE_TIME_LIST = "uploader_sts_list_expire_time_2"

    private val cacheLazy = lazy {
      val cf = NetCenter.getCacheFactory(ProtocolType.JSON)
      cf.getStore(UploadInfoWrapper::class.java, "uploader_sts_list_2")
    }

    private val cache: Store<UploadInfoWrapper> get() = cacheLazy.value

    /**
     * Returns the smallest per-item lifetime, or 0 for an empty list; for lifetimes 3600 and 1800
     * the fold yields 1800.
     */
    private fun minExpireTime(infoList: ArrayList<UploadInfo>): Long {
      return if (infoList.isEmpty()) 0 else infoList.fold(Long.MAX_VALUE) { acc, item -> acc.coerceAtMost(item.expireTime) }
    }

    suspend fun removeInfo(info: UploadInfo) {
      mutex.withLock {
        val cachedList = cache.loadCache()
        TaggedLog.error("UploadTokenCache", "Upload token remove before. cache: ${cachedList.toJson()}, info: ${info.toJson()}")
        // Drops every matching entry, not only the first.
        cachedList.data.removeAll { it.isSameInfo(info) }
        cache.saveCache(cachedList)
        TaggedLog.error("UploadTokenCache", "Upload token remove after. cache: ${cachedList.toJson()}, info: ${info.toJson()}")
        if (cachedList.data.isEmpty()) {
          TaggedLog.error("UploadTokenCache", "Upload token clear token")
          // A zero expiry marks the cache as holding no usable credential.
          expireTimeCache.putLong(KEY_TOKEN_EXPIRE_TIME_LIST, 0L)
        }
      }
    }

    suspend fun updateSort(info: UploadInfo) {
      mutex.withLock {
        val cachedList = cache.loadCache()
        TaggedLog.error("UploadTokenCache", "Upload token updateSort before. cache: ${cachedList.toJson()}, info: ${info.toJson()}")
        val first = cachedList.data.firstOrNull()
        // An empty list is left unsaved.
        if (first != null) {
          // 首个 token 与 info 相同时，将其移到列表末尾
          if (first.isSameInfo(info)) {
            cachedList.data.removeFirstOrNull()?.let {
              cachedList.data.add(it)
            }
          }
          cache.saveCache(cachedList)
          TaggedLog.error("UploadTokenCache", "Upload token updateSort after. cache: ${cachedList.toJson()}, info: ${info.toJson()}")
        }
      }
    }

    suspend fun load(): UploadTokenCache {
      return withContext(Dispatchers.IO) {
        mutex.withLock {
          val uploadInfoCache = cache.loadCache()
          // Reads 0 if nothing was saved yet or the list was emptied by removeInfo.
          val expireTime = expireTimeCache.getLong(KEY_TOKEN_EXPIRE_TIME_LIST, 0L)
          val first = uploadInfoCache?.data?.firstOrNull()
          val tokenCache = UploadTokenCache(first, expireTime)
          TaggedLog.info("UploadTokenCache", "load upload token cache: $tokenCache")
          tokenCache
        }
      }
    }

    suspend fun save(uploadInfoList: ArrayList<UploadInfo>): Boolean {
      return withContext(Dispatchers.IO) {
        mutex.withLock {
          TaggedLog.info("UploadTokenCache", "save upload token: ${uploadInfoList.toJson()}")
          // 保存完整列表到缓存
          val obj = UploadInfoWrapper(uploadInfoList)
          cache.saveCache(obj)
          val expireTime
              // 使用 minExpireTime 计算过期时间
              = NtpClient.currentTimeMillis() + 1000L * minExpireTime(uploadInfoList)
          expireTimeCache.putLong(KEY_TOKEN_EXPIRE_TIME_LIST, expireTime)
        }
      }
    }
  }
}
