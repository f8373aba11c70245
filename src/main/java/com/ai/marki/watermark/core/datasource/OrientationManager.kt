/*
 * Picks one orientation source at construction: DefaultOrientation when the device has a
 * TYPE_ORIENTATION sensor, and LowLevelOrientation otherwise. Its callbacks are forwarded to a
 * swappable listener. start and stop only drive that source, and setting listener to null keeps
 * the source running but drops its callbacks.
 */
package com.ai.marki.watermark.core.datasource

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog

class OrientationManager {

    var listener: OrientationListener? = null

    private val sensorManager: SensorManager? =
        RuntimeContext.getContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    private val forwardingListener = object : OrientationListener() {
        // Reads listener on each call, so swapping it later redirects callbacks without rebuilding
        // the sensor source.
        override fun onOrientationChanged(orientation: Int) {
            listener?.onOrientationChanged(orientation)
        }

        override fun onAccuracyChanged(sensor: Sensor, level: String) {
            listener?.onAccuracyChanged(sensor, level)
        }
    }

    /**
     * 根据手机所拥有的传感器, 动态创建不同的 sensor
     */
    private val orientationSensor: LifecycleDataSource = if (sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null) {
        TaggedLog.i(
            "OrientationManager", "use DefaultOrientation"
        )
        DefaultOrientation(sensorManager, forwardingListener)
    } else {
        TaggedLog.i(
            "OrientationManager", "use LowLevelOrientation"
        )
        LowLevelOrientation(sensorManager, forwardingListener)
    }

    fun start() {
        orientationSensor.start()
        TaggedLog.i("OrientationManager", "onActive")
    }

    fun stop() {
        orientationSensor.stop()
        TaggedLog.i("OrientationManager", "onInactive")
    }

}
