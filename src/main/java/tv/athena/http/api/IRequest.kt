package tv.athena.http.api

import tv.athena.http.api.callback.ICallback

/**
 * One HTTP request whose response body becomes a T; run it with [execute] or [enqueue].
 */
interface IRequest<T> {
    fun getHeader(name: String): String?

    fun getHttpParam(name: String): String?

    fun getHeaders(): MutableMap<String, String>?

    fun addHeader(name: String, value: String?): IRequest<T>

    fun addHeaders(headers: Map<String, String>?): IRequest<T>

    fun addHttpParam(name: String, value: String?): IRequest<T>

    fun getHttpParams(): MutableMap<String, String>?

    fun addHttpParams(params: Map<String, String>?): IRequest<T>

    fun getUrl(): String

    fun setUrl(url: String): IRequest<T>

    fun getMethod(): String

    fun setMethod(method: String): IRequest<T>

    fun cancel(): Boolean

    fun isCanceled(): Boolean

    fun setBody(body: Any)

    /** Sends the request on this thread; null when it fails. */
    fun execute(): IResponse<T>?

    /** Sends the request in the background and reports to [callback]. */
    fun enqueue(callback: ICallback<T>)
}
