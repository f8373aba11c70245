package tv.athena.http.exception

/**
 * A request that ended without a 2xx answer: the HTTP status (or -1) and its message.
 */
class HttpException(val code: Int, override val message: String) : Exception("HTTP $code $message")
