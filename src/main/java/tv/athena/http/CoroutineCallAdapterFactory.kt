/*
 * Bridges callback-based IRequest to coroutines. get offers an adapter only for a Deferred return
 * type. adapt enqueues the request at once, completes a CompletableDeferred from its callback, and
 * cancels the request when the Deferred is cancelled.
 */
package tv.athena.http

import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.RequestAdapter
import tv.athena.http.api.callback.ICallback

/**
 * For service methods that return Deferred<IResponse<T>>: the request is enqueued at once and
 * the Deferred completes with its answer, or with its failure; cancelling it cancels the request.
 */
class CoroutineCallAdapterFactory private constructor() : RequestAdapter.Factory {

    companion object {
        @JvmStatic
        fun createFactory(): CoroutineCallAdapterFactory = CoroutineCallAdapterFactory()
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, httpService: IHttpService): RequestAdapter<*, *>? {
        // Only the raw type is checked, so any Deferred<…> matches; null means no adapter here.
        if (tv.athena.util.ClazzTypeUtils.getRawType(returnType) != Deferred::class.java) return null
        return object : RequestAdapter<Any, Deferred<IResponse<Any>>> {
            override fun adapt(request: IRequest<Any>): Deferred<IResponse<Any>> {
                val deferred = CompletableDeferred<IResponse<Any>>()
                // Runs on every completion but cancels the request only when the Deferred was
                // cancelled, not when it completed or failed.
                deferred.invokeOnCompletion { if (deferred.isCancelled) request.cancel() }
                request.enqueue(object : ICallback<Any> {
                    override fun onResponse(response: IResponse<Any>) {
                        deferred.complete(response)
                    }

                    override fun onFailure(request: IRequest<Any>, t: Throwable?) {
                        // A failure without a throwable still fails the Deferred, so an awaiting
                        // caller gets an exception either way.
                        deferred.completeExceptionally(t ?: IllegalStateException("request failed"))
                    }
                })
                return deferred
            }
        }
    }
}
