/*
 * Adapts the Tencent location SDK to BaseLocationVendor. start issues either a single fresh
 * request or continuous updates using a lazily built request, and each location callback is
 * forwarded through notifyLocationResult. The listening flag records whether updates are
 * registered, so stop and destroy call removeUpdates only when needed, and start can replace an
 * earlier registration. Privacy consent is given in init, before the lazy client is first used.
 */
package com.ai.marki.location.vendor

import android.content.Context
import android.os.Looper
import com.ai.marki.location.LocationConfig
import com.dralavo.log.TaggedLog
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.map.geolocation.TencentLocationPrivacy
import com.tencent.map.geolocation.setAllowCache
import com.tencent.map.geolocation.setGpsFirst
import com.tencent.map.geolocation.setGpsFirstTimeOut
import com.tencent.map.geolocation.setLocMode
import com.tencent.map.geolocation.setMockEnable

internal class TencentLocationVendor(context: Context, interval: Long, locatePolicy: LocatePolicy) : BaseLocationVendor(context, interval, locatePolicy) {

    companion object {
        private const val TAG = "TencentLocationVendor"
    }

    /**
     * Created on first use. Whether mock locations are allowed comes from LocationConfig.
     */
    private val client by lazy {
        TencentLocationManager.getInstance(context).apply {
            setMockEnable(LocationConfig.allowMockLocation)
        }
    }
    /**
     * Built once on first use, so the interval and policy it reads stay fixed from then on.
     */
    private val request by lazy {
        TencentLocationRequest.create().apply {
            setRequestLevel(4)
            setLocMode(10)
            setInterval(this@TencentLocationVendor.interval)
            setAllowCache(false)
            setAllowDirection(true)
            setAllowGPS(true)
            setGpsFirstTimeOut(1500)
            setIndoorLocationMode(false)

            // GPS is preferred only for a one-shot request when isSpeedPolicy() is false.
            setGpsFirst(isOnce() && !isSpeedPolicy())
        }
    }

    private val listener2 = LocationListener2()
    /**
     * True while listener2 is registered with the client. start sets it and stopUpdates clears it.
     */
    private var listening = false

    init {
        TaggedLog.info(TAG, "init hashCode=${hashCode()} interval=${this.interval}")
        TencentLocationPrivacy.setUserAgreePrivacy(true)
    }

    /**
     * Updates are removed before the base class is destroyed.
     */
    override fun destroy() {
        TaggedLog.info(TAG, "destroy hashCode=${hashCode()}")
        stopUpdates()
        super.destroy()
    }

    private fun stopUpdates() {
        if (listening) {
            listening = false
            client.removeUpdates(null)
            TaggedLog.info(TAG, "stop real")
        } else {
            TaggedLog.info(TAG, "stop nothing")
        }
    }
    /**
     * Removes an earlier registration of listener2 before requesting again. The SDK's return code
     * is only logged.
     */
    override fun start() {
        TaggedLog.info(TAG, "start hashCode=${hashCode()}")
        super.start()

        if (listening) {
            client.removeUpdates(listener2)
        }
        // A one-shot request delivers on the main looper; continuous updates pass no looper.
        TaggedLog.info(TAG, "start request res=${if (isOnce()) {
            client.requestSingleFreshLocation(request, listener2, Looper.getMainLooper())
        } else {
            client.requestLocationUpdates(request, listener2)
        }}")
        listening = true
    }

    override fun stop() {
        TaggedLog.info(TAG, "stop hashCode=${hashCode()}")
        super.stop()
        stopUpdates()
    }

    override fun which() = WhichLocationVendor.Tencent

    inner class LocationListener2  : TencentLocationListener {
        override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
            TaggedLog.info(TAG, "onLocationChanged error=$error reason=$reason location=${location?.asJsonString()} ")
            // An error code of 0 counts as success. A null reason becomes an empty string, and a
            // null location is passed on as null.
            notifyLocationResult(error == 0, error, reason ?: "", location?.asVendorLocation())
        }

        override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
            TaggedLog.info(TAG, "onStatusUpdate name=$name status=$status desc=$desc")
        }
    }
}
