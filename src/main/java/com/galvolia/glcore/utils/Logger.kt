/*
 * Receives log lines made of a level, tag, message and optional throwable.
 */
package com.galvolia.glcore.utils

interface Logger {
    companion object

    fun log(level: Int, tag: String, msg: String, tr: Throwable?)
}
