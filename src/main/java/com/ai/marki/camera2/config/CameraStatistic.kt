package com.ai.marki.camera2.config

import com.ai.marki.common.statistic.StatisticHolder

/**
 * Ignores the receiver and always returns the single CameraStatisticEvents instance.
 */
fun StatisticHolder.getCameraConfig(): CameraStatisticEvents {
    return CameraStatisticEvents
}
