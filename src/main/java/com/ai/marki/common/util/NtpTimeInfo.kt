/*
 * Records one time lookup: host, IP, time, code, message, source, and cost, which defaults to -1.
 */
package com.ai.marki.common.util

import androidx.annotation.Keep

@Keep
data class NtpTimeInfo(
    val host: String,
    val ip: String,
    val time: Long,
    val code: Int,
    val msg: String,
    val cost: Long = -1L,
    val from: String,
)
