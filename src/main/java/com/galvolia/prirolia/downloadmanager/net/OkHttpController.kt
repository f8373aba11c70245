/*
 * Builds one shared OkHttp client on first use that retries failed connections and follows
 * redirects.
 */
package com.galvolia.prirolia.downloadmanager.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object OkHttpController {
    private const val READ_TIME_OUT = 10000L
    private const val WRITE_TIME_OUT = 10000L
    /**
     * Applied with TimeUnit.SECONDS, unlike the two millisecond values, so all three waits come to
     * ten seconds.
     */
    private const val CONNECT_TIME_OUT = 10L

    val okHttpClient: OkHttpClient = OkHttpClient.Builder().apply {
        retryOnConnectionFailure(true)
        followRedirects(true)
        connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
        readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
        writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
    }.build()
}
