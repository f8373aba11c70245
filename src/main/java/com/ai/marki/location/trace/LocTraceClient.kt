package com.ai.marki.location.trace

import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.camera2.api.event.WorkTrackEnableChange
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.bean.LocTraceState
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.protobuf.ReportTrackPoint
import com.ai.marki.protobuf.TimeRange
import com.ai.marki.setting.api.SettingService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.log.TaggedLog
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 负责人员轨迹收集相关功能
 */
object LocTraceClient {

    private const val TAG = "LocTraceClient"

    /**
     * The gatherer exposes tracePointLiveData and locationLiveData; registerObservers attaches
     * this object's two observers to them while a collection window is active.
     */
    private val traceGatherer = TraceGatherer(10 * 1000)

    /**
     * Receives every non-null track point passed through onReportTrackPoint; initialize() sets it
     * up before any time ranges are loaded.
     */
    private val reporter = TraceReporter(30 * 1000)

    /**
     * Source of the collection windows: findCurrentRange drives both scheduling and location
     * checks, and changes to liveRanges trigger rescheduling via timeRangesObserver.
     */
    private val timeRanges = TraceTimeRanges()

    /**
     * Starts as BACKGROUND, so scheduleInternal starts nothing until onAppStateChanged reports
     * FOREGROUND.
     */
    var appState = AppState.BACKGROUND

    /**
     * Values set here are None, NoPermission(code), Error(-1) for a location failing
     * isVailCoordinate, Error(-2) for no network, and Success. Writes use setValue, which LiveData
     * only allows on the main thread.
     */
    private val stateLiveData = MutableLiveData<LocTraceState>(LocTraceState.None)

    /**
     * Set only after startForegroundService returns without throwing; stopService checks it so the
     * stop request is issued once per start.
     */
    private var serviceRunning = false

    /**
     * Holds the single pending wake-up; scheduleDelay and scheduleInternal cancel it before
     * replacing it, so at most one timer is live.
     */
    private var scheduledJob: Job? = null

    /**
     * Kept as a field so unregisterObservers can remove the same instance that was added.
     */
    private val reportPointObserver = Observer<ReportTrackPoint> {
        onReportTrackPoint(it)
    }

    private val locationObserver = Observer<LocationResult> {
        onLocationResult(it)
    }

    private fun onLocationResult(result: LocationResult?) {
        if (result == null) {
            return
        }

        // Only ranges already started count: the start time is compared with NTP time in seconds,
        // so range times are in seconds.
        val timeRange = timeRanges.findCurrentRange()

        val currentTime = NtpClient.getTime() / 1000
        if (timeRange == null || timeRange.startTime > currentTime) {
            stateLiveData.value = LocTraceState.None
            scheduleInternal("LocationResultObserver")
            return
        }

        val permissionState = checkLocationPermission()
        // checkLocationPermission only returns -1 or 1, so this branch means the permission is
        // missing.
        if (permissionState < 0) {
            stateLiveData.value = LocTraceState.NoPermission(permissionState)
            return
        }

        val hasNetwork = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        stateLiveData.value = if (!hasNetwork) {
            LocTraceState.Error(-2)
        } else {
            // A null location and a failed coordinate check both yield Error(-1).
            if (result.location?.isVailCoordinate() == true) {
                LocTraceState.Success
            } else {
                LocTraceState.Error(-1)
            }
        }
    }

    private val timeRangesObserver = Observer<List<TimeRange>> {
        onTimeRangesChanged(it)
    }

    private fun onTimeRangesChanged(list: List<TimeRange>?) {
        TaggedLog.info(TAG, "收集时间段列表变化 $list")
        // Any change, including a null list, reschedules against whatever findCurrentRange now
        // returns.
        scheduleInternal("TimeRangeObserver")
    }

    private fun onReportTrackPoint(point: ReportTrackPoint?) {
        TaggedLog.info(TAG, "新的上报收集点 $point")

        if (point != null) {
            reporter.addPoint(point)
        }
    }

