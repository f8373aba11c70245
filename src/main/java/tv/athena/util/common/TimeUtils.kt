package tv.athena.util.common

import java.text.DateFormat
import java.text.ParseException

object TimeUtils {
    /** The time [time] names in [format], in milliseconds; -1 when it does not parse. */
    @JvmStatic
    fun toMillis(time: String, format: DateFormat): Long = try {
        format.parse(time)?.time ?: -1L
    } catch (e: ParseException) {
        -1L
    }
}
