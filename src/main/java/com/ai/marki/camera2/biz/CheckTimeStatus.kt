/*
 * Compares NTP time with the device clock in whole seconds and reports one result event. Its key1
 * is the error value when the two differ by more than 60 seconds and the normal value otherwise.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.repository.CameraRepository
import com.ai.marki.camera2.config.TimeStatusReport
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.dralavo.log.TaggedLog
import kotlin.math.abs

private const val TAG = "MainViewModel"

/**
 * 系统时间是否正确
 */
fun CameraRepository.checkTimeStatus() {
    // 系统时间是否正确
    val networkTime = NtpClient.getTime() / 1000;
    val systemTime = System.currentTimeMillis() / 1000
    // Example: network 1000 and system 1061 give a diff of 61, which is ERROR, while a diff of
    // exactly 60 is still NORMAL.
    val diff = abs(networkTime - systemTime)
    TaggedLog.i(
        TAG,
        "网络时间: $networkTime, 本地时间: $systemTime"
    )
    StatisticHolder.getCameraConfig()
    StatisticManager.reportResult(
        "1700929",
        mapOf("key1" to if (diff > 60) TimeStatusReport.ERROR.value else TimeStatusReport.NORMAL.value)
    )
}
