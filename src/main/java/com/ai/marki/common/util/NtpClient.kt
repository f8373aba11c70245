/*
 * Keeps a network time for the app. It asks a list of NTP hosts at the same time, picks the offset
 * closest to the average, and falls back to an HTTP server-time call when no NTP host gives a
 * time. A good result is stored in a TimeSyncCache as a network time paired with the
 * elapsed-realtime it was taken at, and the getTime family reads it back, falling back to the
 * device clock or -1 when the cache has nothing. syncTime blocks overlapping or too-frequent runs;
 * when its attempt fails it starts a retry loop on a dedicated handler thread with growing delays.
 * init clears stale cache, starts a forced sync and subscribes to network events, which also force
 * syncs.
 */
package com.ai.marki.common.util

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.NetStatusObserver
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.thread.TaskExecutor
import java.net.InetAddress
import java.net.SocketTimeoutException
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

object NtpClient {

    /**
     * Holds the last good network time; every getter reads it through currentNetworkTime(), which
     * returns null when nothing usable is stored.
     */
    private val cache = TimeSyncCache()

    /**
     * NTP work runs on the shared worker pool, so the blocking DNS lookups and socket calls stay
     * off the caller's thread.
     */
    private val syncDispatcher = TaskExecutor.getWorkerPool().asCoroutineDispatcher()

    /**
     * Created on first HTTP fallback, not when the object loads.
     */
    private val serverApi by lazy {
        NetCenter.getRetrofit(ProtocolType.JSON).create(ServerApi::class.java)
    }

    // 上次同步开始时的elapsedRealtime
    private var lastSyncElapsed = 0L

    // 重试使用的线程
    private val retryThread by lazy {
        // Started as soon as it is first touched, which happens when scope is built during object
        // initialisation.
        HandlerThread("NtpClientRetryThread").apply { start() }
    }

    private val retryHandler by lazy {
        Handler(retryThread.looper).asCoroutineDispatcher("NtpClientRetry")
    }

    // 重试任务的协程作用域
    private val scope = CoroutineScope(retryHandler + SupervisorJob())

    // 重试任务
    private var syncJob: Job? = null

    // 是否正在同步
    private var syncing = false

    // 成功同步的次数
    private var syncCount = 0

    /**
     * Starts null and is set to true by reportRequest whenever a sync round yields no network
     * time.
     */
    var ntpFailed :Boolean? =null

    /**
     * 从多个时间偏移中选择最合适的一个
     * 选择策略：离平均时间偏移最近的服务器
     * @param offsets NTP时间偏移列表
     * @return 选中的最佳时间偏移，如果没有有效的时间偏移则返回null
     */
    private fun selectBestOffset(offsets: List<NtpOffset>): NtpOffset? {
        // Hosts that failed carry a null offset and take no part in the average. For example, two
        // failures out of three leave a single candidate, which is returned as is.
        val validOffsets = offsets.filter { it.offset != null }
        if (validOffsets.isEmpty()) {
            return null
        }

        // 计算平均时间偏移
        val avgOffset = validOffsets.map { it.offset!! }.average()

        // 选择离平均时间偏移最近的服务器
        var bestOffset = validOffsets[0]
        // Example: offsets 100, 110 and 300 average to about 170, giving gaps of 70, 60 and 130,
        // so 110 wins. Because the test is strictly less-than, a tie keeps the earlier host.
        var minDiff = abs(bestOffset.offset!! - avgOffset)

        validOffsets.forEachIndexed { index, offset ->
            if (index > 0) {
                val diff = abs(offset.offset!! - avgOffset)
                if (diff < minDiff) {
                    minDiff = diff
                    bestOffset = offset
                }
            }
        }

        return bestOffset
    }

    private suspend fun syncTimeReal(isRetry: Boolean = false): SyncResult {
        NtpLogger.log("当前网络状态 isConnected=${NetStatusObserver.isNetworkConnected()},isRetry=$isRetry")
        // NTP is tried first and HTTP only when no NTP host produced an offset. The isRetry flag
        // only changes the tag written into the report.
        var st = syncTimeByNtp(isRetry)
        NtpLogger.log("syncTimeByNtp $st")
        if (st.hasNetworkTime()) {
            return st
        }

        st = syncTimeByHttp()
        NtpLogger.log("syncTimeByHttp $st")
        return st
    }

