/*
 * Builds a JSON description of device platform features for the native engine. It puts the given
 * AI architecture list and a compass flag from the available sensors into PlatformFeatures, then
 * serializes it with Gson.
 */
package com.galvolia.prirolia.config

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.google.gson.Gson

class PlatformCC (val context: Context, val supportLiveAIArch: List<String>) {

    fun get(): String {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        val features = PlatformFeatures(supportLiveAIArch = supportLiveAIArch)

        @Suppress("DEPRECATION")
        val orientation = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        features.supportCompass = orientation != null

        // 没有方向传感器时，退而检查加速度计和磁场传感器
        if (features.supportCompass == false) {
            // If there is no sensor manager, the safe call makes this check false. Otherwise both
            // sensors must exist for compass support.
            features.supportCompass = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
                    sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null
        }

        return Gson().toJson(features)
    }
}
