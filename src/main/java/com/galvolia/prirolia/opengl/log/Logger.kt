/*
 * Logging front end at four levels that prefixes each message with the current thread before
 * passing it on. Every method builds the same prefixed string and sends it first to the global
 * config's logger, if one is set, and then to Logcat under the "OpenGL Logger" tag.
 */
package com.galvolia.prirolia.opengl.log

import android.util.Log
import com.galvolia.prirolia.config.PriroLiaGlobalConfig

/**
 * Every message goes to PriroLiaGlobalConfig.logger whenever one is set. SHOW only gates the copy
 * sent to Logcat.
 */
object Logger {
    private const val TAG = "OpenGL Logger"
    var SHOW = false

    fun d(msg: String) {
        val sb = StringBuilder()
        // Thread.toString gives the thread's name, priority and group, so lines logged from
        // different threads can be told apart.
        sb.append("Thread: ").append(Thread.currentThread()).append(". ").append(msg)
        PriroLiaGlobalConfig.logger?.d(sb.toString())
        if (!SHOW) return
        Log.d(TAG, sb.toString())
    }

    fun e(msg: String) {
        val sb = StringBuilder()
        sb.append("Thread: ").append(Thread.currentThread()).append(". ").append(msg)
        PriroLiaGlobalConfig.logger?.e(sb.toString())
        if (!SHOW) return
        Log.e(TAG, sb.toString())
    }

    fun i(msg: String) {
        val sb = StringBuilder()
        sb.append("Thread: ").append(Thread.currentThread()).append(". ").append(msg)
        PriroLiaGlobalConfig.logger?.i(sb.toString())
        if (!SHOW) return
        Log.i(TAG, sb.toString())
    }

    fun w(msg: String) {
        val sb = StringBuilder()
        sb.append("Thread: ").append(Thread.currentThread()).append(". ").append(msg)
        PriroLiaGlobalConfig.logger?.w(sb.toString())
        if (!SHOW) return
        Log.w(TAG, sb.toString())
    }

    /**
     * Only throwable.message reaches the global sink, so a null message is logged as "null" and
     * the stack trace appears only in the Logcat copy. The tag parameter changes the Logcat tag
     * only.
     */
    fun e(throwable: Throwable, tag: String = TAG) {
        val sb = StringBuilder()
        sb.append("Thread: ").append(Thread.currentThread()).append(". ").append(throwable.message)
        PriroLiaGlobalConfig.logger?.e(sb.toString())
        if (!SHOW) return
        Log.e(tag, sb.toString(), throwable)
    }
}
