/*
 * Reports the device position to the server once, retrying until it succeeds. start attaches a
 * forever observer on the main thread that caches the latest location from LocationManager, then
 * loops on IO. Each round it waits 3 s and sends the cached location if isVail holds. Success, or
 * 20 failed rounds, ends in finish, which cancels the job and clears the observer, cache and
 * counter on the main thread. The observer and the IO loop share lastLocation and retryCount.
 */
package com.ai.marki.location.util

import androidx.lifecycle.Observer
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.location.LocationManager
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.respository.LocationRepository
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 定位上报：监听定位结果，取得有效位置后上报经纬度，每 3 秒重试一次，最多 20 次。
 */
object LocationReport {

    private val TAG = "LocationReport"

    /**
     * Counts both rounds with no usable location and rounds with a failed report, and is reset
     * only in finish.
     */
    private var retryCount = 0

    private var observer: Observer<LocationResult>? = null

    private var reportJob: Job? = null

    private var lastLocation: Location? = null

    /**
     * finish is also called from inside the job itself; the cleanup is a separate coroutine, so
     * cancelling the job here does not stop it.
     */
    fun finish() {
        reportJob?.cancel()
        reportJob = null
        // The cleanup runs on the main thread because LiveData requires removeObserver to be
        // called there.
        AppCoroutineScope.appScope.launch(Dispatchers.Main.immediate) {
            TaggedLog.info(TAG, "上报结束")
            observer?.let {
                LocationManager.locationResultLiveData.removeObserver(it)
                observer = null
            }
            lastLocation = null
            retryCount = 0
        }
    }

    /**
     * 开始上报。
     */
    fun start() {
        TaggedLog.info(TAG, "上报开始")

        reportJob = AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            // LiveData requires observeForever to be called on the main thread, hence the switch
            // before the loop starts.
            withContext(Dispatchers.Main) {
                object : Observer<LocationResult> {
                    override fun onChanged(value: LocationResult?) {
                        value?.location?.let {
                            lastLocation = it
                        }
                    }
                }.also {
                    LocationManager.locationResultLiveData.observeForever(it)
                    observer = it
                }
            }
            do {
                // The limit is checked before each wait; with 20 failures that gives at most about
                // 20 × 3 s = 60 s of retries.
                if (retryCount >= 20) {
                    break
                } else {
                    delay(3 * 1000)
                }
                val location = lastLocation?.takeIf { it.isVail() }
                if (location == null) {
                    retryCount++
                    TaggedLog.error(TAG, "无法正确获取地理位置，第 $retryCount 次尝试")
                    // In this do-while(true), continue re-tests the always-true condition and
                    // starts the next round.
                    continue
                }
                val rsp = LocationRepository.locationReport(location.longitude, location.latitude)
                if (rsp == null || rsp.code != 0) {
                    TaggedLog.error(TAG, "上报失败, code: ${rsp?.code}, msg: ${rsp?.msg}")
                    retryCount++
                    TaggedLog.error(TAG, "无法正确获取地理位置，第 $retryCount 次尝试")
                } else {
                    TaggedLog.info(TAG, "上报成功")
                    break
                }
            } while (true)
            // This is reached after either break, whether the report succeeded or the limit was
            // hit.
            this@LocationReport.finish()
        }
    }
}
