/*
 * Reports location request results by reusing one shared RequestMetrics object and changing only
 * its error code on each call. The lock keeps each set-then-report pair together, so concurrent
 * callers cannot replace a code before it is sent.
 */
package com.ai.marki.location.util

import com.ai.marki.common.net.MetricsMonitor
import com.ai.marki.common.net.RequestMetrics
import java.util.concurrent.locks.ReentrantLock

object LocationMetricsReporter {

    private val data by lazy {
        val data = RequestMetrics()
        data.requestUrl = "wms/location/getLocationBySDK"
        data.totalDuration = 0L
        data.errorCode = data.errorCode
        data
    }

    /**
     * 保护共享的 data
     */
    private val lock by lazy {
        ReentrantLock()
    }

    fun report(code: String) {
        try {
            lock.lock()
            data.errorCode = code
            MetricsMonitor.basicReporter.report(data)
        } finally {
            try {
                // Any exception from unlock is only printed.
                lock.unlock()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
