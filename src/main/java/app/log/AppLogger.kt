/*
 * Sends error and info messages to uiLogger when it is set. Otherwise it formats them with args
 * through StringFormats.formatCompat and writes them to android.util.Log. The fallback runs
 * whenever the uiLogger call yields null, which includes the case where no uiLogger is set.
 */
package app.log

import android.util.Log
import app.format2.StringFormats
import tv.athena.util.log.UILog

object AppLogger {
    var uiLogger: UILog? = null

    @JvmStatic
    fun logError(tag: String, message: String, tr: Throwable?, vararg args: Any?) {
        uiLogger?.e(tag, message, tr, *args) ?: run {
            // The stack trace is put into the format string itself, so args are applied to the
            // message and the trace together.
            val finalMessage = if (tr != null) {
                StringFormats.formatCompat("$message \nException occurs at ${Log.getStackTraceString(tr)}", *args)
            } else {
                StringFormats.formatCompat(message, *args)
            }
            Log.e(tag, finalMessage)
        }
    }

    @JvmStatic
    fun logInfo(tag: String, message: String, vararg args: Any?) {
        uiLogger?.i(tag, message, *args) ?: run {
            val finalMessage = StringFormats.formatCompat(message, *args)
            Log.i(tag, finalMessage)
        }
    }
}
