/*
 * Caches time streams per request, creating an NtpTimeLiveData for each new key.
 */
package com.ai.marki.watermark.core.datasource

object TimeDataSource : RequestCache<TimeRequest, Long>() {
    override fun keyOf(req: TimeRequest): String {
        // Requests with the same frequency and accuracy map to the same key.
        return req.frequency.name + "_" + req.accuracy.name
    }

    override fun createLiveData(req: TimeRequest): MultiLiveData<TimeRequest, Long> {
        return NtpTimeLiveData(this, req)
    }
}
