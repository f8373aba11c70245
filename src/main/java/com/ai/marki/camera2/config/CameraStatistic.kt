package com.ai.marki.camera2.config

import com.ai.marki.common.statistic.StatisticHolder

/**
 * Ignores the receiver and always returns the single CameraStatisticEvents instance.
 */
fun StatisticHolder.getCameraConfig(): CameraStatisticEvents {
    return CameraStatisticEvents
}

/** The capture screen's filter button (the event the task screen reports as 40009, key1 filter/original). */
val StatisticHolder.FILTER_FIBUTTON: String
    get() = "40009"

val StatisticHolder.camera: CameraStatisticEvents
    get() = getCameraConfig()
