package com.ai.marki.common.statistic

/**
 * Anchor for the statistics key objects: each feature adds its keys as extensions on it
 * (StatisticHolder.albumKey, StatisticHolder.statisticSettingKey(), ...).
 */
object StatisticHolder {
    @JvmStatic
    val instance: StatisticHolder
        get() = this
}
