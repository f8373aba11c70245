/*
 * Outcome of one locate: vendor, status code, message, optional location and locate mode.
 */
package com.ai.marki.location.vendor

data class MLocationResult(
    val res: Boolean,
    val vendor: WhichLocationVendor,
    val code: Int,
    val msg: String,
    val location: MLocation?,
    val locateMode: String // accuracy_once, speed_once, continuous
)
