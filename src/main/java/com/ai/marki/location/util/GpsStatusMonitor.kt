/*
 * Watches the system location-providers broadcast and turns it into a deduplicated GPS on/off
 * event. The receiver reads the current GPS provider state on each broadcast and passes it to
 * updateGpsState. updateGpsState compares it with the cached flag and posts a GpsStatusChangeEvent
 * through Sly only when the value changes. registerReceiver must be called first, or no broadcasts
 * arrive.
 */
package com.ai.marki.location.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.ai.marki.location.bean.GpsStatusChangeEvent
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * 监听 GPS 开关变化，状态改变时发送 [GpsStatusChangeEvent]。
 */
object GpsStatusMonitor {

    private var receiver: BroadcastReceiver? = null
    /**
     * Starts as false, so a first broadcast reporting GPS off posts no event, while a first report
     * of on posts GpsStatusChangeEvent(true).
     */
    private var gpsEnabled = false

    fun registerReceiver() {
        val rc = GpsProviderReceiver().also {
            receiver = it
        }

        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Registered on the application context, so the receiver lives independently of any
        // Activity.
        RuntimeInfo.getAppContext().registerReceiver(rc, intentFilter)
    }

    fun updateGpsState(enabled: Boolean) {
        // Example: reports true, true, false give two events (true, then false), because the
        // repeated true is dropped here.
        if (GpsStatusMonitor.gpsEnabled != enabled) {
            GpsStatusMonitor.gpsEnabled = enabled
            Sly.postMessage(GpsStatusChangeEvent(GpsStatusMonitor.gpsEnabled))
        }
    }

    class GpsProviderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            updateGpsState(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        }
    }

}
