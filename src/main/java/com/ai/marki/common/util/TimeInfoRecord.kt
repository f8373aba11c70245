package com.ai.marki.common.util

import androidx.annotation.Keep

/**
 * Kept from shrinking so the class and field names survive minification.
 */
@Keep
/**
 * 时间点位信息
 *
 * @param networkTime 网络时间点
 * @param elapsedTime 本地上次开机到网络时间点的间隔
 * @param deviceBootTime 每次开机后对应的系统时间点位
 */
internal class TimeInfoRecord(
    val networkTime: Long,
    val elapsedTime: Long,
    val deviceBootTime: Long,
)
