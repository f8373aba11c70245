/*
 * Per-level sink for log lines; each method receives the full formatted message.
 */
package com.galvolia.prirolia.logger

interface PriroLiaLogInterface {

    fun v(msg: String)

    fun d(msg: String)

    fun w(msg: String)

    fun i(msg: String)

    fun e(msg: String)
}
