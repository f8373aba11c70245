/*
 * Publishes device azimuth as LiveData, starting at 0, through its own OrientationManager. It
 * listens only while it has active observers: onActive attaches the listener and then starts the
 * sensor, and onInactive detaches it and then stops the sensor.
 */
package com.ai.marki.watermark.core.datasource

import android.hardware.Sensor
import androidx.lifecycle.MutableLiveData

internal class AzimuthLiveData : MutableLiveData<Int>(0) {
    private val orientationManager = OrientationManager()

    private val azimuthListener = object : OrientationListener() {
        // Last posted azimuth; readings equal to it are skipped, so repeated values are not posted
        // again.
        var azimuth = -100

        override fun onOrientationChanged(orientation: Int) {
            if (orientation != azimuth) {
                azimuth = orientation
                postValue(orientation)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, level: String) {

        }
    }

    override fun onActive() {
        orientationManager.listener = azimuthListener
        orientationManager.start()
    }

    override fun onInactive() {
        orientationManager.listener = null
        orientationManager.stop()
    }
}
