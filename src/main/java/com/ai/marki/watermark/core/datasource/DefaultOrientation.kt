/*
 * Turns orientation sensor readings into a smoothed whole-degree azimuth for an
 * OrientationListener. start and stop register this class with the sensor manager at game rate,
 * each reading is normalized and fed to an AngleSmoother, and accuracy codes are passed on as text
 * levels.
 */
package com.ai.marki.watermark.core.datasource

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.roundToInt

/**
 * Azimuth from the platform orientation sensor, whose first value is already in degrees (0..360).
 */
class DefaultOrientation(
    val sensorManager: SensorManager?,
    private val listener: OrientationListener
) : LifecycleDataSource(), SensorEventListener {

    @Suppress("DEPRECATION")
    private val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)

    private val smoother = AngleSmoother()

    override fun start() {
        // With no sensor manager, start and stop do nothing.
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        // Normalizes into [0, 360): -30 gives (-30 + 360) % 360 = 330, and 370 gives (10 + 360) %
        // 360 = 10.
        smoother.addSample(((event.values[0] % 360 + 360) % 360).toDouble())
        listener.onOrientationChanged(smoother.average().roundToInt())
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Any other code, including unreliable, maps to "unreliable".
        val level = when (accuracy) {
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> "high"
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> "medium"
            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> "low"
            else -> "unreliable"
        }
        listener.onAccuracyChanged(sensor, level)
    }
}
