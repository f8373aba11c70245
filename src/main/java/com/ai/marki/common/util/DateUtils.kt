package com.ai.marki.common.util

import java.util.Calendar

/**
 * Calendar days in the device time zone, for times in ms since the epoch.
 */
object DateUtils {

    /** The first ms of the day [timeMs] falls in. */
    @JvmStatic
    fun startOfDay(timeMs: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timeMs
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The last ms of the day [timeMs] falls in. */
    @JvmStatic
    fun endOfDay(timeMs: Long): Long = Calendar.getInstance().apply {
        timeInMillis = startOfDay(timeMs)
        add(Calendar.DAY_OF_MONTH, 1)
    }.timeInMillis - 1

    @JvmStatic
    fun todayStart(): Long = startOfDay(System.currentTimeMillis())

    @JvmStatic
    fun isSameDay(timeMs1: Long, timeMs2: Long): Boolean = startOfDay(timeMs1) == startOfDay(timeMs2)

    /** The day as yyyyMMdd (e.g. 20261214), to compare or store days. */
    @JvmStatic
    fun dayOf(timeMs: Long): Int = Calendar.getInstance().run {
        timeInMillis = timeMs
        get(Calendar.YEAR) * 10000 + (get(Calendar.MONTH) + 1) * 100 + get(Calendar.DAY_OF_MONTH)
    }
}
