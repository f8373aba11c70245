/*
 * Defines a location provider whose lifecycle and listener calls are meant for the main thread.
 * Its factory builds the Baidu or Tencent implementation from the app context. The requested
 * interval is normalised before it is passed on.
 */
package com.ai.marki.location.vendor

import androidx.annotation.MainThread
import tv.athena.util.RuntimeInfo

interface LocationVendor {

    @MainThread
    fun start()

    @MainThread
    fun stop()

    @MainThread
    fun destroy()

    @MainThread
    fun setLocationListener(listener: MLocationListener?)

    fun which(): WhichLocationVendor

    companion object VendorFactory {

        fun createVendor(
            which: WhichLocationVendor,
            interval: Long,
            locatePolicy: LocatePolicy = LocatePolicy.Accuracy
        ): LocationVendor {
            // Positive intervals are raised to at least 1000 ms, so 300 becomes 1000 and 5000
            // stays 5000; zero or negative becomes 0.
            val i = if (interval > 0) {
                interval.coerceAtLeast(1000L)
            } else 0L
            val context = RuntimeInfo.getAppContext()
            return when (which) {
                WhichLocationVendor.Baidu -> BaiduLocationVendor(
                    context,
                    i,
                    locatePolicy
                )

                WhichLocationVendor.Tencent ->
                    TencentLocationVendor(context, i,locatePolicy)
            }
        }
    }
}
