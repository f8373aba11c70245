/*
 * Adapts IHttp's callback-based GET and POST requests onto the annotation-driven IHttpService
 * client. Each request method looks up IHttpService through Axis and builds a proxy of the inner
 * Api interface. It then calls the matching annotated method to get an IRequest<String> and
 * enqueues it with a small adapter. Each adapter forwards a failure with a fixed message and a
 * response with its status code and body, turning a null body into an empty string. The init and
 * unInit lifecycle hooks hold no logic.
 */
package tv.athena.thirdparty.http.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.axis.AxisLifecycle
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.HeaderMap
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.PostParamMap
import tv.athena.http.api.annotations.Url
import tv.athena.http.api.callback.ICallback
import tv.athena.thirdparty.http.api.IHttp
import tv.athena.thirdparty.http.api.IHttpCallback

@ServiceRegister(serviceInterface = IHttp::class)
class HttpWrapper : IHttp, AxisLifecycle {

    override fun init() {
    }

    internal interface Api {
        @Get
        fun requestGet(@Url targetUrl: String): IRequest<String>

        @Get
        fun requestGetWithHeader(@Url targetUrl: String, @HeaderMap header: Map<String, String>): IRequest<String>

        @Post
        fun requestPost(@Url targetUrl: String, @PostParamMap params: Map<String, String>): IRequest<String>
    }

    /**
     * 不需要头部信息的get请求。
     */
    override fun requestByGet(targetUrl: String, callback: IHttpCallback) {
        // A new Api proxy is built on every call. If getService or create yields null, call stays
        // null, nothing is sent and the given callback is never invoked.
        val call = Axis.getService(IHttpService::class.java)?.
                create(Api::class.java)?.requestGet(targetUrl)
        // The adapter translates ICallback events into IHttpCallback calls, so callers never see
        // IRequest or IResponse.
        call?.enqueue(RequestGetCallback(callback))
    }

    /**
     * 需要头部信息的get请求。
     */
    override fun requestByGetWithHeader(targetUrl: String, header: Map<String, String>, callback: IHttpCallback) {
        val call = Axis.getService(IHttpService::class.java)?.
                create(Api::class.java)?.requestGetWithHeader(targetUrl, header)
        // Same null rule as requestByGet: without a service, the header map is dropped and no
        // callback fires.
        call?.enqueue(RequestGetHeaderCallback(callback))
    }

    /**
     * post请求。
     */
    override fun requestByPost(targetUrl: String, postParams: Map<String, String>, callback: IHttpCallback) {
        val call = Axis.getService(IHttpService::class.java)?.
                create(Api::class.java)?.requestPost(targetUrl, postParams)
        // Without a service, the post parameters are dropped and no callback fires.
        call?.enqueue(RequestPostCallback(callback))
    }

    // requestByGet 回调
    internal class RequestGetCallback(private val callback: IHttpCallback) : ICallback<String> {
        /**
         * The failed request is not passed on, and the throwable goes through as is, even when it
         * is null.
         */
        override fun onFailure(request: IRequest<String>, t: Throwable?) = callback.onFailure("requestByGet fail", t)

        /**
         * A missing body becomes "", so the callback always gets a non-null string; a 204 reply
         * with no body arrives as (204, "").
         */
        override fun onResponse(response: IResponse<String>) =
                callback.onResponse(response.statusCode, response.result ?: "")
    }

    // requestByGetWithHeader 回调
    internal class RequestGetHeaderCallback(private val callback: IHttpCallback) : ICallback<String> {
        override fun onFailure(request: IRequest<String>, t: Throwable?) = callback.onFailure("requestByGet fail", t)

        override fun onResponse(response: IResponse<String>) =
                callback.onResponse(response.statusCode, response.result ?: "")
    }

    // requestByPost 回调
    internal class RequestPostCallback(private val callback: IHttpCallback) : ICallback<String> {
        override fun onFailure(request: IRequest<String>, t: Throwable?) = callback.onFailure("requestByGet fail", t)

        override fun onResponse(response: IResponse<String>) =
                callback.onResponse(response.statusCode, response.result ?: "")
    }

    override fun unInit() {
    }
}
