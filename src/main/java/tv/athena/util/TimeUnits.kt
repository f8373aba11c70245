package tv.athena.util

/**
 * Time unit conversions.
 */
object TimeUnits {

    object Hours {
        fun toSeconds(hours: Long): Long = hours * 3600L
    }

    object Durations {
        /** [minutes] in milliseconds. */
        fun minute(minutes: Int): Long = minutes * 60_000L
    }
}
