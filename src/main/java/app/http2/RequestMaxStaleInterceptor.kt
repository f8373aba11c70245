package app.http2

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Lets a GET be answered from the cache with an answer up to [maxStale] seconds old.
 */
class RequestMaxStaleInterceptor(private val maxStale: Long) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.method != "GET") return chain.proceed(request)
        val cacheControl = CacheControl.Builder().maxStale(maxStale.toInt(), TimeUnit.SECONDS).build()
        return chain.proceed(request.newBuilder().cacheControl(cacheControl).build())
    }
}
