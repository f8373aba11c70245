/*
 * Reconfigures the shared HttpManager client at init, adding an event listener that reports
 * request metrics and resolving host names through HttpDnsResolver; unInit does nothing.
 */
package com.ai.marki.common

import app.dns.HttpDnsResolver
import com.ai.marki.common.api.HttpService
import com.ai.marki.common.net.MetricsEventListener
import com.ai.marki.common.net.MetricsMonitor
import com.dralavo.log.TaggedLog
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.http.HttpManager
import tv.athena.http.api.IHttpService

@ServiceRegister(serviceInterface = HttpService::class)
class HttpServiceImpl : HttpService {
    override fun init() {
        TaggedLog.error("HttpService", "init")
        Axis.getService(IHttpService::class.java)?.config()?.apply()
        val httpManager = HttpManager
        // newBuilder keeps the existing client's settings and replaces only the event listener and
        // the DNS resolver.
        httpManager.okHttpClient = httpManager.okHttpClient.newBuilder()
                .eventListener(MetricsEventListener(MetricsMonitor.basicReporter))
                .dns(HttpDnsResolver.dns)
                .build()
    }

    override fun unInit() {

    }
}
