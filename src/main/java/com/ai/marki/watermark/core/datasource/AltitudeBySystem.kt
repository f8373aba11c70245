/*
 * Listens to the platform location service and forwards altitudes from live fixes. start checks
 * location permission, drops any earlier registration, then subscribes to every enabled provider
 * that reports altitude support, with no time or distance limit. Each fix with a positive altitude
 * goes to the callback, tagged by provider as GPS, network or other, along with its coordinates.
 */
package com.ai.marki.watermark.core.datasource

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.LocationProvider
import androidx.annotation.Keep
import app.ralvavex.LocationListenerCompat
import com.ai.marki.common.util.LocationPermissionUtil
import com.dralavo.log.TaggedLog

@SuppressLint("MissingPermission")
@Keep
class AltitudeBySystem(private val context: Context) : LocationListenerCompat() {

    private var altitudeCallback: AltitudeCallback? = null

    /**
     * Returns an empty list until start has set locationManager. A provider whose lookup throws is
     * skipped, so one failure does not stop the others.
     */
    private fun getAltitudeProviders(): List<String> {
        val altitudeProviders = mutableListOf<String>()
        val locationManager = this.locationManager ?: return altitudeProviders
        val allProviders = locationManager.getProviders(true)
        for (provider in allProviders) {
            try {
                val locationProvider: LocationProvider? = locationManager.getProvider(provider)
                if (locationProvider != null && locationProvider.supportsAltitude()) {
                    altitudeProviders.add(provider)
                    TaggedLog.debug(TAG, "bySystem,getAltitudeProviders $provider")
                }
            } catch (e: Exception) {
                TaggedLog.warn(TAG, e, "bySystem,getAltitudeProviders failed $provider")
            }
        }
        return altitudeProviders
    }

    override fun onLocationChanged(location: Location) {
        // Fixes with altitude at or below 0 are dropped along with those lacking altitude.
        if (location.hasAltitude() && location.altitude > 0) {
            TaggedLog.debug(LOGTAG, "bySystem,onLocationChanged $location")

            val source = when (location.provider) {
                LocationManager.GPS_PROVIDER -> Source.GPS_LIVE
                LocationManager.NETWORK_PROVIDER -> Source.NETWORK_LIVE
                else -> Source.OTHER
            }
            altitudeCallback?.onAltitudeChanged(AltitudeData(location.altitude,From.SYSTEM, source,location.latitude,location.longitude))
        }
    }

    /**
     * Set only in start, so stop before any start does nothing.
     */
    private var locationManager: LocationManager? = null
    private val TAG = "AltitudeDataSource"
    private val LOGTAG:String = "AltitudeBySystem"

    /**
     * Returns false when permission is missing or registration throws a SecurityException. A
     * successful call can still register nothing if no enabled provider supports altitude.
     */
    fun start(): Boolean {
        if (!hasPermission(context)) {
            TaggedLog.error(TAG, "bySystem,没有定位权限")
            return false
        }
        // Removes the previous registration first, so calling start twice does not deliver each
        // fix twice.
        stop()
        try {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = getAltitudeProviders()
            for (provider in providers) {
                locationManager?.requestLocationUpdates(provider, 0, 0f, this)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
            TaggedLog.error(TAG, e, "bySystem,没有定位权限")
            //本身也不用做任何额外的处理
            return false
        }
        return true
    }

    private fun hasPermission(context: Context): Boolean {
        return LocationPermissionUtil.hasLocationPermission()
    }

    fun setAltitudeCallback(callback: AltitudeCallback) {
        altitudeCallback = callback
    }

    fun stop() {
        locationManager?.removeUpdates(this)
    }
}
