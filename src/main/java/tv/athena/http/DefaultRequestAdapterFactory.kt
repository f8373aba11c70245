package tv.athena.http

import java.lang.reflect.Type
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.RequestAdapter
import tv.athena.util.ClazzTypeUtils

/**
 * For service methods that return IRequest<T>: the built request is returned as it is.
 */
class DefaultRequestAdapterFactory : RequestAdapter.Factory {

    override fun get(returnType: Type, annotations: Array<out Annotation>, httpService: IHttpService): RequestAdapter<*, *>? {
        if (ClazzTypeUtils.getRawType(returnType) != IRequest::class.java) return null
        return object : RequestAdapter<Any, IRequest<Any>> {
            override fun adapt(request: IRequest<Any>): IRequest<Any> = request
        }
    }
}
