/*
 * Fetches configs over HTTP. HttpServiceHolder turns the ConfigRequest into a request that is
 * enqueued, and the callback routes the outcome to the caller's lambdas.
 */
package tv.athena.config.manager.data

import confighttp.HttpServiceHolder
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback

class NetworkDataSource : IDataSource {


    override fun getConfigs(
        request: ConfigRequest,
        onResponse: (ConfigResponse) -> Unit,
        onError: ((Throwable?) -> Unit)?
    ) {
        val httpRequest: IRequest<ConfigResponse> = HttpServiceHolder.createRequest(request)
        httpRequest.enqueue(ConfigResponseCallback(onError, onResponse))
    }

    override fun updateConfigs(response: ConfigResponse) {
        // Writing is refused here; ConfigDataProvider calls updateConfigs only on its cache
        // source.
        throw RuntimeException("Not Support operation")
    }

    private class ConfigResponseCallback(
        private val onError: ((Throwable?) -> Unit)?,
        private val onSuccess: (ConfigResponse) -> Unit
    ) : ICallback<ConfigResponse> {
        override fun onResponse(response: IResponse<ConfigResponse>) {
            val result = response.result
            // A reply with no result is reported as an error rather than passed to onSuccess.
            if (result == null) {
                onError?.invoke(Exception("ConfigResponse is null"))
            } else {
                onSuccess.invoke(result)
            }
        }


        override fun onFailure(request: IRequest<ConfigResponse>, t: Throwable?) {
            // When no onError was given, failures are dropped without notice.
            onError?.invoke(t)
        }
    }

}
