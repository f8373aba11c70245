package tv.athena.klog.api

/**
 * Log levels, ordered as android.util.Log priorities.
 */
object LogLevel {
    const val LEVEL_VERBOSE = 2
    const val LEVEL_DEBUG = 3
    const val LEVEL_INFO = 4
    const val LEVEL_WARN = 5
    const val LEVEL_ERROR = 6
}
