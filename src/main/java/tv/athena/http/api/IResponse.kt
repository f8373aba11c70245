package tv.athena.http.api

/**
 * The answer to a request: HTTP status, headers and the body converted to T.
 */
interface IResponse<T> {
    val statusCode: Int

    val result: T?

    val headers: Map<String, String>

    val request: IRequest<T>?
}
