/*
 * Coordinates location requests for the app and turns vendor fixes into one published result
 * stream. Public calls post codes to a main-looper handler, which runs the matching internal
 * method, so task bookkeeping is ordered through one message queue. A locate request registers a
 * task and starts a vendor run unless the current run's watchdog is still open. Vendor fixes are
 * queued in pendingResults and drained one batch at a time by a coroutine: it adjusts address and
 * altitude, caches or falls back to the cache, reports statistics, publishes to the LiveData, and
 * completes every waiting task. The LiveData's observer activity starts and stops continuous
 * locating.
 */
package com.ai.marki.location.vendor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.event.LocationPermissionGrantedEvent
import com.ai.marki.common.net.NetStatusObserver
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.location.LocationConfig
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.event.LocationMoveFastEvent
import com.ai.marki.location.bean.LiveLocation
import com.ai.marki.location.util.LocationCache
import com.ai.marki.location.util.LocationUtils
import com.ai.marki.location.util.toLocationResult
import com.ai.marki.location.util.toLocationFrom
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * 代表业务层的定位接口
 */
class LocationVendorMediator(
    whichVendor: WhichLocationVendor,
    private var locateMode: Int,
    private var addressPolicy: Int
) {

    /**
     * Posted with a delay by locate, one per task. It holds the mediator weakly, so a pending
     * timeout does not keep the mediator alive; once the mediator is collected it does nothing.
     */
    private class TimeoutRunnable(val taskId: Long, mediator: LocationVendorMediator) : Runnable {

        private val mediatorRef = WeakReference(mediator)

        override fun run() {
            mediatorRef.get()?.handleLocateTimeout(taskId)
        }
    }

    /**
     * Maps the MSG_ codes in the companion object to internal methods on the main looper. The
     * mediator is held weakly, so messages are dropped once it is gone. Codes 4 and 5 come from
     * LocateResultLiveData, not from public methods.
     */
    private class MediatorHandler(mediator: LocationVendorMediator) : Handler(Looper.getMainLooper()) {

        private val mediatorRef = WeakReference(mediator)

        override fun handleMessage(msg: Message) {
            val mediator = mediatorRef.get() ?: return
            val what = msg.what
            val obj = msg.obj
            when (what) {
                0 -> mediator.initInternal()
                // The casts rely on each sender attaching the matching type: LocateTask for 1, a
                // boxed Long for 2 and WhichLocationVendor for 6.
                1 -> mediator.startLocateTask(obj as LocateTask)
                2 -> mediator.cancelTaskInternal(obj as Long)
                3 -> mediator.cancelAllInternal()
                4 -> mediator.startContinuousLocate()
                5 -> mediator.stopContinuousLocate()
                6 -> mediator.switchVendorInternal(obj as WhichLocationVendor)
                7 -> mediator.dumpInternal()
                8 -> mediator.processPendingResults()
                9 -> mediator.handleVendorTimeout()
            }
        }
    }

    private val mainHandler = MediatorHandler(this)

    private val locateResultLiveData = LocateResultLiveData(this)

    /**
     * 定位数据 [LiveData]
     */
    val locationLiveData: LiveData<LocationResult>
        get() = locateResultLiveData

    // 缓存有效期 15 分钟
    private val locationCache = LocationCache("location_vendor_cache", 900000L)

    /**
     * Ids start at 0 and rise by one per locate call. An atomic is used because locate assigns the
     * id on the caller's thread, before anything is posted.
     */
    private val nextTaskId = AtomicLong(0)

    /**
     * 所有需要处理的定位任务
     */
    private val tasks = LinkedHashMap<Long, LocateTask>()

    /**
     * 当前活动中的厂商方
     */
    private var vendorHolder: VendorHolder = VendorHolder(this, whichVendor)

    /**
     * Holds the repeating locate loop for modes other than 3. It is cancelled before any restart,
     * so only one loop runs at a time.
     */
    private var continuousJob: Job? = null

    /**
     * 返回最近成功获取的定位数据
     */
    @get:MainThread
    var lastLocation: LiveLocation? = null
        /**
         * Written only by handleLocationChange, which may also set it back to null.
         */
        private set

    var locationChangeListener: LocationChangeListener? = null
        @MainThread
        set

    /**
     * Altitude of the latest gps fix whose absolute value was at least 0.01. A value of 0.0 means
     * no such fix has been seen yet.
     */
    private var lastAltitude = 0.0

    /**
     * 等待处理的定位结果
     */
    private val pendingResults = LinkedList<LocateResult>()

    /**
     * Non-null while a batch from pendingResults is being processed. processPendingResults will
     * not start a second batch until this clears.
     */
    private var locateResultJob: Job? = null

    /**
     * Present while a vendor run is outstanding. It is cleared when a result is processed or when
     * MSG_VENDOR_TIMEOUT fires, and it is replaced when a new run starts.
     */
    private var pendingTimeout: UptimeWatchdog? = null

    /**
     * Most recent result with valid coordinates. It is the reference point for the next distance
     * and interval.
     */
    private var lastLocateResult: LocateResult? = null

    /**
     * Starts true, so only the first obtainVendor call uses the speed vendor; obtainVendor flips
     * it to false, and every later run uses the accuracy vendor.
     */
    private var useSpeedVendor: Boolean = true

    /**
     * Starts as "unknown" and is updated only when LocationConfig.isTrustLevelEnabled returns
     * true.
     */
    private val trustLevelLiveData = MutableLiveData<String>("unknown")

    /**
     * 位置服务信任度
     */
    val statusLiveData: LiveData<String>
        get() = trustLevelLiveData

    /**
     * 初始化
     */
    fun init() {
        TaggedLog.info(TAG, "init")
        // The cache load is deferred through the handler and then a coroutine, so lastLocation and
        // the LiveData are not populated when init returns.
        mainHandler.sendEmptyMessage(MSG_DO_INIT)
        // Registers for LocationPermissionGrantedEvent, which reaches
        // onLocationPermissionGrantedEvent through the SlyBinder.
        Sly.subscribe(this)
    }

    /**
     * 定位
     *
     * @param timeout 定位超时时间，单位毫秒
     * @param callback 定位完成回调
     *
     * @return 定位任务 id
     */
    fun locate(timeout: Long = 0, callback: ((LocationResult) -> Unit)? = null): Long {
        val taskId = nextTaskId.getAndIncrement()
        // A non-positive timeout falls back to 5000 ms. For example, locate() with the default 0
        // times out after 5 s, while locate(8000) times out after 8 s.
        val realTimeout = if (timeout > 0) {
            timeout
        } else {
            5000L
        }
        val hasCallback = callback != null

        TaggedLog.info(TAG, "locate taskId=$taskId timeout=$realTimeout hasCallback=$hasCallback")

        val now = SystemClock.uptimeMillis()
        val timeoutTask = TimeoutRunnable(taskId, this)
        val task = LocateTask(taskId, now, realTimeout, timeoutTask, callback)
        val msg = mainHandler.obtainMessage()
        msg.what = MSG_DO_LOCATE
        msg.obj = task
        mainHandler.sendMessage(msg)

        // The timeout is posted after the locate message with a positive delay, so startLocateTask
        // registers the task before the timeout can look it up.
        mainHandler.postDelayed(timeoutTask, realTimeout)

        return taskId
    }

    private fun startLocateTask(task: LocateTask) {
        // With no watchdog, locating is allowed. With one, a new vendor run starts only after
        // isTimedOut returns true; until then the task waits for the run already in flight.
        val allowLocate = pendingTimeout?.isTimedOut() ?: true
        TaggedLog.info(TAG, "startLocateTask taskId=${task.id} allowLocate=$allowLocate")
        // The task is registered even when no run starts, so it still receives the in-flight run's
        // result or its own timeout.
        tasks[task.id] = task

        // 定位间隔时间内不允许重复定位
        if (!allowLocate) {
            return
        }
        startLocating()
    }

    private fun startLocating() {
        // If the previous run never delivered, it is reported now as a failed run (a null result
        // gives code -2) before its watchdog is replaced.
        pendingTimeout?.let {
            reportOnceLocate(it.startTime, null, 0L, -1f, -1L)
        }
        mainHandler.removeMessages(MSG_VENDOR_TIMEOUT)
        // The vendor timeout restarts at 5 s from now. If no result arrives in time,
        // handleVendorTimeout clears the watchdog so a later locate can start a new run.
        mainHandler.sendEmptyMessageDelayed(MSG_VENDOR_TIMEOUT, 5000L)
        pendingTimeout = UptimeWatchdog()
        // obtainVendor returns null without location permission or after the holder is destroyed.
        // Nothing starts then: each task ends through its own timeout, and the watchdog stays
        // until MSG_VENDOR_TIMEOUT clears it.
        vendorHolder.obtainVendor()?.start()
    }

    private fun handleLocateTimeout(taskId: Long) {
        // Removing the task makes delivery exclusive. Whichever of timeout, cancel or result
        // handling reaches the task first consumes it, and the others find nothing.
        val task = tasks.remove(taskId)
        if (task == null) {
            TaggedLog.info(TAG, "handleOnLocateTaskTimeout taskId=$taskId 任务已经消费")
            return
        }
        val now = SystemClock.uptimeMillis()
        val duration = now - task.createTime
        TaggedLog.info(TAG, "handleOnLocateTaskTimeout taskId=$taskId duration=$duration timeout=${task.timeout}")
        // Result code -2 marks a timeout. processLocateResults reports 0 for success and -1 for
        // failure.
        reportLocateStat(taskId, duration, task.timeout, -2)
        task.callback?.invoke(LocationResult.timeoutResult(vendorHolder.vendorType.toLocationFrom()))
    }

    /**
     * 取消定位任务
     */
    fun cancelTask(taskId: Long) {
        TaggedLog.info(TAG, "cancel taskId=$taskId")

        // Cancelling goes through the queue rather than acting at once. A cancel issued right
        // after locate is therefore handled after the task has been registered.
        val msg = mainHandler.obtainMessage()
        msg.what = MSG_CANCEL_TASK
        msg.obj = taskId
        mainHandler.sendMessage(msg)
    }

    /**
     * 触发 dump
     */
    fun dump() {
        mainHandler.sendEmptyMessage(MSG_DUMP)
    }

    /**
     * 切换定位厂商
     */
    fun switchVendor(whichVendor: WhichLocationVendor) {
        TaggedLog.info(TAG, "switchVendor $whichVendor")
        val msg = mainHandler.obtainMessage()
        msg.what = MSG_SWITCH_VENDOR
        msg.obj = whichVendor
        mainHandler.sendMessage(msg)
    }

    /**
     * 取消全部定位任务
     */
    fun cancelAll() {
        TaggedLog.info(TAG, "cancelAll")
        val msg = mainHandler.obtainMessage()
        msg.what = MSG_CANCEL_ALL_TASKS
        mainHandler.sendMessage(msg)
    }

    /**
     * Runs on the app coroutine scope. If the cache returns an entry, its first element becomes
     * the LiveLocation time and its result is published, so observers see the last cached fix
     * before any new locate completes.
     */
    private fun initInternal() = AppCoroutineScope.appScope.launch {
        TaggedLog.info(TAG, "initInternal")
        val locationCache = locationCache.load()
        if (locationCache != null) {
            handleLocationChange(LiveLocation(locationCache.first, locationCache.second.location))
            locateResultLiveData.setValue(locationCache.second)
        }
    }

    /**
     * Starts one child coroutine per vendor type on Dispatchers.Default. Each child creates its
     * own temporary vendor through locateForDebug and logs what it gets. Neither the tasks nor the
     * active holder are touched.
     */
    private fun dumpInternal(): Job {
        return AppCoroutineScope.appScope.launch(Dispatchers.Default) {
            TaggedLog.info(TAG, "dump location info ===========")
            val types = WhichLocationVendor.values()
            types.forEach {
                launch {
                    val result = locateForDebug(it)
                    TaggedLog.info(TAG, "dump vendor=$it $result")
                }
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onLocationPermissionGrantedEvent(event: LocationPermissionGrantedEvent) {
        // Starts continuous locating only when there are active observers and no start was
        // requested yet. This covers onActive having run while permission was still missing.
        locateResultLiveData.requestLocateIfActive()
    }

    private fun switchVendorInternal(which: WhichLocationVendor) {
        // Asking for the vendor type already in use does nothing, so no running vendor is torn
        // down.
        if (vendorHolder.vendorType == which) {
            TaggedLog.info(TAG, "switchVendor nothing")
            return
        }
        if (!WhichLocationVendor.values().contains(which)) {
            TaggedLog.info(TAG, "switchVendor $which 不支持")
            return
        }
        // The order matters. Stopping first lets the old holder stop its periodic vendor.
        // Destroying next sets active to false, so late fixes from the old vendors are ignored.
        // Only then is a fresh holder created.
        stopContinuousLocate()
        vendorHolder.destroyVendors()
        vendorHolder = VendorHolder(this@LocationVendorMediator, which)

        // 启动连续定位
        if (locateResultLiveData.hasActiveObservers()) {
            startContinuousLocate()
        }
        // A one-shot run starts at once on the new vendor. Any unfinished run from the old vendor
        // is reported as failed when startLocating replaces its watchdog.
        startLocating()
        TaggedLog.info(TAG, "switchVendor to $which success")
    }

    private fun cancelTaskInternal(taskId: Long) {
        TaggedLog.info(TAG, "cancelInternal taskId=$taskId")
        val task = tasks.remove(taskId)
        cancelLocateTask(taskId, task)
    }

    private fun cancelAllInternal() {
        TaggedLog.info(TAG, "cancelAllInternal size=${tasks.size}")
        val taskList = arrayListOf<LocateTask>()
        // The tasks are copied and the map cleared before any callback runs. Callbacks that call
        // cancelTask or locate therefore see an empty map, not one being iterated.
        taskList.addAll(tasks.values)
        tasks.clear()

        taskList.forEach {
            cancelLocateTask(it.id, it)
        }
    }

    /**
     * 实际的的取消业务
     */
    private fun cancelLocateTask(taskId: Long, task: LocateTask?) {
        // A null task means it was already timed out, completed or cancelled, so no callback runs
        // twice.
        if (task == null) {
            TaggedLog.info(TAG, "cancelLocateTask taskId=$taskId nothing")
            return
        }
        val now = SystemClock.uptimeMillis()
        TaggedLog.info(TAG, "cancelLocateTask taskId=$taskId duration=${now - task.createTime}")
        // 没有定位结果返回了，可以删除超时式任务
        task.timeoutTask?.let {
            // Removing the pending TimeoutRunnable keeps the cancelled task's callback from also
            // receiving a timeout result later.
            mainHandler.removeCallbacks(it)
        }
        task.callback?.invoke(LocationResult.cancelResult(vendorHolder.vendorType.toLocationFrom()))
    }

    private fun startContinuousLocate() {
        TaggedLog.info(TAG, "startContinuousLocate locateMode=${locateMode}")
        continuousJob?.cancel()

        // Mode 3 relies on the vendor's own periodic updates (created with 5000 ms) instead of a
        // coroutine loop. Those fixes arrive through speedListener.
        if (locateMode == 3) {
            vendorHolder.obtainPeriodicVendor()?.start()
            return
        }
        // Mode 1 calls locate every 300000 ms (5 minutes); any other mode except 3 calls it every
        // 5000 ms.
        val interval = if (locateMode == 1) {
            // 业务自已连续定位模式
            300000L
        } else {
            // 框架定位模式
            5000L
        }
        // The loop ends on its own once the LiveData loses its active observers. Each pass calls
        // locate() with the default 5 s timeout and no callback, so its results reach callers only
        // through the LiveData.
        continuousJob = AppCoroutineScope.appScope.launch {
            while (locateResultLiveData.hasActiveObservers()) {
                TaggedLog.info(TAG, "BizContinuousLocate start interval=$interval")
                locate()
                delay(interval)
            }
        }
    }

    private fun stopContinuousLocate() {
        TaggedLog.info(TAG, "stopContinuousLocate locateMode=${locateMode}")
        continuousJob?.cancel()
        // Only mode 3 has a periodic vendor to stop; the other modes stop by cancelling the loop.
        if (locateMode == 3) {
            vendorHolder.obtainPeriodicVendor()?.stop()
        }
    }

    private fun handleLocationChange(locationData: LiveLocation?) {
        val last = lastLocation
        // The distance and time difference from the previous location are only logged.
        // lastLocation is replaced even with null, and the listener always receives the new value.
        if (last != null && locationData != null) {
            val now = locationData.value(Long.MAX_VALUE)
            val lastV = last.value(Long.MAX_VALUE)
            if (now != null && lastV != null) {
                val distance = LocationUtils.calculateDistance(
                    now.latitude,
                    now.longitude,
                    lastV.latitude,
                    lastV.longitude
                )
                TaggedLog.info(TAG, "handleLocationChange distance=$distance diffTime=${locationData.time() - last.time()}")
            }
        }
        lastLocation = locationData

        locationChangeListener?.onLocationChange(locationData)
    }

    private fun getAddressPolicyName(): String {
        // Any addressPolicy other than 2 or 3 is logged as SERVER_FIRST. adjustAddress treats such
        // values the same way and always reverse geocodes valid coordinates.
        return when (addressPolicy) {
            3 -> "ONLY_LOCATION"
            2 -> "LOCATION_FIRST"
            else -> "SERVER_FIRST"
        }
    }

    /**
     * 处理地址信息，进行调整
     */
    private suspend fun adjustAddress(loc: Location?): Location? {
        val policyName = getAddressPolicyName()
        TaggedLog.info(TAG, "adjustAddress addressPolicy=$policyName")
        if (loc == null) {
            return null
        }
        if (!loc.isVailCoordinate()) {
            TaggedLog.info(TAG, "adjustAddress 经纬度无效 nothing")
            return loc
        }
        // The decision order is: null or invalid coordinates, then policy 3, then policy 2 with a
        // usable address all return the location unchanged. Everything else is reverse geocoded.
        // For example, policy 2 with an empty address, or policy 1, goes through ReverseGeocoder.
        if (addressPolicy == 3) {
            TaggedLog.info(TAG, "adjustAddress policy=$policyName nothing")
            return loc
        }

        if (addressPolicy == 2 &&
            LocationUtils.hasValidAddress(loc)
        ) {
            TaggedLog.info(TAG, "adjustAddress policy=$policyName 地址有效 nothing")
            return loc
        }
        return ReverseGeocoder.reverse(loc, vendorHolder.vendorType)
    }

    /**
     * 处理海拔信息，进行调整
     */
    private fun adjustAltitude(provider: String, loc: Location?): Location? {
        if (loc == null) {
            return null
        }
        // Take a gps fix at 35.2 m: the altitude is stored and returned as is. A later fix with
        // altitude 0 gets a copy with 35.2. Any non-gps fix is also given the stored altitude once
        // one exists. Until then, the fix's own altitude is kept.
        if (provider == "gps" && Math.abs(loc.altitude) >= 0.01) {
            TaggedLog.info(TAG, "adjustAltitude 使用定位结果的有效海拔 ${loc.altitude}")
            lastAltitude = loc.altitude
        } else if (Math.abs(lastAltitude) >= 0.01) {
            TaggedLog.info(TAG, "adjustAltitude 使用最近的有效海拔 $lastAltitude")
            return loc.copy(altitude = lastAltitude)
        } else {
            TaggedLog.info(TAG, "adjustAltitude 使用定位结果的无效海拔 ${loc.altitude}")
        }
        return loc
    }

    private fun computeDistanceAndInterval(result: LocateResult): Pair<Float, Long> {
        val loc = result.result.location
        // 360 lies outside both coordinate ranges, so a missing location fails isValidCoordinate.
        val lat = loc?.latitude ?: 360.0
        val lng = loc?.longitude ?: 360.0

        // Only valid results become the new reference. An invalid fix therefore does not reset the
        // baseline, and it yields (-1, -1).
        if (LocationUtils.isValidCoordinate(lat, lng)) {
            val prev = lastLocateResult
            lastLocateResult = result

            if (prev == null) {
                return Pair(-1f, -1L)
            }
            val prevLocation = prev.result.location
            val prevLat = prevLocation?.latitude ?: 360.0
            val prevLng = prevLocation?.longitude ?: 360.0

            if (LocationUtils.isValidCoordinate(prevLat, prevLng)) {
                val distance = LocationUtils.calculateDistance(
                    lat,
                    lng,
                    prevLat,
                    prevLng
                )
                // The interval uses the uptime finish times of the two results. For example,
                // finishes at 10000 and 16000 give 6000 ms.
                val interval = result.finishTime - prev.finishTime
                return Pair(distance, interval)
            }
        }
        return Pair(-1f, -1L)
    }

    private fun processPendingResults() {
        val curJob = locateResultJob
        // Only one batch runs at a time. Results that arrive meanwhile stay queued and are picked
        // up by the message posted on completion.
        if (curJob != null && curJob.isActive) {
            TaggedLog.info(TAG, "handleVendorLocateResult 还在处理定位结果中")
            return
        }

        if (pendingResults.size <= 0) {
            TaggedLog.info(TAG, "handleVendorLocateResult 没有更多定位结果要处理")
            return
        }

        TaggedLog.info(TAG, "handleVendorLocateResult resultSize=${pendingResults.size}")

        // 获取所有待处理的结果
        val waitingResults = arrayListOf<LocateResult>()
        // The queue is snapshotted and cleared, so fixes added during processing form the next
        // batch rather than changing this one.
        waitingResults.addAll(pendingResults)
        pendingResults.clear()

        locateResultJob = AppCoroutineScope.appScope.launch() {
            processLocateResults(waitingResults)
        }
        // The completion handler also runs on cancellation or failure. It clears the job and posts
        // MSG_PROCESS_RESULT, so the next batch is handled back on the main looper.
        locateResultJob?.invokeOnCompletion {
            locateResultJob = null
            TaggedLog.info(TAG, "handleVendorLocateResult done")
            mainHandler.sendEmptyMessage(MSG_PROCESS_RESULT)
        }
    }

    private suspend fun processLocateResults(results: List<LocateResult>) {
        var locateResult: LocateResult? = null
        // Keeps the successful result that appears last in the list. If none succeeded, it takes
        // the first entry, which is the most recently queued, since handleVendorResult adds to the
        // front.
        results.forEach {
            if (it.result.res) {
                locateResult = it
            }
        }

        if (locateResult == null) {
            locateResult = results.firstOrNull()
        }

        if (locateResult == null) {
            return
        }

        // 计算距离远近
        val info = computeDistanceAndInterval(locateResult!!)
        val distance = info.first
        val interval = info.second
        TaggedLog.info(TAG, "compareLocateResult distance=$distance interval=$interval")

        if (LocationConfig.isTrustLevelEnabled()) {
            locateResult?.result?.location?.let {
                trustLevelLiveData.postValue(it.trustedLevel)
            }
        }

        val start = SystemClock.uptimeMillis()
        val realResult = locateResult!!.result
        TaggedLog.info(TAG, "handleVendorLocateResult real result=$realResult")
        val result = realResult.toLocationResult()

        // Address is adjusted before altitude. The provider for the altitude rule comes from the
        // raw vendor location, not from the geocoded copy.
        result.location = adjustAddress(result.location)
        val provider = realResult.location?.provider ?: ""
        result.location = adjustAltitude(provider, result.location)
        var finalResult: LocationResult = result
        var locateSuccess = false
        // Only a valid fix updates lastLocation and the cache. Otherwise a cached result, if load
        // returns one, replaces the published value, but locateSuccess stays false, so task
        // statistics report -1.
        if (result.location?.isVail() == true) {
            // 有效定位结果，进行定位回调，并进行缓存
            TaggedLog.info(TAG, "${realResult.vendor}定位成功")
            handleLocationChange(LiveLocation(System.currentTimeMillis(), finalResult.location))
            locationCache.save(finalResult)
            locateSuccess = true
        } else {
            // 无效定位结果，尝试使用缓存
            val cachedResult = locationCache.load()
            if (cachedResult != null) {
                TaggedLog.info(TAG, "${realResult.vendor}定位失败，使用最近缓存的定位结果")
                finalResult = cachedResult.second
            }
        }
        // Measures only the address, altitude and cache work. It is reported as the handling time,
        // separate from total run time.
        val duration = SystemClock.uptimeMillis() - start

        TaggedLog.info(TAG, "mVendorLocateTask ${pendingTimeout == null}")
        val locateTimeout = pendingTimeout
        if (locateTimeout != null) {
            // Clearing the watchdog lets the next locate start a fresh vendor run. Removing
            // MSG_VENDOR_TIMEOUT ensures the run is reported only once.
            pendingTimeout = null
            mainHandler.removeMessages(MSG_VENDOR_TIMEOUT)
            reportOnceLocate(locateTimeout.startTime, locateResult, duration, distance, interval)
        }
        checkMoveFast(locateResult, distance, interval)
        locateResultLiveData.setValue(finalResult)

        // 定位任务的回调处理
        val callbackList = arrayListOf<((LocationResult) -> Unit)?>()
        tasks.values.forEach { task ->
            // 已有定位结果，可以删除超时任务
            task.timeoutTask?.let { mainHandler.removeCallbacks(it) }
            callbackList.add(task.callback)

            val taskDuration = SystemClock.uptimeMillis() - task.createTime
            TaggedLog.info(TAG, "finish task id=${task.id} duration=$taskDuration timeout=${task.timeout}")
            reportLocateStat(task.id, taskDuration, task.timeout, if (locateSuccess) 0 else -1)
        }
        tasks.clear()
        callbackList.forEach {
            it?.invoke(finalResult)
        }
    }

    /**
     * 快速位移判断
     * 最近的定位结果两次间隔定位结果距离
     */
    private fun checkMoveFast(result: LocateResult?, locateDistance: Float, locateInterval: Long) {
        val realResult = result?.result ?: return
        val loc = realResult.location ?: return
        val provider = loc.provider ?: return
        val locateLat = loc.latitude
        val locateLng = loc.longitude
        // Negative distance or interval are the "no comparison" markers from
        // computeDistanceAndInterval, and out-of-range coordinates are also skipped.
        if (locateDistance < 0 || locateInterval < 0 ||
            locateLat == Double.MIN_VALUE || locateLng == Double.MIN_VALUE ||
            locateLat > 90 || locateLat < -90 || locateLng > 180 || locateLng < -180
        ) {
            return
        }
        // Distance per second of interval. For example, a distance of 1200 over 6000 ms gives 200,
        // which is at least 100 and posts LocationMoveFastEvent. Intervals under 3000 ms are only
        // logged.
        val speed = locateDistance / (locateInterval / 1000.0)

        TaggedLog.info(
            TAG,
            "checkMoveFast loc=$locateLat,$locateLng speed=$speed provider=$provider distance=$locateDistance interval=$locateInterval"
        )

        if (locateInterval < 3000L) {
            return
        }
        if (speed >= 100.0) {
            Sly.postMessage(LocationMoveFastEvent())
        }
    }

    private fun handleVendorTimeout() {
        TaggedLog.info(TAG, "handleVendorLocateTimeout ${pendingTimeout != null}")
        val locateTimeout = pendingTimeout
        if (locateTimeout != null) {
            pendingTimeout = null
            mainHandler.removeMessages(MSG_VENDOR_TIMEOUT)
            // The run is reported as failed with a null result (code -2), and the watchdog is
            // freed. Waiting tasks are not completed here; their own timeouts handle them.
            reportOnceLocate(locateTimeout.startTime, null, 0L, -1f, -1L)
        }
    }

    private fun handleVendorResult(result: MLocationResult, fromOnce: Boolean) {
        TaggedLog.info(TAG, "handleVendorLocateResult fromOnce=$fromOnce")
        val locateResult = LocateResult(result, SystemClock.uptimeMillis())
        // Listeners may call this from the vendor's thread. The result is timestamped on arrival,
        // and processing moves to the handler through MSG_PROCESS_RESULT.
        pendingResults.addFirst(locateResult)
        mainHandler.sendEmptyMessage(MSG_PROCESS_RESULT)
    }

    private suspend fun locateForDebug(which: WhichLocationVendor): MLocationResult {
        return withTimeout(3000L) {
            // The vendor is destroyed on the first result or on cancellation, including the 3 s
            // withTimeout. The isActive check keeps a repeated listener call from resuming twice.
            suspendCancellableCoroutine<MLocationResult> { cont ->
                val vendor = LocationVendor.createVendor(which, 0)
                val listener = object : MLocationListener {
                    override fun onLocationResult(result: MLocationResult) {
                        if (cont.isActive) {
                            cont.resume(result)
                        }
                        vendor.destroy()
                    }
                }
                vendor.setLocationListener(listener)
                vendor.start()
                cont.invokeOnCancellation {
                    vendor.destroy()
                }
            }
        }
    }

    /**
     * Owns the vendors of one type. The accuracy and speed vendors are mutually exclusive:
     * obtaining one destroys the other. After destroyVendors, active is false, so listeners stop
     * forwarding and both obtain methods that check it return null.
     */
    private class VendorHolder(mediator: LocationVendorMediator, val vendorType: WhichLocationVendor) {

        private val mediatorRef = WeakReference(mediator)

        private var active = true

        private var accuracyVendor: LocationVendor? = null

        private var speedVendor: LocationVendor? = null

        private var periodicVendor: LocationVendor? = null

        /**
         * Fixes through this listener are forwarded with fromOnce true. The speed vendor is also
         * given this listener.
         */
        private val accuracyListener = object : MLocationListener {
            override fun onLocationResult(result: MLocationResult) {
                if (active) {
                    mediatorRef.get()?.handleVendorResult(result, true)
                }
            }
        }

        /**
         * Used only for the periodic vendor, whose fixes are forwarded with fromOnce false.
         */
        private val speedListener = object : MLocationListener {
            override fun onLocationResult(result: MLocationResult) {
                if (active) {
                    mediatorRef.get()?.handleVendorResult(result, false)
                }
            }
        }

        fun destroyVendors() {
            active = false
            accuracyVendor?.destroy()
            speedVendor?.destroy()
            periodicVendor?.destroy()
        }

        fun obtainAccuracyVendor(): LocationVendor? {
            speedVendor?.let {
                it.destroy()
                speedVendor = null
            }
            if (accuracyVendor == null) {
                // Once created, the vendor is reused for later one-shot runs until
                // obtainSpeedVendor or destroyVendors destroys it.
                accuracyVendor = LocationVendor.createVendor(vendorType, 0, LocatePolicy.Accuracy)
                accuracyVendor?.setLocationListener(accuracyListener)
            }
            return accuracyVendor
        }

        fun obtainSpeedVendor(): LocationVendor? {
            accuracyVendor?.let {
                it.destroy()
                accuracyVendor = null
            }
            if (speedVendor == null) {
                speedVendor = LocationVendor.createVendor(vendorType, 0, LocatePolicy.Speed)
                speedVendor?.setLocationListener(accuracyListener)
            }
            return speedVendor
        }

        fun obtainPeriodicVendor(): LocationVendor? {
            if (!active || !LocationPermissionUtil.hasLocationPermission(false)) {
                return null
            }
            if (periodicVendor == null) {
                periodicVendor = LocationVendor.createVendor(vendorType, 5000L)
                periodicVendor?.setLocationListener(speedListener)
            }
            return periodicVendor
        }

        fun obtainVendor(): LocationVendor? {
            if (!active || !LocationPermissionUtil.hasLocationPermission(false)) {
                return null
            }

            // The speed choice reads and clears the mediator's flag through the weak reference. If
            // the mediator is gone, the accuracy vendor is chosen.
            return if (mediatorRef.get()?.useSpeedVendor ?: false) {
                mediatorRef.get()?.useSpeedVendor = false
                obtainSpeedVendor()
            } else {
                obtainAccuracyVendor()
            }
        }
    }

    private fun reportLocateStat(taskId: Long, duration: Long, timeout: Long, res: Int) {
        val params = mutableMapOf(
            "key1" to taskId.toString(),
            "key2" to duration.toString(),
            "key3" to res.toString(),
            "key4" to timeout.toString()
        )
        // The report id depends only on whether the task finished within its own timeout. For
        // example, 4200 ms against 5000 ms picks the first id.
        val id = if (duration <= timeout) {
            "140857"
        } else {
            "140860"
        }
        StatisticManager.reportResult(id, params)
    }

    private fun reportOnceLocate(
        createTime: Long,
        result: LocateResult?,
        handleDuration: Long,
        locateDistance: Float,
        locateInterval: Long
    ) {
        val now = SystemClock.uptimeMillis()
        val totalDuration = now - createTime
        val locateDuration = if (result == null) {
            0
        } else {
            result.finishTime - createTime
        }
        val realResult = result?.result
        // Result code -2 means no vendor result reached the run, -1 a failed result and 0 a
        // successful one.
        val resultCode = if (realResult == null) {
            -2
        } else {
            if (realResult.res) {
                0
            } else {
                -1
            }
        }
        // key12 joins four 1/0 flags in order: network connected, location service enabled,
        // location available and fine permission granted. For example, "1|1|0|1".
        val event1 = if (NetStatusObserver.isNetworkConnected()) "1" else "0"
        val event2 = if (LocationPermissionUtil.isLocationServiceEnabled()) "1" else "0"
        val event3 = if (LocationPermissionUtil.isLocationAvailable()) "1" else "0"
        val event4 = if (LocationPermissionUtil.hasFineLocationPermission()) "1" else "0"
        val params = mutableMapOf(
            "key1" to vendorHolder.vendorType.toString(),
            "key2" to totalDuration.toString(),
            "key3" to handleDuration.toString(),
            "key4" to resultCode.toString(),
            "key5" to (realResult?.code ?: -1).toString(),
            "key6" to (realResult?.msg ?: ""),
            "key7" to (realResult?.location?.provider ?: ""),
            "key8" to (realResult?.location?.trustedLevel ?: ""),
            "key9" to locateInterval.toString(),
            "key10" to locateDistance.toString(),
            "key11" to locateDuration.toString(),
            "key12" to "$event1|$event2|$event3|$event4",
            "key13" to "${realResult?.location?.latitude ?: 360},${realResult?.location?.longitude ?: 360}"
        )
        TaggedLog.info(TAG, "reportVendorOnceLocate $params")
        // The id depends on whether the whole run, from watchdog start to now, took at most 5000
        // ms.
        val resultId = if (totalDuration <= 5000L) {
            "140858"
        } else {
            "140861"
        }
        StatisticManager.reportResult(resultId, params)
    }

    /**
     * Ties continuous locating to observer activity. requested remembers that a start message was
     * sent, so a stop is sent only after a start. Without permission, onActive sends nothing;
     * requestLocateIfActive retries when permission is granted.
     */
    class LocateResultLiveData internal constructor(mediator: LocationVendorMediator) : MutableLiveData<LocationResult>() {
        private val mediatorRef = WeakReference(mediator)

        private var requested = false

        fun requestLocate() {
            val mediator = mediatorRef.get() ?: return
            if (LocationPermissionUtil.hasLocationPermission(false)) {
                requested = true
                mediator.mainHandler.sendEmptyMessage(MSG_START_BIZ_PERIODIC)
            }
        }

        fun requestLocateIfActive() {
            if (hasActiveObservers()) {
                if (!requested) {
                    requestLocate()
                }
            }
        }

        override fun onActive() {
            requestLocate()
        }

        override fun onInactive() {
            val mediator = mediatorRef.get() ?: return
            if (requested) {
                mediator.mainHandler.sendEmptyMessage(MSG_STOP_BIZ_PERIODIC)
                requested = false
            }
        }
    }

    /**
     * These values must match the numbers in MediatorHandler.handleMessage, which dispatches on
     * literal codes.
     */
    companion object {
        private const val TAG = "LocationVendorMediator"

        // 初始化
        private const val MSG_DO_INIT = 0
        // 开始定位
        private const val MSG_DO_LOCATE = 1
        // 取消任务
        private const val MSG_CANCEL_TASK = 2
        // 取消全部任务
        private const val MSG_CANCEL_ALL_TASKS = 3
        // 启动连续定位：从 live data 启动的
        private const val MSG_START_BIZ_PERIODIC = 4
        // 停止连续定位：从 live data 停止的
        private const val MSG_STOP_BIZ_PERIODIC = 5
        // 切换定位厂商
        private const val MSG_SWITCH_VENDOR = 6
        // dump location
        private const val MSG_DUMP = 7
        // 处理定位结果
        private const val MSG_PROCESS_RESULT = 8
        // 定位厂商超时
        private const val MSG_VENDOR_TIMEOUT = 9
    }

}
