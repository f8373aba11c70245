/*
 * Holds a time value with the host it came from, kept by @Keep.
 */
package com.ai.marki.common.util

import androidx.annotation.Keep

@Keep
data class NtpResult(
    val time: Long,
    val host: String,
)
