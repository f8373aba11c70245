/*
 * Converts between "yyyy年MM月dd日" date strings and epoch milliseconds, and finds the local-day
 * bounds of a timestamp. parseDate and formatDate share the single dateFormat instance.
 */
package com.ai.marki.album.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期工具类
 */
object DateUtils {
    val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

    /**
     * 解析日期字符串为时间戳
     */
    fun parseDate(dateStr: String): Long {
        return dateFormat.parse(dateStr).time
    }

    /**
     * 获取某一天的开始和结束时间戳
     */
    fun getDayRange(timestamp: Long): Pair<Long, Long> {
        // Calendar.getInstance uses the default time zone, so the bounds are local. For example, a
        // 15:30 timestamp gives that day's 00:00:00.000 and 23:59:59.999, which are 86,399,999 ms
        // apart on a day with no clock shift.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp

        // 设置为当天的开始时间
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val startOfDay = calendar.timeInMillis

        // 设置为当天的结束时间
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        val endOfDay = calendar.timeInMillis

        return Pair(startOfDay, endOfDay)
    }

    fun formatDate(time: Long): String {
        return dateFormat.format(time)
    }
}
