/*
 * Reports device shakes from the accelerometer as a LiveData of increasing numbers. The sensor
 * listener is registered only while the LiveData has active observers. Each sample is compared
 * with the one just before it. When any axis moves past its threshold, a fresh counter value is
 * posted, so every shake reaches observers as a new value.
 */
package com.galvolia.camera.util

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

class SceneDetector(context: Context) {

    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null

    init {
        // The as? cast leaves sensorManager null instead of throwing, and sensor then stays null,
        // which makes registering and unregistering do nothing.
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    private val mSceneLiveData = object : MutableLiveData<Int>() {
        override fun onActive() {
            registerSensor()
        }

        override fun onInactive() {
            unregisterSensor()
        }
    }
    val sceneLiveData: LiveData<Int>
        get() = mSceneLiveData

    // 加速度传感器监听器
    private val sensorListener = object : SensorEventListener {
        // Thresholds are in the accelerometer's units, m/s², and z allows a larger change than x
        // and y.
        val thresholdX = 1.5f
        val thresholdY = 1.5f
        val thresholdZ = 5f

        // MAX_VALUE marks that there is no previous sample. It is not reset on unregister, so
        // after re-registering, the first sample is compared with the last one seen before.
        var lastX = Float.MAX_VALUE
        var lastY = Float.MAX_VALUE
        var lastZ = Float.MAX_VALUE

        override fun onSensorChanged(event: SensorEvent) {
            val (x, y, z) = event.values
            if (lastX == Float.MAX_VALUE) {
                lastX = x
                lastY = y
                lastZ = z
                return
            }
            val deltaX = abs(x - lastX)
            val deltaY = abs(y - lastY)
            val deltaZ = abs(z - lastZ)
            // Example: z going from 9.8 to 15.0 gives a change of 5.2, above 5, so it counts as a
            // shake.
            val callback = if (deltaX > thresholdX || deltaY > thresholdY || deltaZ > thresholdZ) {//抖动
                // getAndIncrement returns the old count, so the first shake posts 0, the next
                // posts 1, and so on.
                counter.getAndIncrement()
            } else {
                null
            }
            // Updating on every sample makes each change relative to the previous sample, not to a
            // fixed rest position.
            lastX = x
            lastY = y
            lastZ = z
            if (callback != null) {
                // postValue hands the value to the main thread, so it can be called from the
                // sensor callback.
                mSceneLiveData.postValue(callback)
            }

        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }


    }
    // 注册传感器监听
    fun registerSensor() {
        sensor?.let {
            // sensor is only non-null when sensorManager was, so the !! cannot fail here.
            sensorManager!!.registerListener(
                sensorListener,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    // 取消注册
    fun unregisterSensor() {
        sensor?.let { sensorManager?.unregisterListener(sensorListener) }
    }

    class Value {
        var x = 0f
        var y = 0f
        var z = 0f

        /**
         * compareTo makes NaN equal to NaN and 0.0f unequal to -0.0f, which matches hashCode built
         * from the Float hash codes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Value) return false

            if (x.compareTo(other.x) != 0) return false
            if (y.compareTo(other.y) != 0) return false
            if (z.compareTo(other.z) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            var result = x.hashCode()
            result = 31 * result + y.hashCode()
            result = 31 * result + z.hashCode()
            return result
        }

        override fun toString(): String {
            return "Value(x=$x, y=$y, z=$z)"
        }
    }

    companion object {
        /**
         * Held in the companion, so the count is shared by all SceneDetector instances and keeps
         * rising across them.
         */
        private val counter = AtomicInteger(0)
    }
}
