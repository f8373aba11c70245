/*
 * Counts steps with the platform step-detector sensor, adding one for each event it sends.
 * StepDetectorLiveData calls start when it gains active observers and stop when it loses them, so
 * the sensor is registered only while the count is watched, and the count keeps its value across
 * restarts. The companion checks let the factory decide in advance whether the sensor exists and,
 * on Android 10 and later, whether the permissions of PermissionRequestType.RECOGNITION are
 * granted.
 */
package com.ai.marki.location.trace.stepcounter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import androidx.lifecycle.LiveData
import com.ai.marki.common.util.permission.PermissionRequestType
import com.dralavo.log.TaggedLog
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.util.RuntimeInfo

class StepCounterByStepDetector(private val context: Context) : StepCounter {

    private val stepCount = StepDetectorLiveData(this)

    private val sensorManager by lazy { context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager }

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(sensorEvent: SensorEvent?) {
            // Each step-detector event is one step; other events leave the count alone but are
            // still logged below.
            if (sensorEvent != null && sensorEvent.sensor?.type == Sensor.TYPE_STEP_DETECTOR) {
                stepCount.value = (stepCount.value ?: 0L) + 1
            }
            TaggedLog.i(TAG, "当前步数 ${stepCount.value}")
        }

        override fun onAccuracyChanged(sensor: Sensor?, i: Int) {
            TaggedLog.i(TAG, "onAccuracyChanged")
        }
    }

    internal fun start() {
        TaggedLog.i(TAG, "start")
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // If the sensor is missing, nothing is registered and the count is reset to 0.
        if (sensor == null) {
            TaggedLog.i(TAG, "设备不支持步数传感器18")
            stepCount.value = 0
            return
        }
        sensorManager?.registerListener(
            sensorListener,
            sensor,
            SensorManager.SENSOR_DELAY_UI
        )
    }

    internal fun stop() {
        TaggedLog.i(TAG, "stop")
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun observable(): LiveData<Long> {
        return stepCount
    }

    companion object {

        private const val TAG = "StepCounterByStepDetector"

        /**
         * Below Android 10 no runtime permission is checked, so this returns true.
         */
        fun hasActivityPermission(): Boolean {
            // Android10以上 需要检查动态权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val requestType = PermissionRequestType.RECOGNITION
                return EasyPermissions.hasPermissions(RuntimeInfo.getAppContext(), *requestType.permissions)
            }
            return true
        }

        fun hasStepSensor(): Boolean {
            val sensorManager =
                RuntimeInfo.getAppContext().getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            // Checks only that the sensor exists, using the app context rather than any instance's
            // context.
            return sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null
        }

        /**
         * Needs both the sensor and the permission; if either is missing, the factory uses the
         * accelerometer counter instead.
         */
        fun isSupported(): Boolean {
            val hasSensor = hasStepSensor()
            val hasPermission = hasActivityPermission()
            TaggedLog.i(TAG, "isSupported hasSensor=$hasSensor hasPermission=$hasPermission")
            return hasSensor && hasPermission
        }
    }
}
