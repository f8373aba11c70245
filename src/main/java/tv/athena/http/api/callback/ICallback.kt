package tv.athena.http.api.callback

import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse

/**
 * The outcome of an enqueued request.
 */
interface ICallback<T> {
    fun onResponse(response: IResponse<T>)

    fun onFailure(request: IRequest<T>, t: Throwable?)
}
