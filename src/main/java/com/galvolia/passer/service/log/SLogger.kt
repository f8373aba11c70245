/*
 * Declares a five-level logging contract; only i and e let the throwable default to null.
 */
package com.galvolia.passer.service.log

interface SLogger {
    fun d(tag: String, msg: String, tr: Throwable?)
    fun i(tag: String, msg: String, tr: Throwable? = null)
    fun w(tag: String, msg: String, tr: Throwable?)
    fun e(tag: String, msg: String, tr: Throwable? = null)
    fun v(tag: String, msg: String, tr: Throwable?)
}
