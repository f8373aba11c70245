/*
 * Collects the parts of a request before a RequestImpl is handed out. Headers, body, method,
 * multipart parts and http params go straight into the RequestImpl it owns, while query parameters
 * build up in a string. build() joins the base or override URL with that query string, stores the
 * result on the request and returns the same instance on every call.
 */
package tv.athena.http

import android.util.Log
import tv.athena.http.api.IMultipartBody

class RequestBuilder2<T> {

    private var url: String = ""
    private var overrideUrl: String? = null
    private var request: RequestImpl<T> = RequestImpl()
    private val mUrlBuilder = StringBuilder()
    private val queryBuilder = StringBuilder()

    fun addHeader(name: String, value: String): RequestBuilder2<T> {
        request.addHeader(name, value)
        return this
    }

    fun addHeaders(headers: Map<String, String>): RequestBuilder2<T> {
        request.addHeaders(headers)
        return this
    }

    fun addParam(name: String, value: String): RequestBuilder2<T> {
        // Each pair is appended verbatim with a trailing '&', which buildUrl drops.
        queryBuilder.append(name).append("=").append(value).append("&")
        return this
    }

    fun addMultiPartBody(args: IMultipartBody): RequestBuilder2<T> {
        request.addMultiPartBody(args)
        return this
    }

    fun addMultiPartBodies(args: List<IMultipartBody>): RequestBuilder2<T> {
        request.addMultiPartBodies(args)
        return this
    }

    fun addHttpParam(name: String, value: String): RequestBuilder2<T> {
        request.addHttpParam(name, value);
        return this
    }


    fun addHttpParams(params: Map<String, String>): RequestBuilder2<T> {
        request.addHttpParams(params)
        return this
    }

    fun appendParams(params: Map<String, String>): RequestBuilder2<T> {
        // Pairs are appended in the map's iteration order.
        params.map {
            queryBuilder.append(it.key).append("=").append(it.value).append("&")
        }
        return this
    }

    fun setUrl(url: String): RequestBuilder2<T> {
        Log.e("HttpService:", "builder   --url:" + url)
        this.url = url
        return this
    }

    fun setBody(body: Any): RequestBuilder2<T> {
        request.setBodyObject(body)
        return this
    }

    fun buildUrl(): String {
        val urlBuilder = mUrlBuilder
        // mUrlBuilder is reused across calls, so it is cleared first.
        urlBuilder.setLength(0)
        if (overrideUrl != null) {
            urlBuilder.append(overrideUrl)
        } else {
            urlBuilder.append(this.url)
        }
        if (queryBuilder.isNotEmpty()) {
            if (!urlBuilder.endsWith("?")) {
                urlBuilder.append("?")
            }
            urlBuilder.append(this.queryBuilder, 0, queryBuilder.length - 1)
        }
        return urlBuilder.toString()
    }

    fun setOverrideUrl(overrideUrl: String?) {
        this.overrideUrl = overrideUrl
    }

    fun setMethod(method: String): RequestBuilder2<T> {
        request.setMethod(method)
        return this
    }

    fun setMultiPartType(multiPartType: String): RequestBuilder2<T> {
        request.setMultiPartType(multiPartType)
        return this
    }

    /**
     * Calling build again returns the same RequestImpl, with its URL recomputed.
     */
    fun build(): RequestImpl<T> {
        request.setUrl(buildUrl())
        return request
    }
}