    /**
     * 使用NTP协议的网络时间同步实现，在syncDispatcher上并发请求所有NTP服务器
     * @return 同步结果
     */
    private suspend fun syncTimeByNtp(isRetry: Boolean): SyncResult {
        val result = withContext(syncDispatcher) {
            // 获取域名列表
            val ntpHostList = NtpClientFlavor.getNtpHostList()
            // Stops here if the caller was cancelled while the host list was being built, before
            // any network request is sent.
            ensureActive()

            val st = SystemClock.elapsedRealtime() // 单次请求开始

            // 使用async并发执行所有ntp网络请求
            val offsets = ntpHostList.map { host ->
                async {
                    var address: InetAddress? = null
                    try {
                        address = InetAddress.getByName(host)
                        val start = SystemClock.elapsedRealtime()
                        val timeOffset = NtpRequest(address).call()
                        val cost = SystemClock.elapsedRealtime() - start
                        // Cost is the time for this one host, including the NtpRequest but not the
                        // DNS lookup.
                        NtpOffset(host, address.hostAddress, timeOffset, cost = cost)
                    } catch (e: Throwable) {
                        NtpLogger.logDelayed("npt 同步网络时间失败 $host", e)
                        // Failure codes: an NtpException keeps its own code, a socket timeout
                        // becomes -2, and anything else becomes -1. The ip stays null if the name
                        // never resolved.
                        val code = when (e) {
                            is NtpException -> e.code
                            is SocketTimeoutException -> -2
                            else -> -1
                        }
                        NtpOffset(host, address?.hostAddress, null, code, e.message ?: "")
                    }
                }
            }.awaitAll() // 等待所有请求完成

            // Total wall time of the round. It is as long as the slowest host, because awaitAll
            // waits for every request.
            val all = SystemClock.elapsedRealtime() - st
            // 选择最佳时间偏移
            val bestOffset = selectBestOffset(offsets)

            val options = mutableListOf<NtpTimeInfo>()
            /*列表中所有结果的网络时间都是共同计算的结果, networkTime */
            val elapsedTime = SystemClock.elapsedRealtime()
            val now = System.currentTimeMillis()
            for(o in offsets) {

                // The offset is added to elapsedRealtime, not to the wall clock, so it is measured
                // against the monotonic clock. Failed hosts are reported with -1.
                val networkTime = o.offset?.let { elapsedTime + it } ?: -1

                val info = NtpTimeInfo(
                    o.host, o.ip ?: "", networkTime, o.code, o.msg, o.cost,
                    if(isRetry) "2" else "1"
                )
                options.add(info)
                NtpLogger.log("ntp ${o.host} 服务端时间=$networkTime 与本地系统时间偏差=${networkTime-now} offset=${o.offset}")
            }

            // 获取最终网络时间（毫秒）
            val finalTime = bestOffset?.offset?.let { elapsedTime + it } ?: -1
            NtpLogger.log("ntp同步结果 选择域名=${bestOffset?.host} networkTime=$finalTime elapsedTime=$elapsedTime")
            // 上报网络时间和本地时间信息
            ensureActive()
            // The report is sent on a separate app-scope coroutine. It does not delay the return
            // of this result.
            reportRequest(NtpReportRequest(now, finalTime, bestOffset?.host ?: "", options, all))

            // The pair (network time, elapsed time) lets the cache move the time forward later
            // without asking the network again.
            SyncResult(finalTime, elapsedTime)
        }
        return result
    }

    private fun reportRequest(request: NtpReportRequest) = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
        // 记录最近一次同步失败
        if (request.networkTime < 0) {
            ntpFailed = true
        }

        // 判断是否允许上报
        val enable = AppConfigCenter.getIntAsync("ntp_sync_result", 0)

        // The remote config switch ntp_sync_result defaults to 0, so nothing is sent unless it is
        // set above zero. The failure flag above is set either way.
        if (enable <= 0) {
            return@launch
        }

