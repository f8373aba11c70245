package com.galvolia.prirolia.logger

/**
 * Reached through PriroLiaLogger.report only when a reporter is configured.
 */
interface PriroLiaReportInterface {

    fun report(msg: String)
}
