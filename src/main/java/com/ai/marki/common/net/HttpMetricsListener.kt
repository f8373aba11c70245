/*
 * Takes finished request metrics and retry notifications for an OkHttp Call.
 */
package com.ai.marki.common.net

import okhttp3.Call

internal interface HttpMetricsListener {
    fun report(data: RequestMetrics)

    fun retry(call: Call)
}