        val hashMap = mutableMapOf<String, String>().apply {
            put("key1", request.networkTime.toString())
            put("key2", request.localTime.toString())
            put("key3", request.host)
            put("key4", if (NetStatusObserver.isNetworkConnected()) "1" else "0")
            put("key5", GsonUtils.toJson(request.options))
            put("key6", request.allCostTime.toString())
        }
        StatisticManager.reportResult("ntpResult", hashMap)
    }

    private suspend fun syncTimeByHttp(): SyncResult {
        var networkTime: Long
        val start = SystemClock.elapsedRealtime()
        val curTime = try {
            // The HTTP fallback gets 3 seconds. A timeout or any other error leads to the -1
            // result below.
            withTimeout(3000) {
                serverApi.getCurrTime()
            }
        } catch (e: Throwable) {
            NtpLogger.logDelayed("http getCurrTime fail", e)
            null
        }
        //为了处理往回退时间的异常 设置一个可允许的时间值
        val elapsedRealTime = SystemClock.elapsedRealtime()
        // A missing timestamp, or one not above this fixed threshold, is treated as no network
        // time.
        val now = curTime?.data?.timestamp?.takeIf { it > 1693284209000 } ?: -1
        networkTime = if (now > 0) {
            // Half the round trip is added as the one-way transfer time. Example: start 1000,
            // elapsed 1400, server 5000 gives 5000 + 200 = 5200.
            val dt = (elapsedRealTime - start) / 2
            now + dt
        } else {
            now
        }
        if (networkTime > 0) {
            NtpLogger.log("http 服务端时间=${networkTime} 与本地系统时间偏差=${networkTime-System.currentTimeMillis()} 响应传输时长=${(elapsedRealTime - start) / 2}")
        }
        return SyncResult(networkTime, elapsedRealTime)
    }

    @MessageBinding
    fun onNetStatusChange(event: NetStatusChangeEvent) {
        if (event.isConnected) {
            NtpLogger.log("网络变可用，触发同步")
            // A forced sync skips the success-count and 30 s limits, but it still returns early if
            // a sync is already running.
            syncTime(true)
        }
    }

    private fun cancelSync() {
        // Cancels only the retry loop held in syncJob, not a sync that syncTime is running at the
        // moment.
        syncJob?.cancel("用户取消同步")
        syncJob = null
    }

    fun init() {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            NtpLogger.log("init")
            // The stale check runs before the forced sync, so a fresh result is never wiped by it.
            cache.resetIfStale()
            syncTime(force = true)
        }
        // Registers this object so the @MessageBinding handler can receive NetStatusChangeEvent.
        Sly.subscribe(this)
    }

    /**
     * Lets Java callers write NtpClient.getInstance().
     */
    @JvmStatic
    val instance: NtpClient
        get() = this

    /** The current time in ms (network time when synced, else the device clock), as callers name it. */
    fun currentTimeMillis(): Long = getTime()

    fun currentTime(): Long = getTime()

    fun getCurrentTime(): Long = getTime()

    fun getNtpTime(): Long = getTime()

    fun now(): Long = getTime()

    /**
     * output nsTime = milliseconds
     * @param accuracy there are some precise level for different scene
     * default TimeAccuracy.LOW
     */
    fun getTime(accuracy: TimeAccuracy = TimeAccuracy.LOW): Long {
        // Every read also tries a sync while the network is up. syncTime's own guards make this a
        // no-op after the first success or within 30 s of the last start.
        if (NetStatusObserver.isNetworkConnected()) {
            syncTime()
        }
        return when (accuracy) {
            TimeAccuracy.LOW -> {
                // could give a low precise if possible
                cache.currentNetworkTime() ?: System.currentTimeMillis()
            }
            // MEDIUM accepts any cached network time, even one not confirmed by a sync in this
            // process, and returns -1 when there is none.
            TimeAccuracy.MEDIUM -> cache.currentNetworkTime() ?: -1
            TimeAccuracy.HIGH -> {
                // required network time
                if (syncCount > 0) {
                    // HIGH also needs syncCount > 0, meaning a sync succeeded since this object
                    // was created.
                    cache.currentNetworkTime() ?: -1
                } else {
                    -1
                }
            }
        }
    }

    fun getDateTimeInfo(): DateTimeInfo {
        if (NetStatusObserver.isNetworkConnected()) {
            syncTime()
        }
        val networkTime = cache.currentNetworkTime()
        if (networkTime != null) {
            // get network time OK
            return if (syncCount > 0) {
                DateTimeInfo(
                    networkTime,
                    TimeAccuracy.HIGH.value
                )
            } else {
                DateTimeInfo(
                    networkTime,
                    TimeAccuracy.MEDIUM.value
                )
            }
        } else {
            // cannot get network time
            return DateTimeInfo(
                System.currentTimeMillis(),
                TimeAccuracy.LOW.value
            )
        }
    }

    /**
     * 开启同步网络时间的任务
     * @param force 是否强制同步时间 true：忽略已同步次数和30s内不重复同步的限制 false:已同步成功过或距离上次同步不足30s时不同步
     */
    fun syncTime(force: Boolean = false) = AppCoroutineScope.appScope.launch {
        //如果不是强制同步，并且已同步过一次的情况 则不进行同步
        if (!force && syncCount > 0) {
            return@launch
        }
        //同步中 不进行重复同步
        if (syncing) {
            return@launch
        }
        // 计算当前时间的ElapsedRealtime
        val elapsedRealtime = SystemClock.elapsedRealtime()

        // 距离上次同步小于 30s 不生效
        if (!force && elapsedRealtime - lastSyncElapsed <= 30000) {
            return@launch
        }
        // The timestamp is recorded before the attempt, so a failed attempt also starts the 30 s
        // window.
        lastSyncElapsed = elapsedRealtime

        try {
            syncing = true
            // Stops any running retry loop before a fresh attempt, so the two never run side by
            // side. A failed attempt below starts a new loop.
            cancelSync()
            val result = syncTimeReal()
            if (result.hasNetworkTime()) {
                syncCount++
                withContext(Dispatchers.IO) {
                    // Here the cache is written on the IO dispatcher; the retry callback below
                    // writes it on the retry handler thread.
                    cache.saveTime(result.networkTime, result.elapsedTime)
                }
            } else {
                //  Ntp 同步失败 启动自动重试机制
                startSyncWithRetry(onResult = { record, _ ->
                    if (record != null && record.hasNetworkTime()) {
                        NtpLogger.log("NTP重试成功record=$record")
                        syncCount++
                        cache.saveTime(record.networkTime, record.elapsedTime)
                    }
                })
            }
        } catch (e: Throwable) {
            NtpLogger.logDelayed("syncTime fail", e)
        } finally {
            NtpLogger.log("syncTime finally")
            // Cleared even on failure, so the next call can sync again. The retry loop started
            // above does not hold this flag.
            syncing = false
        }
    }

    // 同步重试机制
    fun startSyncWithRetry(
        onResult: ((SyncResult?, Throwable?) -> Unit)? = null,
        onComplete: ((SyncResult?, Throwable?) -> Unit)? = null
    ) {
        // With no network no loop is started. Instead a later connectivity event triggers syncTime
        // again.
        if(!NetStatusObserver.isNetworkConnected()) {
            NtpLogger.log(message = "当前网络状态 isConnected=false 不进行重试")
            return
        }
        cancelSync() // 取消之前的任务

        syncJob = scope.launch {
            var result: SyncResult? = null
            var currentRetryCount = 0
            try {
                // The bound is Integer.MAX_VALUE, so the loop ends only on a good result, on
                // cancellation or on an exception outside the inner try.
                while(currentRetryCount < Integer.MAX_VALUE) {
                    try {
                        ensureActive()
                        NtpLogger.log("开始第${currentRetryCount + 1}次NTP重试")
                        // 执行同步
                        val re = syncTimeReal(true)
                        result = re
                        // onResult is called after every completed attempt, including ones with no
                        // network time. Callers must check hasNetworkTime themselves.
                        onResult?.invoke(re, null)
                        ensureActive()
                        // 检查是否成功获取到网络时间
                        if (re.hasNetworkTime()) {
                            NtpLogger.log("NTP第${currentRetryCount + 1}次重试成功，结果: $re")
                            break
                        }
                    } catch (e: Throwable) {
                        NtpLogger.logDelayed("第${currentRetryCount + 1}次NTP同步失败", e)
                        onResult?.invoke(null, e)
                    }
                    // The inner catch also catches cancellation. This check throws it again so the
                    // outer handler ends the loop instead of retrying.
                    ensureActive()
                    currentRetryCount++

                    // 还有下一次重试时，等待重试延时
                    if (currentRetryCount < Integer.MAX_VALUE) {
                        // The count was already raised, so the first wait uses 1: attempts 1–10
                        // wait 5 s, 11–20 wait 10 s, 21–30 wait 20 s, and later ones 30 s.
                        val delayTime = getRetryDelay(currentRetryCount)
                        if (delayTime > 0) {
                            NtpLogger.log("等待 ${delayTime}ms 后进行第${currentRetryCount + 1}次重试")
                            delay(delayTime)
                        }
                    }
                }
                // Reached only after a good result breaks the loop. result is then the successful
                // attempt.
                onComplete?.invoke(result, null)
            } catch (e: CancellationException) {
                NtpLogger.logDelayed("第${currentRetryCount + 1}次NTP重试被取消", e)
                // Cancellation from cancelSync or a new loop ends here. onComplete gets a null
                // result together with the exception.
                onComplete?.invoke(null, e)

            } catch (e: Throwable) {
                NtpLogger.logDelayed("第${currentRetryCount + 1}次NTP重试异常", e)
                onComplete?.invoke(null, e)
            }
        }
    }

    private fun getRetryDelay(currentRetry: Int): Long {
        return when (currentRetry) {
            in 0..10  -> 5 * 1000L    // 0-10次: 5秒
            in 11..20 -> 10 * 1000L  // 11-20次: 10秒
            in 21..30 -> 20 * 1000L  // 21-30次: 20秒
            else -> 30 * 1000L       // 31次以后: 30秒
        }
    }

    fun release() {

    }
}
