/*
 * Works like SubscribeCallbackAdapter but for unsubscribe results: ServiceWorker's
 * ISubscribeCallback calls are logged and then forwarded to an optional ISubscribeCallback3.
 */
package com.ai.marki.services

import com.ai.marki.services.api.callback.ISubscribeCallback3
import com.ai.marki.services.callback.ISubscribeCallback
import com.dralavo.log.TaggedLog
import tv.athena.service.api.ServiceFailResult

class UnsubscribeCallbackAdapter(private val callback: ISubscribeCallback3?) : ISubscribeCallback {
    /**
     * onFail passes on only the numeric code from ServiceFailResult, and with a null callback
     * nothing is forwarded.
     */
    override fun onFail(resultCode: ServiceFailResult, ex: Exception?) {
        TaggedLog.error("ConnectServiceImpl", "unsubscribe broadcast failed, code = $resultCode, msg=$ex")
        callback?.onFail(resultCode.resultCode, ex)
    }

    override fun onSuccess(context: String, resultCode: Int) {
        TaggedLog.error("ConnectServiceImpl", "unsubscribe broadcast failed, code = $context")
        callback?.onSuccess(context, resultCode)
    }

}
