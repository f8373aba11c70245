package tv.athena.http.api

import java.io.IOException

/**
 * Sees each answer (or failure) with the time the request took in ms.
 */
interface IResponseInterceptor {
    fun intercept(request: IRequest<*>, response: IResponse<*>?, costMs: Long, e: IOException?)
}
