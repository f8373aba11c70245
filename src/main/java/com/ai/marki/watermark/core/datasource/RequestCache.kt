/*
 * Shares one LiveData per request key: get builds and stores it on a miss, and invalidate drops it
 * so the next get builds a new one.
 */
package com.ai.marki.watermark.core.datasource

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData

abstract class RequestCache<Req, Rsp> {
    private val liveDataCache = mutableMapOf<String, LiveData<Rsp>>()

    abstract fun createLiveData(req: Req): MultiLiveData<Req, Rsp>

    abstract fun keyOf(req: Req): String

    fun invalidate(req: Req) {
        val key = keyOf(req)
        liveDataCache.remove(key)
    }

    @MainThread
    fun get(req: Req): LiveData<Rsp> {
        val key = keyOf(req)
        return liveDataCache[key] ?: createLiveData(req).also {
            liveDataCache[key] = it
        }
    }
}
