/*
 * Payload the calibration handler parses from message JSON; show defaults to true.
 */
package com.galvolia.prirolia.messagecenter.messagehandle

data class CalibrationInfo(
    val show: Boolean = true
)
