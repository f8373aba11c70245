/*
 * Downloads a URL to a path and suspends until the transfer ends. It first deletes any existing
 * file, then builds an OkHttp client with the metrics listener and the HttpDnsResolver DNS. It
 * enqueues the request and returns the true or false that DownloadCallback resumes with.
 */
package com.ai.marki.common.util

import app.dns.HttpDnsResolver
import com.ai.marki.common.net.MetricsEventListener
import com.ai.marki.common.net.MetricsMonitor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.coroutines.suspendCoroutine

object FileDownloader2 {

    suspend fun downloadFile(savePath: String, httpUrl: String): Boolean {
        val targetFile = File(savePath)
        if (targetFile.exists()) {
            targetFile.delete()
        }
        val builder = OkHttpClient.Builder().apply {
            eventListener(MetricsEventListener(MetricsMonitor.basicReporter))
            dns(HttpDnsResolver.dns)
        }

        // A new client is built on every call, so no connection pool is shared between downloads.
        val client = builder.build()
        val request = Request.Builder().url(httpUrl).build()

        return suspendCoroutine { continuation ->
            client.newCall(request).enqueue(DownloadCallback(continuation, targetFile))
        }
    }
}
