/*
 * Locates periodically only while locationLiveData has active observers: onActive starts a
 * main-dispatcher coroutine loop and subscribes to step counts, and onInactive cancels the loop
 * and unsubscribes. Every result is posted to locationLiveData. A result with a valid coordinate
 * also becomes a ReportTrackPoint on tracePointLiveData, carrying the steps counted since the
 * previous point.
 */
package com.ai.marki.location.trace

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.LocationManager
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.trace.stepcounter.StepCounter
import com.ai.marki.protobuf.ReportTrackPoint
import com.ai.marki.protobuf.TrackPoint
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 轨迹收集：有观察者时每隔 interval 定位一次，有效坐标记为一个轨迹点（带两点之间的步数）。
 */
class TraceGatherer(private val interval: Long) {

    private val stepCounter: StepCounter by lazy { StepCounter.createCounter() }

    private var steps = 0L

    /**
     * -1 means no point yet, so the first point reports 0 steps.
     */
    private var stepsAtLastPoint = -1L

    private val stepObserver = Observer<Long> { steps = it ?: steps }

    private var job: Job? = null

    /** 每次定位的结果；有观察者时才定位。 */
    val locationLiveData: LiveData<LocationResult> = object : MutableLiveData<LocationResult>() {
        override fun onActive() = start()
        override fun onInactive() = stop()
    }

    /** 每个有效定位点对应的轨迹点。 */
    val tracePointLiveData = MutableLiveData<ReportTrackPoint>()

    private fun start() {
        TaggedLog.info(TAG, "start interval=$interval")
        stepCounter.observable().observeForever(stepObserver)
        // Cancels any earlier loop so only one runs.
        job?.cancel()
        job = AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            while (isActive) {
                // The wait starts after locate returns, so calls are spaced by at least interval.
                LocationManager.locate(interval) { onLocationResult(it) }
                delay(interval)
            }
        }
    }

    private fun stop() {
        TaggedLog.info(TAG, "stop")
        job?.cancel()
        job = null
        stepCounter.observable().removeObserver(stepObserver)
    }

    private fun onLocationResult(result: LocationResult) {
        (locationLiveData as MutableLiveData<LocationResult>).postValue(result)
        // No point is made and stepsAtLastPoint stays put, so steps walked during a failed fix are
        // counted in the next valid point.
        val location = result.location?.takeIf { it.isVailCoordinate() } ?: return
        // Example: 120 at the last point and 150 now gives 30; a count that went down gives 0.
        val stepNum = if (stepsAtLastPoint < 0) 0L else (steps - stepsAtLastPoint).coerceAtLeast(0L)
        stepsAtLastPoint = steps
        val point = TrackPoint.newBuilder()
            .setLat(location.latitude)
            .setLng(location.longitude)
            .setReportTime(NtpClient.currentTimeMillis())
            .build()
        tracePointLiveData.postValue(
            ReportTrackPoint.newBuilder().setPoint(point).setStepNum(stepNum.toInt()).build()
        )
    }

    private companion object {
        const val TAG = "TraceGatherer"
    }
}
