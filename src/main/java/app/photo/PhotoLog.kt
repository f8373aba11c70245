/*
 * Routes the photo library's log calls to one process-wide sink. Each method turns its argument
 * into a string. It then sends the string to the installed Logger if one is set, otherwise to
 * Android's Log under the shared tag.
 */
package app.photo

import android.util.Log
import com.fluttercandies.photo_manager.util.Logger

object PhotoLog {
    val TAG: String = "PhotoManager"
    /**
     * When false, every method returns without logging anything.
     */
    var enabled: Boolean = true
    /**
     * Set this, for example to a ChannelLogger, to redirect output; null falls back to
     * android.util.Log.
     */
    var logger: Logger? = null

    /**
     * error
     */
    @JvmStatic
    fun error(obj: Any?) {
        if (enabled) {
            // A null argument is logged as the text null rather than skipped.
            val str: String = obj?.toString() ?: "null"
            if (logger != null) {
                logger!!.log(Log.ERROR, TAG, str)
            } else {
                Log.e(TAG, str)
            }
        }
    }

    @JvmStatic
    fun logError(obj: Any?, error: Throwable?) {
        if (enabled) {
            val str: String = obj?.toString() ?: "null"
            if (logger != null) {
                logger!!.log(Log.ERROR, TAG, str, error)
            } else {
                Log.e(TAG, str, error)
            }
        }
    }

    /**
     * debug
     */
    @JvmStatic
    fun debug(obj: Any?) {
        if (enabled) {
            val str: String = obj?.toString() ?: "null"
            if (logger != null) {
                logger!!.log(Log.DEBUG, TAG, str)
            } else {
                Log.d(TAG, str)
            }
        }
    }

    /**
     * info
     */
    @JvmStatic
    fun info(obj: Any?) {
        if (enabled) {
            val str: String = obj?.toString() ?: "null"
            if (logger != null) {
                logger!!.log(Log.INFO, TAG, str)
            } else {
                Log.i(TAG, str)
            }
        }
    }

    /**
     * The throwable is optional here, so warn(msg) logs without a stack trace.
     */
    @JvmStatic
    fun warn(obj: Any?, error: Throwable? = null) {
        if (enabled) {
            val str: String = obj?.toString() ?: "null"
            if (logger != null) {
                logger!!.log(Log.WARN, TAG, str, error)
            } else {
                Log.w(TAG, str, error)
            }
        }
    }
}
