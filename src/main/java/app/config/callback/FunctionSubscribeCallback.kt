/*
 * Adapts subscribe results to two assignable lambdas. onFailCallback is optional, and a failure
 * with no callback set is silently dropped. onSuccessCallback is lateinit and must be assigned
 * before onSuccess runs, or the call throws.
 */
package app.config.callback

import com.ai.marki.services.callback.ISubscribeCallback
import tv.athena.service.api.ServiceFailResult

class FunctionSubscribeCallback : ISubscribeCallback {
    var onFailCallback: ((resultCode: ServiceFailResult, ex: Exception?) -> Unit)? = null
    lateinit var onSuccessCallback: (context: String, resultCode: Int) -> Unit

    override fun onFail(resultCode: ServiceFailResult, ex: Exception?) {
        onFailCallback?.let {
            it.invoke(resultCode, ex)
        }
    }

    override fun onSuccess(context: String, resultCode: Int) {
        onSuccessCallback.invoke(context, resultCode)
    }
}
