/*
 * Pairs a vendor result with the time its locate finished.
 */
package com.ai.marki.location.vendor

internal data class LocateResult(
    val result: MLocationResult,
    val finishTime: Long // 结束时间
)
