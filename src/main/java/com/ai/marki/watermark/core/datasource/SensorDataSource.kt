/*
 * Forwards device orientation readings to an OrientationListener while the lifecycle is started.
 * start registers one listener on the default orientation sensor at game rate, and stop removes
 * it. A null SensorManager makes both calls do nothing. Accuracy constants are turned into text
 * labels before they are passed on.
 */
package com.ai.marki.watermark.core.datasource

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class SensorDataSource(
    private val sensorManager : SensorManager?,
    private val listener: OrientationListener
) : LifecycleDataSource() {
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
            listener.onAccuracyChanged(
                sensor, when (accuracy) {
                    // Any status other than low, medium or high, including unreliable, is reported
                    // as "unreliable".
                    SensorManager.SENSOR_STATUS_ACCURACY_LOW -> "low"
                    SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> "medium"
                    SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> "high"
                    else -> "unreliable"
                }
            )
        }

        override fun onSensorChanged(event: SensorEvent) {
            // Only values[0], the azimuth in degrees for this sensor type, is passed on, truncated
            // toward zero; for example, 123.9 becomes 123.
            listener.onOrientationChanged(event.values[0].toInt())
        }
    }

    override fun start() {
        sensorManager?.apply {
            this.registerListener(
                sensorListener, this.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    override fun stop() {
        sensorManager?.apply {
            this.unregisterListener(sensorListener)
        }
    }
}
