/*
 * Funnels every public log call into the private write with one android.util.Log priority. The
 * many names are aliases: v, d/debug/logDebug, i/info/log/logInfo/f, w/warn/logWarn and
 * e/error/logError/exception/logException differ only in the level they pass, and fatal passes
 * ASSERT. Before setLogger runs, output goes to Log.println with any stack trace joined onto the
 * text.
 */
package com.galvolia.glcore.utils

import android.util.Log

/** The camera library's log front: writes through the [Logger] given to setLogger, else to android.util.Log. */
object Logger2 {
    /**
     * Same ints as android.util.Log (VERBOSE 2 up to ASSERT 7), so a custom Logger gets the
     * platform's priority values.
     */
    private const val VERBOSE = Log.VERBOSE
    private const val DEBUG = Log.DEBUG
    private const val INFO = Log.INFO
    private const val WARN = Log.WARN
    private const val ERROR = Log.ERROR
    private const val ASSERT = Log.ASSERT

    @Volatile
    private var logger: Logger? = null

    @JvmStatic
    fun setLogger(logger: Logger) {
        this.logger = logger
    }

    private fun write(level: Int, tag: String, msg: String, tr: Throwable?) {
        // Read once into a local so a concurrent setLogger cannot change the target between the
        // null check and the call.
        val l = logger
        if (l != null) {
            l.log(level, tag, msg, tr)
            return
        }
        // Log.println takes no throwable, so the stack trace is joined onto the message after a
        // newline.
        val text = if (tr == null) msg else msg + '\n' + Log.getStackTraceString(tr)
        Log.println(level, tag, text)
    }

    @JvmStatic @JvmOverloads fun v(tag: String, msg: String, tr: Throwable? = null) = write(VERBOSE, tag, msg, tr)
    @JvmStatic @JvmOverloads fun d(tag: String, msg: String, tr: Throwable? = null) = write(DEBUG, tag, msg, tr)
    @JvmStatic @JvmOverloads fun debug(tag: String, msg: String, tr: Throwable? = null) = write(DEBUG, tag, msg, tr)
    @JvmStatic @JvmOverloads fun logDebug(tag: String, msg: String, tr: Throwable? = null) = write(DEBUG, tag, msg, tr)
    @JvmStatic @JvmOverloads fun i(tag: String, msg: String, tr: Throwable? = null) = write(INFO, tag, msg, tr)
    @JvmStatic @JvmOverloads fun info(tag: String, msg: String, tr: Throwable? = null) = write(INFO, tag, msg, tr)
    @JvmStatic @JvmOverloads fun log(tag: String, msg: String, tr: Throwable? = null) = write(INFO, tag, msg, tr)
    @JvmStatic @JvmOverloads fun logInfo(tag: String, msg: String, tr: Throwable? = null) = write(INFO, tag, msg, tr)
    /** f: a line kept in the file log of the camera's life cycle; written at info level. */
    @JvmStatic @JvmOverloads fun f(tag: String, msg: String, tr: Throwable? = null) = write(INFO, tag, msg, tr)
    @JvmStatic @JvmOverloads fun w(tag: String, msg: String, tr: Throwable? = null) = write(WARN, tag, msg, tr)
    @JvmStatic @JvmOverloads fun warn(tag: String, msg: String, tr: Throwable? = null) = write(WARN, tag, msg, tr)
    @JvmStatic @JvmOverloads fun logWarn(tag: String, msg: String, tr: Throwable? = null) = write(WARN, tag, msg, tr)
    @JvmStatic @JvmOverloads fun e(tag: String, msg: String, tr: Throwable? = null) = write(ERROR, tag, msg, tr)
    @JvmStatic @JvmOverloads fun error(tag: String, msg: String, tr: Throwable? = null) = write(ERROR, tag, msg, tr)
    @JvmStatic @JvmOverloads fun logError(tag: String, msg: String, tr: Throwable? = null) = write(ERROR, tag, msg, tr)
    @JvmStatic @JvmOverloads fun exception(tag: String, msg: String, tr: Throwable? = null) = write(ERROR, tag, msg, tr)
    @JvmStatic @JvmOverloads fun logException(tag: String, msg: String, tr: Throwable? = null) = write(ERROR, tag, msg, tr)
    /**
     * Logs at ASSERT priority only; nothing is thrown here.
     */
    @JvmStatic @JvmOverloads fun fatal(tag: String, msg: String, tr: Throwable? = null) = write(ASSERT, tag, msg, tr)
}
