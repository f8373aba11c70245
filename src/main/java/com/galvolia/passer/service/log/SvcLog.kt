package com.galvolia.passer.service.log

import android.util.Log

/**
 * The passer engine's log: every line goes to the SLogger the app set (SvcConfig.logger), else to logcat.
 */
object SvcLog {
    @Volatile
    private var logger: SLogger? = null

    fun setLogger(logger: SLogger?) {
        this.logger = logger
    }

    fun i(tag: String, msg: String, tr: Throwable? = null) {
        logger?.i(tag, msg, tr) ?: Log.i(tag, msg, tr)
    }

    fun e(tag: String, msg: String, tr: Throwable? = null) {
        logger?.e(tag, msg, tr) ?: Log.e(tag, msg, tr)
    }

    fun info(tag: String, msg: String) = i(tag, msg)

    fun error(tag: String, msg: String) = e(tag, msg)
}
