/*
 * Publishes orientation as a JSON string, initially "{}", such as
 * {"accuracy":"high","azimuth":90}, and listens only while observed. Any change to accuracy or
 * azimuth reposts both fields together.
 */
package com.ai.marki.watermark.core.datasource

import android.hardware.Sensor
import androidx.lifecycle.MutableLiveData

internal class OrientationJsonLiveData : MutableLiveData<String>("{}") {
    private val orientationManager = OrientationManager()

    private val accuracyListener = object : OrientationListener() {
        var accuracy = "medium"
        // Until the first reading, the JSON carries azimuth -100, for example after a change in
        // accuracy alone.
        var azimuth = -100

        override fun onAccuracyChanged(sensor: Sensor, level: String) {
            if (level != accuracy) {
                accuracy = level
                update()
            }
        }

        override fun onOrientationChanged(orientation: Int) {
            if (orientation != azimuth) {
                azimuth = orientation
                update()
            }
        }

        fun update() {
            postValue("{\"accuracy\":\"$accuracy\",\"azimuth\":$azimuth}")
        }

    }

    override fun onActive() {
        orientationManager.listener = accuracyListener
        orientationManager.start()
    }

    override fun onInactive() {
        orientationManager.listener = null
        orientationManager.stop()
    }
}
