/*
 * Publishes device speed from the system LocationManager as a LiveData while it has observers.
 * onActive subscribes to Sly app-state events once and starts updates on every enabled provider
 * that reports speed; onInactive undoes both. startLocationUpdates clears earlier requests before
 * it starts, so it can run again when the app returns to the foreground or a speed-capable
 * provider is enabled. Each fix posts its speed, clamped so it is never negative.
 */
package com.ai.marki.watermark.core.datasource

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.PermissionChecker
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.event.AppState
import com.ai.marki.common.event.AppStateChangeEvent
import com.dralavo.log.TaggedLog
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * 速度数据来源
 * 直接监听系统 LocationManager 中支持速度的定位提供者
 */
internal class SpeedLiveData() : MutableLiveData<Float>(), LocationListener {

    private val tag = "SpeedLiveData"
    val context = RuntimeInfo.getAppContext()
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Set to the last provider whose request succeeded and cleared whenever updates stop.
     */
    private var activeProvider: String? = null

    /**
     * Starts as FOREGROUND and changes only through AppStateChangeEvent messages.
     */
    private var appState: AppState = AppState.FOREGROUND
    /**
     * Stops this instance from being subscribed to Sly twice when onActive runs again.
     */
    private var subscribed = false

    private fun getSpeedProviders(): MutableList<String> {
        val speedProviders: MutableList<String> = mutableListOf()
        // Without fine or coarse permission no provider is returned, so no updates are requested.
        if (!hasLocationPermission()) {
            return speedProviders
        }
        val criteria = Criteria().apply {
            isSpeedRequired = true
        }
        val bestProvider = locationManager.getBestProvider(criteria, true)
        bestProvider?.let {
            speedProviders.add(it)
        }
        // The best provider is added before this loop, so it can appear twice in the list.
        val providers = locationManager.getProviders(true)
        for (name in providers) {
            try {
                val p = locationManager.getProvider(name)
                if (p != null && p.supportsSpeed()) {
                    speedProviders.add(name)
                    TaggedLog.info(tag, "the name of speed provider is $name")
                }
            } catch (e: Exception) {
                TaggedLog.warn(tag, "getEnableSpeedProvider failed ${e.message}")
            }
        }
        return speedProviders
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        TaggedLog.info(tag, "requestLocationUpdates called.")
        // Clearing earlier requests first lets this run again on foreground or provider events
        // without stacking requests.
        stopLocationUpdates()
        val providers = getSpeedProviders()
        for (name in providers) {
            try {
                // Zero interval and zero distance ask for every fix; a provider that throws is
                // logged and the loop moves on to the next one.
                locationManager.requestLocationUpdates(name, 0, 0f, this)
                activeProvider = name
                TaggedLog.info(tag, "requestLocationUpdates success name=$name")
            } catch (e: Exception) {
                TaggedLog.info(tag, "requestLocationUpdates failed, name=$name")
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopLocationUpdates() {
        TaggedLog.info(tag, "removeUpdates() called")
        activeProvider = null
        locationManager.removeUpdates(this)
    }

    override fun onActive() {
        Log.d(tag, "onActive() called")
        if (!subscribed) {
            Sly.subscribe(this)
            subscribed = true
        }
        startLocationUpdates()
    }

    override fun onInactive() {
        Log.d(tag, "onInactive() called")
        // After unsubscribing, app-state events are not received while no one observes.
        Sly.unSubscribe(this)
        subscribed = false
        stopLocationUpdates()
    }

    private fun hasLocationPermission(): Boolean {
        return hasFineLocationPermission() || hasCoarseLocationPermission()
    }

    private fun hasFineLocationPermission(): Boolean {
        //是否有权限
        return PermissionChecker.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasCoarseLocationPermission(): Boolean {
        //是否有权限
        return PermissionChecker.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Android reports speed in metres per second; a value such as -1.5 is posted as 0, and
     * postValue allows the call from any thread.
     */
    override fun onLocationChanged(location: Location) {
        TaggedLog.info(
            tag,
            "onLocationChanged() name=${location.provider}, latitude=${location.latitude}, longitude=${location.longitude}), altitude=${location.altitude}, speed=${location.speed}"
        )

        //回调数据
        this.postValue(location.speed.coerceAtLeast(0f))
    }


    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: AppStateChangeEvent) {
        // A BACKGROUND event only records the state; running updates keep going until onInactive.
        appState = event.appState
        resumeIfForeground()
    }

    private fun resumeIfForeground() {
        // 当前没有订阅，直接返回
        if (!hasObservers()) {
            return
        }

        if (appState == AppState.FOREGROUND) {
            TaggedLog.info(tag, "enter FOREGROUND")
            startLocationUpdates()
        }
    }

    override fun onProviderEnabled(provider: String) {
        TaggedLog.info(tag, "onProviderEnabled() called with: provider = $provider")
        // Updates restart on every speed provider only if permission is held and the enabled
        // provider supports speed; lookup failures are logged.
        if (hasLocationPermission()) {
            try {
                val p = locationManager.getProvider(provider)
                if (p?.supportsSpeed() == true) {
                    TaggedLog.info(tag, "onProviderEnabled() provider = $provider, supportsSpeed")
                    startLocationUpdates()
                }
            } catch (e: Exception) {
                TaggedLog.warn(tag, "onProviderEnabled exception ${e.message}")
            }
        }
    }

    /**
     * Only logs; updates from other providers continue and nothing is restarted.
     */
    override fun onProviderDisabled(provider: String) {
        TaggedLog.info(tag, "onProviderDisabled() called with: provider = $provider")
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        TaggedLog.info(tag, "onStatusChanged(),provider=$provider,status=$status,extras=$extras")
    }
}
