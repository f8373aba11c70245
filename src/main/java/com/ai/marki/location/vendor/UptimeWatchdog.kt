/*
 * Tracks uptime elapsed since the instance was created and reports a timeout once more than 3200
 * ms has passed; uptimeMillis stops during deep sleep.
 */
package com.ai.marki.location.vendor

import android.os.SystemClock

internal class UptimeWatchdog {
    val startTime = SystemClock.uptimeMillis()

    /**
     * 自创建起的开机时长是否已超过 [TOTAL_LIMIT] 毫秒
     */
    fun isTimedOut(): Boolean {
        val usedUptime = SystemClock.uptimeMillis() - startTime
        return usedUptime > TOTAL_LIMIT
    }

    companion object {
        /**
         * 系统总耗时上限（毫秒）
         */
        private const val TOTAL_LIMIT = 3200L
    }
}
