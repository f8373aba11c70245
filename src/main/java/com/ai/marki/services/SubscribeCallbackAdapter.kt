/*
 * Connects ServiceWorker's ISubscribeCallback to an optional ISubscribeCallback3 for broadcast
 * subscription, and logs each result before passing it on.
 */
package com.ai.marki.services

import com.ai.marki.services.api.callback.ISubscribeCallback3
import com.ai.marki.services.callback.ISubscribeCallback
import com.dralavo.log.TaggedLog
import tv.athena.service.api.ServiceFailResult

class SubscribeCallbackAdapter(private val callback: ISubscribeCallback3?) : ISubscribeCallback {
    /**
     * Only the numeric resultCode of ServiceFailResult is passed on. With a null callback, results
     * are only logged.
     */
    override fun onFail(resultCode: ServiceFailResult, ex: Exception?) {
        TaggedLog.error("ConnectServiceImpl", "subscribe broadcast failed, code = $resultCode, msg=$ex")
        callback?.onFail(resultCode.resultCode, ex)
    }

    override fun onSuccess(context: String, resultCode: Int) {
        TaggedLog.error("ConnectServiceImpl", "subscribe broadcast failed, code = $context")
        callback?.onSuccess(context, resultCode)
    }
}
