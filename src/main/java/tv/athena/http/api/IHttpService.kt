/*
 * Entry point of the HTTP layer. config returns a settings builder whose setters return it for
 * chaining, and apply returns the service. buildRequest makes a single request for a result type,
 * while create gives an object for an annotated service interface whose methods build requests.
 */
package tv.athena.http.api

import java.util.concurrent.TimeUnit

/**
 * The HTTP service found through Axis: builds requests, or implementations of annotated service
 * interfaces, on one configured client.
 */
interface IHttpService {

    fun config(): IHttpConfig

    fun <T> buildRequest(resultType: Class<T>): IRequest<T>

    fun <T> create(service: Class<T>): T

    /**
     * Client settings; [apply] makes them take effect.
     */
    interface IHttpConfig {
        fun apply(): IHttpService

        /**
         * Maps a key, as named in a method annotation's baseUrlMapping, to a base URL.
         */
        fun putBaseUrlMapping(key: String, url: String): IHttpConfig

        fun addRequestAdapterFactory(requestAdapterFactory: RequestAdapter.Factory): IHttpConfig

        fun addRequestInterceptor(vararg requestInterceptor: IRequestInterceptor): IHttpConfig

        fun addResponseInterceptor(vararg interceptor: IResponseInterceptor): IHttpConfig

        fun convertToHttps(convertToHttps: Boolean): IHttpConfig

        fun dns(dns: IDns): IHttpConfig

        fun readTimeout(timeout: Long, unit: TimeUnit): IHttpConfig

        fun reportMatrixReturnCode(sCode: Int): IHttpConfig

        fun setCacheMaxAge(maxAge: Long): IHttpConfig

        fun setCurrentRetryCount(retryCount: Int): IHttpConfig

        fun useCache(useCache: Boolean): IHttpConfig

        fun useLog(useLog: Boolean): IHttpConfig

        fun writeTimeout(timeout: Long, unit: TimeUnit): IHttpConfig

        fun setConnectTimeout(connTimeOut: Long, unit: TimeUnit): IHttpConfig
    }
}
