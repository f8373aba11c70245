/*
 * Forwards subscribe results to lambdas set from outside. onFailCallback may stay null, and a
 * failure is then ignored. onSuccessCallback is lateinit, so it must be set before the
 * subscription answers, or onSuccess throws.
 */
package app.config.callback

import com.ai.marki.services.callback.ISubscribeCallback
import tv.athena.service.api.ServiceFailResult

class LambdaSubscribeCallback : ISubscribeCallback {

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
