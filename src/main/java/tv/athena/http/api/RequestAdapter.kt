package tv.athena.http.api

import java.lang.reflect.Type

/**
 * Turns a built request into what a service method returns (the request itself, a Deferred...).
 */
interface RequestAdapter<R, T> {

    fun adapt(request: IRequest<R>): T

    interface Factory {
        /** The adapter for methods returning [returnType], or null when this factory has none. */
        fun get(returnType: Type, annotations: Array<out Annotation>, httpService: IHttpService): RequestAdapter<*, *>?
    }
}
