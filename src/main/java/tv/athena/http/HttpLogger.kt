/*
 * Forwards each line from OkHttp's logging interceptor to KLog at debug level under the "HttpLog"
 * tag.
 */
package tv.athena.http

import okhttp3.logging.HttpLoggingInterceptor
import tv.athena.klog.api.KLog

object HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        KLog.d("HttpLog", " $message")
    }
}