    private fun startService(content: String?) {
        try {
            val context = RuntimeInfo.getAppContext()
            val intent = Intent(context, LocTraceService::class.java)
            // The "content" extra is only added when text is given; on any exception
            // serviceRunning stays false.
            if (content != null) {
                intent.putExtra("content", content)
            }
            ContextCompat.startForegroundService(context, intent)
            serviceRunning = true
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "startService fail")
        }
    }

    private fun stopService() {
        try {
            if (serviceRunning) {
                // The flag is cleared before stopService is called, so a throwing stop is not
                // retried by a later call.
                serviceRunning = false
                val context = RuntimeInfo.getAppContext()
                context.stopService(Intent(context, LocTraceService::class.java))
            }
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "stopService fail")
        }
    }

    // 在次日零点过后 10 秒重新同步时间段
    private fun getTomorrowTimeRanges() {
        val currentTime = NtpClient.getTime()
        val calendar = Calendar.getInstance()
        // Example: at 22:30, adding 24h gives tomorrow 22:30; zeroing the time fields gives
        // tomorrow 00:00, in the default time zone. The trigger is then 1h30m plus 10s. This fires
        // once per initialize() and is not rearmed here.
        calendar.timeInMillis = currentTime + 24 * 3600 * 1000L
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val trigger = Math.abs(calendar.timeInMillis - currentTime + 10 * 1000)
        AppCoroutineScope.appScope.launch {
            delay(trigger)
            syncTimeRanges("getTomorrowTimeRanges")
        }
    }


    /**
     * 监听网络变化
     */
    @MessageBinding
    fun onNetStatusChangeEvent(event: NetStatusChangeEvent) {
        // Disconnects are ignored; only a new connection re-syncs.
        if (event.isConnected) {
            syncTimeRanges("onNetStatusChange")
        }
    }

    @MessageBinding
    fun onLoginStateChangeEvent(event: LoginStatusChangeEvent) {
        syncTimeRanges("onLoginStateChange")
    }

    @MessageBinding
    fun onWorkTrackEnableChangeEvent(event: WorkTrackEnableChange) {
        // Reschedules at once with the cached ranges, then re-syncs from the server after 2 s; the
        // resulting range change reschedules again through timeRangesObserver.
        scheduleInternal("onWorkTrackEnableChangeEvent")

        AppCoroutineScope.appScope.launch {
            delay(2000)
            syncTimeRanges("onWorkTrackEnableChangeEvent")
        }
    }

    fun onAppStateChanged(appState: AppState) {
        TaggedLog.info(TAG, "onAppStatusChangeEvent $appState")
        this.appState = appState
        // Going to background only records the state; running tracing and any pending timer stay
        // until the next scheduleInternal call.
        if (appState == AppState.FOREGROUND) {
            syncTimeRanges("onAppStatusChange")
            scheduleInternal("onAppStatusChange")
        }
    }

    fun scheduleDelay(delayMillis: Long) {
        scheduledJob?.cancel()
        scheduledJob = AppCoroutineScope.appScope.launch {
            delay(delayMillis)
            scheduleInternal("scheduleDelay")
        }
    }

    /**
     * Decides the tracing phase from the current range and its start time in seconds: running when
     * started, a pre-start notice within 600 s, otherwise idle until 600 s before start. Each
     * branch arms the next wake-up.
     */
    private fun scheduleInternal(from: String) {
        TaggedLog.info(TAG, "scheduleInternal from=$from")

        // A missing SettingService counts as tracking disabled.
        val workTrackEnable = Axis.getService(SettingService::class.java)?.getWorkTrackEnable() ?: false

        // 时间范围是否有效
        val timeRange = timeRanges.findCurrentRange()

        if (timeRange == null || !workTrackEnable) {
            stateLiveData.value = LocTraceState.None
            scheduledJob?.cancel()

            stopTracing()

            TaggedLog.info(TAG, "未开启轨迹任务 timeRange=$timeRange workTrackEnable=$workTrackEnable")
            return
        }

        // The pending timer and service are left untouched in the background case.
        if(appState != AppState.FOREGROUND){
            stateLiveData.value = LocTraceState.None

            TaggedLog.info(TAG, "未开启轨迹任务 appState=$appState")
            return
        }

        scheduledJob?.cancel()

        val permissionState = checkLocationPermission()
        // Recording still starts without permission; only the Success/Error state update is
        // skipped, leaving NoPermission in place.
        val hasPermission = permissionState > 0
        if (permissionState < 0) {
            stateLiveData.value = LocTraceState.NoPermission(permissionState)
        }

        val currentTime = NtpClient.getTime() / 1000
        // 距离时间段开始 timeDiff > 0
        val timeDiff = timeRange.startTime - currentTime
        if (timeDiff <= 0) {
            TaggedLog.info(
                TAG,
                "scheduleInternal 开启计划任务 timeDiff=$timeDiff hasPermission=$hasPermission"
            )

            registerObservers()

            startService("正在记录你的工作轨迹")

            // 更新当前状态为“记录中”
            if (hasPermission) {
                stateLiveData.value = if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                    LocTraceState.Error(-2)
                } else {
                    LocTraceState.Success
                }
            }

            // 启动计时器，在结束时间到来进行关闭
            scheduleDelay((timeRange.endTime - currentTime + 2) * 1000)

        } else if (timeDiff < 600) {
            TaggedLog.info(
                TAG, "scheduleInternal 即将记录你的工作轨迹 timeDiff=$timeDiff hasPermission=$hasPermission"
            )

            startService("即将记录你的工作轨迹")

            unregisterObservers()

            stateLiveData.value = LocTraceState.None

            // 到达收集时间范围
            scheduleDelay(timeDiff * 1000 + 500)

        } else {
            Log.i(
                TAG,
                "scheduleInternal 距离下一个轨迹收集开始时间 timeDiff=$timeDiff hasPermission=$hasPermission"
            )

            stopTracing()

            stateLiveData.value = LocTraceState.None

            // Example: timeDiff 1000 waits 400,500 ms, waking with under 600 s left so the next
            // run takes the pre-start branch.
            scheduleDelay((timeDiff - 600) * 1000 + 500)
        }
    }

    fun registerObservers() {
        traceGatherer.apply {
            // An observer is added only when the LiveData has none, so repeated calls do not
            // attach duplicates.
            if (!tracePointLiveData.hasObservers()) {
                tracePointLiveData.observeForever(reportPointObserver)
            }
            if (!locationLiveData.hasObservers()) {
                locationLiveData.observeForever(locationObserver)
            }
        }
    }

    fun unregisterObservers() {
        traceGatherer.apply {
            if (tracePointLiveData.hasObservers()) {
                tracePointLiveData.removeObserver(reportPointObserver)
            }

            if (locationLiveData.hasObservers()) {
                locationLiveData.removeObserver(locationObserver)
            }
        }
    }

    /**
     * Detaches both observers, then stops the foreground service if this object started it.
     */
    fun stopTracing() {
        unregisterObservers()
        stopService()
    }

    private fun syncTimeRanges(from: String) {
        TaggedLog.info(TAG, "syncTraceTimeRanges from=$from")
        // Results arrive asynchronously through liveRanges, which triggers rescheduling.
        timeRanges.syncFromServer()
    }

    /**
     *　检查定位权限
     */
    fun checkLocationPermission(): Int {
        return if (!LocationPermissionUtil.hasLocationPermission()) {
            -1
        } else {
            1
        }
    }

    fun getStateLiveData() = stateLiveData

    fun initialize(): Job {
        return AppCoroutineScope.appScope.launch {
            reporter.initialize()
            timeRanges.launchInitialLoad()

            timeRanges.liveRanges.observeForever(timeRangesObserver)
            Sly.subscribe(this@LocTraceClient)

            syncTimeRanges("init")

            getTomorrowTimeRanges()
        }
    }

    /**
     * With syncTimeRange set, a server sync is requested and then scheduling runs at once on the
     * cached ranges; the synced result reschedules later via the observer.
     */
    fun schedule(syncTimeRange: Boolean): Job {
        return AppCoroutineScope.appScope.launch {
            if (syncTimeRange) {
                syncTimeRanges("schedule")
            }
            scheduleInternal("schedule")
        }
    }
}
