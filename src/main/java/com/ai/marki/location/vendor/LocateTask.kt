/*
 * Tracks one pending locate request with its timeout task and optional result callback.
 */
package com.ai.marki.location.vendor

import com.ai.marki.location.api.bean.LocationResult

internal data class LocateTask(
    val id: Long,
    val createTime: Long,
    val timeout: Long,
    val timeoutTask: Runnable?,
    val callback: ((LocationResult) -> Unit)?
)
