/*
 * A base activity that, on resume, may ask the location service for one location. On success it
 * pushes the location into the template cache, saves it and refreshes the cache. Two flags stop
 * repeat requests: while a request is running or after any result, success or failure, has
 * arrived, later resumes only log. Subclasses supply the interval; zero or a negative value
 * disables requests, and otherwise a request goes out only when the interval checker reports it
 * expired.
 */
package com.ai.marki.watermark.page

import app.module.impl.watermark.LocationIntervalChecker
import app.module.impl.watermark.TemplateCache
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Error
import com.ai.marki.location.api.bean.LocationInfo
import com.ai.marki.location.api.bean.LocationInfoCallback
import java.util.concurrent.TimeUnit
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * 定位
 */
abstract class LocationBaseActivity : BaseActivity() {
    /**
     * Set on both success and failure and never reset, so one activity instance makes at most one
     * request.
     */
    private var locationReceived = false
    private var locationRequesting = false

    protected abstract val locationInterval: Long

    private val simpleClassName: String
        get() = this@LocationBaseActivity.javaClass.simpleName

    /**
     * 请求定位
     */
    private fun requestLocation() {
        locationRequesting = true
        val locationService: LocationService = Axis.getService(LocationService::class.java) ?: return
        locationService.getLocationInfo(this@LocationBaseActivity, object : LocationInfoCallback {

            override fun fail(error: Error) {
                locationRequesting = false
                locationReceived = true
                KLog.i("WatermarkService", "$simpleClassName acquire location failed : ${error.message}")
            }

            override fun success(locationInfo: LocationInfo) {
                locationRequesting = false
                locationReceived = true
                KLog.i("WatermarkService", "$simpleClassName received location : $locationInfo")
                TemplateCache.updateLocation(locationInfo)
                TemplateCache.getLocationStore().save(locationInfo)
                TemplateCache.refresh()
            }
        }, TimeUnit.SECONDS.toMillis(10))
    }

    /**
     * 判断是否需要请求定位
     */
    private fun requestLocationIfNeeded() {
        if (!locationReceived && !locationRequesting) {
            val duration = locationInterval
            if (duration > 0) {
                KLog.i("WatermarkService", "$simpleClassName acquire location for : $duration")
                // Even with no request made yet, nothing is sent unless the checker reports the
                // interval expired; the next resume checks again.
                if (LocationIntervalChecker.isExpired(LocationIntervalChecker.intervalOf(duration))) {
                    requestLocation()
                }
            }
        } else {
            KLog.i("WatermarkService", "$simpleClassName $locationReceived $locationRequesting")
        }
    }

    override fun onResume() {
        super.onResume()
        requestLocationIfNeeded()
    }
}
