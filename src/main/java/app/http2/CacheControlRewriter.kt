package app.http2

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets the HTTP cache keep every successful GET answer for [maxAge] seconds, whatever the server said.
 */
class CacheControlRewriter(private val maxAge: Long) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (chain.request().method != "GET" || !response.isSuccessful) return response
        return response.newBuilder()
            .removeHeader("Pragma")
            .header("Cache-Control", "public, max-age=$maxAge")
            .build()
    }
}
