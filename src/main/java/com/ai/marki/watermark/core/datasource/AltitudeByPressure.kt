/*
 * Turns barometer readings into altitude estimates. startListening registers this object with the
 * system sensor service, and each reading that moves at least 1 hPa from the previous one is
 * converted with the standard barometric formula. The result is stored in altitude and pushed to
 * the callback, if one is set, as pressure-sourced data.
 */
package com.ai.marki.watermark.core.datasource

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.dralavo.log.TaggedLog
import kotlin.math.abs
import kotlin.math.pow

/**
 * 传感器气压方案
 */
class AltitudeByPressure(private val context: Context) : SensorEventListener {

    private val sensorManager: SensorManager? by lazy {
        context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }

    /**
     * Resolved on first use; if the device has no pressure sensor, the error is logged once and
     * both listening methods do nothing.
     */
    private val pressureSensor: Sensor? by lazy {
        sensorManager?.getDefaultSensor(Sensor.TYPE_PRESSURE).apply {
            if (this == null) {
                TaggedLog.error(TAG, "没有气压传感器")
            }
        }
    }

    /**
     * Stays NaN until the first accepted reading.
     */
    var altitude:Double = Double.NaN

    /**
     * Starting at 0 means the first real reading always passes the 1 hPa check.
     */
    private var lastPressure: Float = 0f

    private var callback: AltitudeCallback? = null


    private val TAG = "AltitudeByPressure"

    fun startListening() {
        pressureSensor?.also { sensor ->
            sensorManager?.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    fun stopListening() {
        pressureSensor?.also { sensor ->
            sensorManager?.unregisterListener(this, sensor)
        }
    }


    /**
     * The 1 hPa threshold is roughly 8 m of height near sea level, so smaller jitter neither
     * updates altitude nor fires the callback.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event?.values?.firstOrNull()?.let { pressure ->
            if (abs(lastPressure - pressure) >= 1) {
                lastPressure = pressure
                val newAltitude = pressureToAltitude(pressure)
                altitude = newAltitude
                callback?.onAltitudeChanged(AltitudeData(newAltitude,From.PRESSURE, source = Source.PRESSURE))
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun pressureToAltitude(pressure: Float): Double {
        // Standard atmosphere with 1013.25 hPa at sea level: 1013.25 gives 0 m, and 900 hPa gives
        // about 988 m.
        return 44300 * (1 - (pressure / 1013.25).pow(1 / 5.256))
    }

    fun setCallback(callback: AltitudeCallback) {
        this.callback = callback
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // No need to handle for now
    }
}
