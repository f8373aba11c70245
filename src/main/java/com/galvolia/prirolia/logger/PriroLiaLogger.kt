/*
 * Static entry points that map a numeric level to the matching log helper and pass report text to
 * the configured reporter, doing nothing when none is set.
 */
package com.galvolia.prirolia.logger

import com.galvolia.prirolia.config.PriroLiaGlobalConfig

object PriroLiaLogger {

    /**
     * Same numbers as android.util.Log's priority constants, so callers can pass those values
     * directly.
     */
    private const val VERBOSE = 2
    private const val DEBUG = 3
    private const val INFO = 4
    private const val WARN = 5
    private const val ERROR = 6


    @JvmStatic
    fun print(level: Int, msg: String) {
        // Other levels are dropped; the tag shows PriroLiaLogger, not the caller.
        when (level) {
            VERBOSE -> logv(msg)

            DEBUG -> logd(msg)

            INFO -> logi(msg)

            WARN -> logw(msg)

            ERROR -> loge(msg)

            else -> {

            }
        }
    }

    @JvmStatic
    fun report(msg: String) {
        PriroLiaGlobalConfig.reporter?.report(msg)
    }
}
