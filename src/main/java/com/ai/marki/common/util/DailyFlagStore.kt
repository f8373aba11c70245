/*
 * Tracks whether a per-suffix daily flag was already saved today. Both methods format
 * NtpClient.currentTime() as yyyyMMdd and use the key "daily_sp_" plus the suffix, so
 * saveDailyFlag writes exactly what isDifferentDay compares against.
 */
package com.ai.marki.common.util

import com.dralavo.commonutil.util.PreferenceUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 用来按天记录标记
 */
object DailyFlagStore {
    fun isDifferentDay(suffix: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStamp = NtpClient.currentTime()
        val today = dateFormat.format(Date(currentTimeStamp))
        val oldData = PreferenceUtil.getString("daily_sp_${suffix}", "")
        // Stays true until saveDailyFlag runs for this suffix on the same formatted day.
        return today != oldData
    }

    fun saveDailyFlag(suffix: String) {
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val currentTimeStamp = NtpClient.currentTime()
        val today = dateFormat.format(Date(currentTimeStamp))
        PreferenceUtil.putString("daily_sp_${suffix}", today)
    }
}
