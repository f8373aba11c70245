package tv.athena.http.api

/**
 * Sees each request before it is sent; returning false stops it.
 */
interface IRequestInterceptor {
    fun intercept(iRequest: IRequest<*>): Boolean
}
