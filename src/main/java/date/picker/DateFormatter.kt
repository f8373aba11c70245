/*
 * Formats a Calendar with a pattern in the default locale, turning formatting failures into null,
 * and compares two Calendars by year, month and day of month.
 */
package date.picker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {
    fun format(date: Calendar, format: String): String? {
        val df = SimpleDateFormat(format, Locale.getDefault())
        return try {
            df.format(date.time)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Hour, minute and second are ignored, and each field is read in its own Calendar's time zone,
     * so the same instant in two zones can give false.
     */
    fun isSameDay(date1: Calendar, date2: Calendar): Boolean {
        if (date1.get(Calendar.YEAR) != date2.get(Calendar.YEAR)) {
            return false
        }
        if (date1.get(Calendar.MONTH) != date2.get(Calendar.MONTH)) {
            return false
        }
        return if (date1.get(Calendar.DAY_OF_MONTH) != date2.get(Calendar.DAY_OF_MONTH)) {
            false
        } else true
    }
}
