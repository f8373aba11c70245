/*
 * Ties a LiveData to one cache request and invalidates that cache entry once no observers remain.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData

open class MultiLiveData<Req, Rsp>(private val dataSource: RequestCache<Req, Rsp>, val request: Req) :
    MutableLiveData<Rsp>() {
    override fun onInactive() {
        if (!hasObservers()) {
            dataSource.invalidate(request)
        }
    }
}
