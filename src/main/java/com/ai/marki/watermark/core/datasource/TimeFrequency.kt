/*
 * Names two time granularities: per second and per minute.
 */
package com.ai.marki.watermark.core.datasource

enum class TimeFrequency {
    /**
     * 按秒
     */
    SECONDS,

    /**
     * 按分钟
     */
    MINUTES
}
