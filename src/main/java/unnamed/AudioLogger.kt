/*
 * Filters messages against a threshold level that callers can reassign, and writes each message
 * that passes to the Android debug log under one fixed tag.
 */
package unnamed

import android.util.Log

object AudioLogger {
    var level: LogLevel = LogLevel.ERROR

    private const val TAG = "AudioPlayers"

    fun log(level: LogLevel, message: String, throwable: Throwable? = null) {
        // A message passes when its level's value is no greater than the threshold's value.
        if (level.value <= this.level.value) {
            Log.d(TAG, message, throwable)
        }
    }

    fun error(message: String, throwable: Throwable) {
        log(level = LogLevel.ERROR, message = message, throwable = throwable)
    }

    fun info(message: String) {
        log(level = LogLevel.INFO, message = message)
    }
}
