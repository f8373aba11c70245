package com.ai.marki.watermark.core.datasource

import android.hardware.Sensor

/**
 * azimuth: 方向角, 0 - 360
 *
 * accuracy: 精度
 * - high: 高
 * - medium: 中
 * - low: 低
 * - unreliable: 不可信
 */
abstract class OrientationListener {
    /**
     * orientation is in whole degrees; level is one of the four strings listed above.
     */
    abstract fun onOrientationChanged(orientation: Int)
    abstract fun onAccuracyChanged(sensor: Sensor, level: String)
}
