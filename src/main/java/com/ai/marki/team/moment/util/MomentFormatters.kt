package com.ai.marki.team.moment.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a moment's server time (seconds since the epoch) in the phone's time zone.
 */
object DateFormatter {
    fun format(seconds: Long, pattern: String = "HH:mm"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(seconds * 1000))

    fun format(seconds: Int, pattern: String): String = format(seconds.toLong(), pattern)
}

/**
 * The time since the member's previous photo ("5 min", "2 h 10 min"); null when there is none.
 */
object LastTimeFormatter {
    fun format(seconds: Int): String? {
        if (seconds <= 0) return null
        val minutes = seconds / 60
        return when {
            minutes < 1 -> "${seconds}s"
            minutes < 60 -> "$minutes min"
            minutes % 60 == 0 -> "${minutes / 60} h"
            else -> "${minutes / 60} h ${minutes % 60} min"
        }
    }
}

/**
 * The distance from the member's previous photo ("350 m", "1.2 km"); null when there is none.
 */
object LastMileFormatter {
    fun format(metres: Int): String? {
        if (metres <= 0) return null
        return if (metres < 1000) "$metres m" else String.format(Locale.US, "%.1f km", metres / 1000f)
    }
}
