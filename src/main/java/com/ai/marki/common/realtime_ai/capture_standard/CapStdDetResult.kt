/*
 * Wraps a list of detection items, and deepCopy copies each item while keeping null entries null.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import androidx.annotation.Keep

@Keep
data class CapStdDetResult(
    val capStdDetRes: List<CapStdDetResultItem?>?
) {
    fun deepCopy(): CapStdDetResult {
        return CapStdDetResult(
            capStdDetRes = capStdDetRes?.map { it?.deepCopy() }
        )
    }
}
