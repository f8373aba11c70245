/*
 * Adds the shared header map from ServiceCommonHeaderHelper to each request that passes this
 * interceptor, then returns true.
 */
package network.headers

import tv.athena.http.api.IRequest
import tv.athena.http.api.IRequestInterceptor

class CommonHeaderInterceptor : IRequestInterceptor {

    override fun intercept(iRequest: IRequest<*>): Boolean {
        iRequest.addHeaders(ServiceCommonHeaderHelper.getCommonHeaders())
        return true
    }
}
