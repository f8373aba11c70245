/*
 * Computes compass azimuth from the accelerometer and magnetometer. Each event is low-pass
 * filtered into gravity or geomagnetic. Once both sensors have reported, a rotation matrix yields
 * azimuth, pitch and roll, and pitch and roll pick a coarse orientation. The azimuth is then
 * shifted for that orientation, wrapped to 0–360, smoothed and passed to the listener as an
 * integer. start and stop register and unregister both sensors and do nothing when the
 * SensorManager is null.
 */
package com.ai.marki.watermark.core.datasource

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.roundToInt

class LowLevelOrientation(
    val sensorManager: SensorManager?,
    private val listener: OrientationListener
) : LifecycleDataSource(), SensorEventListener {
    private var azimuthDegrees = 0.0
    private var gotAccelerometer = false
    private var gotMagnetometer = false
    private val accelerometer: Sensor? =
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer: Sensor? =
        sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    private var gravity = FloatArray(3)
    private var geomagnetic = FloatArray(3)
    // Rotation matrix based on current readings from accelerometer and magnetometer.
    private val rotationMatrix = FloatArray(9)
    // Orientation angles from accelerometer and magnetometer.
    private val orientationAngles = FloatArray(3)

    // 平滑系数
    private var smoothingFactor = 0.1f

    /**
     * Kept between events so that ambiguous poses retain the last orientation; it starts as
     * portrait.
     */
    private var orientation = DeviceOrientation.PORTRAIT

    private var smoother = AngleSmoother()

    override fun start() {
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager?.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    /**
     * Exponential moving average done in place: each output moves a tenth of the way toward its
     * input, so output 0 with input 10 becomes 1.
     */
    private fun lowPass(input: FloatArray, output: FloatArray): FloatArray {
        val len = input.size
        for (i in 0 until len) {
            output[i] = output[i] + smoothingFactor * (input[i] - output[i])
        }
        return output
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // gravity keeps its filtered state across events because lowPass writes into the same
            // array and returns it.
            gravity = lowPass(event.values.clone(), gravity)
            gotAccelerometer = true
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = lowPass(event.values.clone(), geomagnetic)
            gotMagnetometer = true
        }
        // No azimuth is computed until both sensors have reported at least once, since the
        // rotation matrix needs both vectors.
        val success = gotAccelerometer && gotMagnetometer
        if (success) {
            val ok = SensorManager.getRotationMatrix(
                rotationMatrix,
                null,
                gravity,
                geomagnetic
            )
            // When getRotationMatrix returns false, the event is dropped without notifying the
            // listener.
            if (!ok) {
                return
            }
            SensorManager.getOrientation(rotationMatrix, orientationAngles)

            // Index 0 holds azimuth in radians, which is -180 to 180 degrees after conversion.
            azimuthDegrees = Math.toDegrees(orientationAngles[0].toDouble())
            // Pitch and roll are converted to degrees for the thresholds below.
            orientationAngles[1] = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()
            orientationAngles[2] = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()
            var newOrientation: DeviceOrientation
            // The checks run in order, so a roll of 170 means reverse portrait even if pitch is
            // also high. When no check matches, the previous orientation is kept, which gives
            // hysteresis between the thresholds.
            newOrientation = if (abs(orientationAngles[2]) >= 160) {
                DeviceOrientation.REVERSE_PORTRAIT
            } else if (abs(orientationAngles[1]) >= 160) {
                DeviceOrientation.REVERSE_LANDSCAPE
            } else if (abs(orientationAngles[1]) <= 20 && orientationAngles[2] <= -60) {
                DeviceOrientation.LANDSCAPE
            } else if (abs(orientationAngles[1]) <= 20 && orientationAngles[2] >= 60) {
                DeviceOrientation.REVERSE_LANDSCAPE
            } else if (abs(orientationAngles[1]) >= 70) {
                DeviceOrientation.PORTRAIT
            } else {
                orientation
            }

            // The offset for the current orientation applies to every reading.
            if (orientation != newOrientation) {
                orientation = newOrientation
            }
            // Portrait cases lift negative azimuths into 0–360, and landscape cases shift by ±90,
            // so -30 in landscape becomes 60.
            when (newOrientation) {
                DeviceOrientation.PORTRAIT -> azimuthDegrees += (if (azimuthDegrees < 0) 360 else 0)
                DeviceOrientation.REVERSE_PORTRAIT -> azimuthDegrees += (if (azimuthDegrees < 0) 360 else 0)
                DeviceOrientation.LANDSCAPE -> azimuthDegrees += 90
                DeviceOrientation.REVERSE_LANDSCAPE -> azimuthDegrees -= 90
                else -> {}
            }
            // Wraps the result into [0, 360): -100 + 360 = 260, and 420 % 360 = 60.
            azimuthDegrees = (azimuthDegrees + 360) % 360

            smoother.addSample(azimuthDegrees)
            // The listener receives the rounded smoother average, not the raw reading.
            listener.onOrientationChanged(smoother.average().roundToInt())
        }
    }

    override fun stop() {
        sensorManager?.unregisterListener(this)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Maps accuracy codes to the level words; any unknown code counts as unreliable.
        val level = when (accuracy) {
            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> "high"
            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> "medium"
            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> "low"
            SensorManager.SENSOR_STATUS_UNRELIABLE -> "unreliable"
            else -> "unreliable"
        }
        listener.onAccuracyChanged(sensor, level)
    }

}
