/*
 * Sends every line from OkHttp's HttpLoggingInterceptor to TaggedLog at info level under the
 * HttpLogger tag.
 */
package com.ai.marki.common.net

import com.dralavo.log.TaggedLog

import okhttp3.logging.HttpLoggingInterceptor

/**
 * @see HttpLoggingInterceptor
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        TaggedLog.info(TAG, message)
    }

    companion object {
        private const val TAG = "HttpLogger"
    }
}
