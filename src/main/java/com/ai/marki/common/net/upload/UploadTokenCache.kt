/*
 * Caches an Aliyun upload credential response together with the absolute time it expires. save
 * stores the response as JSON and turns its relative expireTime, taken as seconds, into an
 * epoch-millisecond deadline from the NTP clock. load returns both values as one snapshot. delete
 * zeroes only the deadline and leaves the response cached. All three run on the IO dispatcher
 * under one mutex, so a load never mixes the response of one save with the deadline of another.
 */
package com.ai.marki.common.net.upload

import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.NtpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import modules.app.common.cache.impl.CacheFactory
import modules.vendor.cache.data.TypedCache
import modules.vendor.prefs.PrefStore
import tv.athena.util.RuntimeInfo

data class UploadTokenCache(
    val stsRsp: AliyunUploadInfo?,
    val expireTime: Long
) {
    companion object {
        private const val KEY_STS_RSP = "uploader_sts_1"
        private const val KEY_EXPIRE_TIME = "uploader_sts_expire_time_1"

        private val aliyunRspCache: TypedCache<AliyunUploadInfo> by lazy {
            CacheFactory.create(ProtocolType.JSON).getCache(
                AliyunUploadInfo::class.java,
                KEY_STS_RSP
            )
        }

        private val expireTimeCache: PrefStore by lazy { PrefStore.of(RuntimeInfo.getAppContext()) }

        // Serialises access to the stored token and its expiry time
        private val mutex = Mutex()

        suspend fun save(info: AliyunUploadInfo) = withContext(Dispatchers.IO) {
            mutex.withLock {
                aliyunRspCache.put(info)
                // For example, an expireTime of 3600 gives a deadline 3,600,000 ms after the
                // current NTP time.
                val expireTs = NtpClient.nowMillis() + info.expireTime * 1000L
                expireTimeCache.putLong(KEY_EXPIRE_TIME, expireTs)
            }
        }

        suspend fun load() = withContext(Dispatchers.IO) {
            mutex.withLock {
                // A deadline that was never stored reads as 0, the same value delete writes.
                UploadTokenCache(
                    aliyunRspCache.get(),
                    expireTimeCache.getLong(KEY_EXPIRE_TIME, 0L)
                )
            }
        }

        suspend fun delete() = withContext(Dispatchers.IO) {
            mutex.withLock {
                expireTimeCache.putLong(KEY_EXPIRE_TIME, 0L)
            }
        }
    }
}
