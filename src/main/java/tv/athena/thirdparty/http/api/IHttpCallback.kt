package tv.athena.thirdparty.http.api

/**
 * The outcome of an [IHttp] call.
 */
interface IHttpCallback {
    fun onFailure(description: String, throwable: Throwable?)

    fun onResponse(responseCode: Int, content: String)
}
