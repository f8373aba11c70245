/*
 * Keeps the team's tracking time ranges in a LiveData, filled from a per-user key-value cache and
 * from the server. launchInitialLoad reads the cache on IO and publishes it only if nothing else
 * changed the value meanwhile. syncFromServer fetches, writes successful responses to the cache
 * under the uid captured before the request, and publishes them. findCurrentRange then scans the
 * published list against NTP time.
 */
package com.ai.marki.location.trace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.respository.LocTraceRepository
import com.ai.marki.protobuf.GetTeamTrackTimeRangeRsp
import com.ai.marki.protobuf.TimeRange
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import session.UserSession
import dbcache.KeyValueStore

import tv.athena.util.RuntimeInfo

/** 追踪时间段. */
class TraceTimeRanges {

    /**
     * Holds the running sync so a new syncFromServer cancels the previous one and only the latest
     * request can publish.
     */
    private var syncJob: Job? = null

    private val cacheLazy = lazy {
        KeyValueStore.getInstance(RuntimeInfo.getAppContext())
    }

    private val dbCache: KeyValueStore
        get() = cacheLazy.value

    private fun buildCacheKey(uid: Long?): String {
        // Falls back to the current session uid when none is given, so each user gets a separate
        // cache entry.
        val actualUid = uid ?: UserSession.getUid()
        return "trace_time_ranges_${actualUid}"
    }

    /** 获取当前有效的追踪范围. */
    fun findCurrentRange(): TimeRange? {
        val ranges = rangesLiveData.value
        if (ranges == null || ranges.isEmpty()) {
            return null
        }

        // 使用 NTP 时间（秒）
        val currentTimeSec = NtpClient.currentTimeMillis() / 1000

        // Returns the first range in list order whose end is after now; for example, ranges ending
        // at 100 and 200 with now at 150 give the 200 range. Ended ranges are skipped, and start
        // time is not checked.
        ranges.forEach { range ->
            if (range.endTime > currentTimeSec) {
                return range
            }
        }

        return null
    }

    /** 时间段结果. */
    private val rangesLiveData = MutableLiveData<List<TimeRange>>(emptyList())

    /** 对外可观察的时间段提供结果. */
    val liveRanges: LiveData<List<TimeRange>>
        get() = rangesLiveData

    /** 从服务器同步时间段. */
    fun syncFromServer() {
        syncJob?.cancel()
        syncJob = AppCoroutineScope.appScope.launch {
            try {
                // 记录请求开始时的 uid
                val session = UserSession
                if (!session.isLoggedIn()) {
                    rangesLiveData.value = emptyList()
                    return@launch
                }
                // Captured before the request so the response is cached under the user who asked
                // for it, even if the session changes mid-request.
                val uid = session.getUid()

                val rsp = LocTraceRepository.fetchTeamTrackTimeRange()
                saveToCache(uid, rsp)
                TaggedLog.info(TAG, "getTeamTrackTimeRange code=${rsp.code} msg=${rsp.msg} ranges=${rsp.rangeListList}")
                // A negative code leaves the current ranges untouched; saveToCache applies the
                // same check before writing.
                if (rsp.code >= 0) rangesLiveData.value = rsp.rangeListList
            } catch (t: Throwable) {
                TaggedLog.error(TAG, t, "getTeamTrackTimeRange fail.")
            }
        }
    }

    /** 从本地缓存加载时间段. */
    fun launchInitialLoad(): Job = AppCoroutineScope.appScope.launch {
        val before = rangesLiveData.value
        val cached = loadFromCache()
        // A server answer that landed during the read is newer than the cache.
        if (rangesLiveData.value === before) rangesLiveData.value = cached
    }

    /** 从缓存读取时间段. */
    private suspend fun loadFromCache(): List<TimeRange> {
        return withContext(Dispatchers.IO) {
            var ranges: List<TimeRange> = emptyList()
            if (UserSession.isLoggedIn()) {
                try {
                    // 此处仅读取
                    val cacheBuf =
                        dbCache.getBytes(buildCacheKey(UserSession.getUid())) ?: byteArrayOf()
                    // A missing key becomes an empty array, so no entry and an empty entry both
                    // give an empty list.
                    if (cacheBuf.isNotEmpty()) {
                        val rsp = GetTeamTrackTimeRangeRsp.parseFrom(cacheBuf)
                        ranges = rsp.rangeListList
                    }
                    TaggedLog.info(TAG, "loadFromCache $ranges")
                } catch (t: Throwable) {
                    TaggedLog.warn(TAG, t, "loadFromCache fail")
                }
            }
            return@withContext ranges
        }
    }

    /** 保存时间范围到缓存. */
    private suspend fun saveToCache(uid: Long, rsp: GetTeamTrackTimeRangeRsp) {
        withContext(Dispatchers.IO) {
            try {
                if (rsp.code >= 0) {
                    dbCache.putBytes(buildCacheKey(uid), rsp.toByteArray())
                }
            } catch (t: Throwable) {
                TaggedLog.error(TAG, t, "saveToCache fail")
            }
        }
    }

    companion object {
        const val TAG = "TraceTimeRanges"
    }
}
