/*
 * Counts steps from raw accelerometer readings by treating the size of the acceleration as a
 * waveform. The listener turns each reading into that size and passes it to detectStep, which uses
 * updateRising to find peaks and valleys. A peak far enough above the last valley, at least 250 ms
 * after the previous accepted peak, adds one to the LiveData. Qualifying peak-to-valley amplitudes
 * also go to updateThreshold, which adjusts the amplitude a step needs. The LiveData drives start
 * and stop, and no detection field or count is reset on stop, so a restart continues from the old
 * values.
 */
package com.ai.marki.location.trace.stepcounter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.LiveData
import com.dralavo.log.TaggedLog
import kotlin.math.sqrt

/**
 * 步数检测
 *
 */
class StepCounterByAccelerometer(private val context: Context) : StepCounter {

    /**
     * Starts at 0 and calls start/stop on this counter, so the sensor is only listened to while
     * this has active observers.
     */
    private val stepCount = AccelerometerLiveData(this)

    private var sampleCount = 0 //采样数量
    private var rising = false  //上升状态
    private var risingCount = 0 //上升次数
    private var lastRisingCount = 0 //上次上升的次数
    private var previousRising = false  //记录触发前上升状态
    private var peak = 0f  //峰值
    private var valley = 0f  //谷值
    private var lastStepTime: Long = 0 //上次检测到有效步伐的时间
    private var previousStepTime: Long = 0 //上上次检测到有效步伐的时间
    private var currentTime: Long = 0 //当前时间
    /**
     * Negative means no reading yet, so detectStep only stores the first sample.
     */
    private var lastGravity = -1f  //上次的重力值
    /**
     * Smallest peak-to-valley amplitude that counts as a step; starts at 2.0 and later takes one
     * of the values from thresholdFor.
     */
    private var threshold = 2.0f  //波峰值的判定值
    private var magnitudeSquared = 0.0 //合加速度的平方,记录三个加速度分解的平方和
    /**
     * Last four qualifying amplitudes, filled in order at first and then shifted left by
     * updateThreshold.
     */
    private val amplitudes = FloatArray(4)  //存放波峰波谷之间的差值

    private val sensorManager by lazy { context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager }

    //为保证算法的稳定性,要求从start开始只有0次或至少4次波峰到波谷幅度的统计值才调整阈值
    private val sensorListener =
        object : SensorEventListener {
            override fun onSensorChanged(sensorEvent: SensorEvent?) {
                // Ignores null events, other sensor types and readings with fewer than three axes.
                if (sensorEvent != null &&
                    sensorEvent.sensor?.type == Sensor.TYPE_ACCELEROMETER && sensorEvent.values.size >= 3
                ) {

                    //记录三个加速度分解的平方和
                    magnitudeSquared = 0.0
                    for (i in 0..2) {
                        magnitudeSquared += (sensorEvent.values[i] * sensorEvent.values[i]).toDouble()
                    }

                    //根据三个加速度平方和开方计算总加速度
                    val t_gravity = sqrt(magnitudeSquared).toFloat()
                    detectStep(t_gravity)
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, i: Int) {
                TaggedLog.i(TAG, "onAccuracyChanged")
            }
        }

    private fun detectStep(gravity: Float) {
        // Only a finished peak, a rise that has just turned into a fall, is checked as a possible
        // step.
        if (lastGravity >= 0) {
            if (updateRising(gravity, lastGravity)) {
                //在两个峰值之间隔250ms times获取步数
                previousStepTime = lastStepTime
                currentTime = System.currentTimeMillis()
                // Example: peak 12.5 and valley 9.6 give 2.9, which counts as a step under the
                // starting 2.0 threshold if 250 ms have passed.
                if (currentTime - previousStepTime >= 250 && peak - valley >= threshold) {
                    lastStepTime = currentTime
                    stepCount.value = ((stepCount.value ?: 0L) + 1)
                    TaggedLog.i(TAG, "当前步数 ${stepCount.value}")
                }
                //只有从波谷到波峰的幅度大于一定值（1.3）才认为是正确数据
                if (currentTime - previousStepTime >= 250 && peak - valley >= 1.3f) {
                    lastStepTime = currentTime
                    //用来自适应步幅的阈值
                    threshold = updateThreshold(peak - valley)
                }
            }
        }
        // Stored even for the first sample so the next call has a value to compare with.
        lastGravity = gravity
    }

    /**
     * 检测上升下降状态
     */
    private fun updateRising(newValue: Float, oldValue: Float): Boolean {
        // A sample equal to the previous one still counts as rising.
        previousRising = rising
        if (newValue >= oldValue) {
            rising = true
            risingCount += 1
        } else {
            lastRisingCount = risingCount
            risingCount = 0
            rising = false
        }
        // A peak is the sample before the first drop, accepted after at least five non-decreasing
        // samples or when it reached 20. Example: 9.8, 10, 10.4, 10.9, 11.3, 11.8, 11.2 rises five
        // times then drops, so peak becomes 11.8.
        return if (!rising && previousRising && (lastRisingCount >= 5 || oldValue >= 20f)) {
            //更新峰值
            peak = oldValue
            true
        } else {
            // A valley is the last sample before a fall turns into a rise, and it stays set until
            // the next such turn.
            if (!previousRising && rising) {
                //更新谷值
                valley = oldValue
            }
            false
        }
    }

    /**
     * 动态阈值动态计算,阈值的上下限是写死的
     * 阈值大小跟用户走路时的幅度相关，如果用户走路幅度很小就需要方便灵敏一些
     */
    private fun updateThreshold(valueNum: Float): Float {
        var newThreshold = threshold
        val average: Float
        // The first four qualifying amplitudes only fill the buffer and leave the threshold
        // unchanged.
        if (sampleCount < 4) {
            amplitudes[sampleCount] = valueNum
            sampleCount += 1
        } else {
            //4次符合峰谷的情况就开始调整阈值
            average = thresholdFor(amplitudes)

            newThreshold = average
            //去除首位，整体移动一位，然后把新的幅度值添加到末尾
            for (i in 1..3) {
                amplitudes[i - 1] = amplitudes[i]
            }
            amplitudes[3] = valueNum
        }
        return newThreshold
    }

    private fun thresholdFor(value: FloatArray): Float {
        // Groups the mean amplitude into bands. Example: stored 3, 4, 5, 6 average 4.5 and give
        // 2.3, and any mean under 3.0 gives the lowest, 1.3.
        return value.average().toFloat().run {
            when {
                this >= 8.0f -> 4.3f
                this >= 7.0f -> 3.3f
                this >= 4.0f -> 2.3f
                this >= 3.0f -> 2.0f
                else -> 1.3f
            }
        }
    }

    internal fun start() {
        TaggedLog.i(TAG, "start")
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Without an accelerometer no listener is registered and the count is reset to 0.
        if (sensor == null) {
            TaggedLog.i(TAG, "设备不支持加速传感器1")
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
        // Removes this listener from every sensor it was registered for.
        sensorManager?.unregisterListener(sensorListener)
    }

    override fun observable(): LiveData<Long> {
        return stepCount
    }

    companion object {
        private const val TAG = "StepCounterByAccelerometer"
    }
}
