/*
 * Times each OkHttp call's phases by keeping one CallMetrics record per Call, created in callStart
 * and removed in callEnd or callFailed. Each event callback looks up that record and either stamps
 * a start time or folds an elapsed interval into its RequestMetrics; events for calls with no
 * record do nothing. finish fills in the URL, host, error class and totals, then passes the result
 * through report to the MetricsReporter. retry comes in through HttpMetricsListener and counts
 * retries for a call that is still in flight.
 */
package com.ai.marki.common.net

import android.os.SystemClock

import androidx.collection.ArrayMap

import com.ai.marki.common.statistic.MetricsReportHelper
import com.duowan.jce.wup.UniPacket

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Collections

import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

import okio.Buffer
import okio.buffer
import okio.sink

import tv.athena.klog.api.KLog

/**
 * 统计连接耗时，发包耗时，收包耗时，重试次数等信息
 */
internal class MetricsEventListener(private val reporter: MetricsReporter) : EventListener(), HttpMetricsListener {

    /**
     * Keyed by Call identity; synchronizedMap makes each single get, put or remove atomic, but a
     * lookup followed by a remove is two separate steps.
     */
    private val callMetrics: MutableMap<Call, CallMetrics> =
        Collections.synchronizedMap(ArrayMap()) // like a HashMap but with lower memory overhead

    /**
     * Any Throwable from the reporter is logged and swallowed, so a failing reporter never breaks
     * finish or the OkHttp callback that triggered it.
     */
    override fun report(data: RequestMetrics) {
        try {
            // 上报指标
            reporter.report(data)
        } catch (e: Throwable) {
            KLog.e(TAG, "report failed?", e)
        }
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        // remove returns the record, so finish runs at most once per call; a later callFailed for
        // the same call finds nothing.
        callMetrics.remove(call)?.finish()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // Closes any response or DNS interval still open, so time spent before the failure is
        // counted before finish records the exception.
        callMetrics[call]?.endPhases()
        callMetrics.remove(call)?.finish(ioe)
    }

    override fun callStart(call: Call) {
        // A second callStart for the same Call replaces the record and drops its earlier timings.
        callMetrics[call] = CallMetrics(call)
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        callMetrics[call]?.endConnect()
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        // Failed attempts also close the interval, so connectDuration adds up every route tried,
        // e.g. a failed 120 ms attempt plus an 80 ms success gives 200.
        callMetrics[call]?.endConnect()
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        callMetrics[call]?.startConnect()
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        // path is overwritten on each acquisition, while acquireOffset keeps only the first value.
        callMetrics[call]?.onConnectionAcquired(connection)
    }

    override fun dnsEnd(
        call: Call,
        domainName: String,
        inetAddressList: List<InetAddress>
    ) {
        callMetrics[call]?.endDns()
    }

    override fun dnsStart(call: Call, domainName: String) {
        // Ends any response or DNS timing left open from an earlier attempt before a new lookup
        // starts.
        callMetrics[call]?.endPhases()
        callMetrics[call]?.startDns()
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        callMetrics[call]?.onRequestBodyEnd(byteCount)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        callMetrics[call]?.onRequestHeadersEnd()
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        callMetrics[call]?.startRequestHeaders()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        callMetrics[call]?.onResponseBodyEnd(byteCount)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        callMetrics[call]?.metrics?.protocol = response.protocol
        callMetrics[call]?.metrics?.responseCode = response.code
        callMetrics[call]?.metrics?.contentType = response.header("Content-Type", "") ?: ""
        callMetrics[call]?.metrics?.age = response.header("Age", "") ?: ""
    }

    override fun responseHeadersStart(call: Call) {
        callMetrics[call]?.startResponseHeaders()
    }

    override fun retry(call: Call) {
        // The count is kept only if the call still has a record, meaning retry must come before
        // callEnd or callFailed.
        callMetrics[call]?.onRetry()
    }

    /**
     * A start time of 0 means no interval is open: each end method checks for a value above 0,
     * adds or sets the elapsed time, and resets it to 0, so an end without a start does nothing.
     */
    private inner class CallMetrics(val call: Call) {
        val startTime: Long = SystemClock.uptimeMillis()
        /**
         * Stays -1 until the first DNS start or the first connection acquisition; if the call
         * started at 1000 ms and DNS started at 1015 ms, it becomes 15.
         */
        var acquireOffset = -1
        val metrics: RequestMetrics = RequestMetrics()
        var dnsStartTime: Long = 0
        var connectStartTime: Long = 0
        var requestStartTime: Long = 0
        var responseStartTime: Long = 0
        var totalTime: Long = 0
        var retryCount = 0

        /**
         * Passes -1 as the byte count, which is stored only if a response interval was open.
         */
        fun endPhases() {
            // 回包长度未知，写 -1
            onResponseBodyEnd(-1)
            endDns()
        }

        fun startDns() {
            dnsStartTime = SystemClock.uptimeMillis()
            if (acquireOffset < 0) {
                acquireOffset = (SystemClock.uptimeMillis() - startTime).toInt()
            }
        }

        fun endDns() {
            if (dnsStartTime > 0) {
                // Uses += so repeated lookups within one call add together.
                metrics.dnsDuration += (SystemClock.uptimeMillis() - dnsStartTime).toInt()
                dnsStartTime = 0
            }
        }

        fun startConnect() {
            connectStartTime = SystemClock.uptimeMillis()
        }

        fun endConnect() {
            if (connectStartTime > 0) {
                metrics.connectDuration += (SystemClock.uptimeMillis() - connectStartTime).toInt()
                connectStartTime = 0
            }
        }

        // 记录连接的地址和获取连接的时刻
        fun onConnectionAcquired(connection: Connection?) {
            try {
                // If reading the socket address throws, the error is logged and path keeps its
                // previous value.
                metrics.path = connection?.socket()?.inetAddress?.hostAddress ?: ""
            } catch (t: Throwable) {
                KLog.i(TAG, "Error Host $t")
            }
            // 保证只有第一次能够拿到
            if (acquireOffset < 0) {
                acquireOffset = (SystemClock.uptimeMillis() - startTime).toInt()
            }
        }

        fun startRequestHeaders() {
            requestStartTime = SystemClock.uptimeMillis()
        }

        /**
         * A new body request will cover the previous one
         */
        fun onRequestBodyEnd(byteCount: Long) {
            // For example, headers start at 500 ms and the body ends at 530 ms, giving 30; a later
            // attempt replaces this value instead of adding to it.
            if (requestStartTime > 0) {
                metrics.requestDuration = (SystemClock.uptimeMillis() - requestStartTime).toInt()
                requestStartTime = 0
                metrics.requestBytes = byteCount
            }
        }

        fun onRequestHeadersEnd() {
            if (requestStartTime > 0) {
                // Leaves requestStartTime set, so a later body end replaces this header-only time
                // with the full span; for a request with no body, this value stays.
                metrics.requestDuration = (SystemClock.uptimeMillis() - requestStartTime).toInt()
            }
        }

        fun startResponseHeaders() {
            responseStartTime = SystemClock.uptimeMillis()
        }

        // 回包耗时
        fun onResponseBodyEnd(byteCount: Long) {
            if (responseStartTime > 0) {
                // Measured from the start of the response headers to the end of the body, and
                // added across attempts.
                metrics.responseDuration += (SystemClock.uptimeMillis() - responseStartTime).toInt()
                responseStartTime = 0
                metrics.responseBytes = byteCount
            }
        }

        fun onRetry() {
            retryCount++
        }

        /**
         * 读取 RPC 请求的 servant 和 func
         */
        fun readServantFunc(): String {
            if (!isWupRequest()) {
                return ""
            }
            // 读取 UniPacket 中的 servant
            val buffer = Buffer()
            val sink = buffer.outputStream().sink().buffer()
            // If the request has no body, the !! throws, finish catches it, and nothing is
            // reported for that call.
            val rpcRequest = call.request().body!!

            rpcRequest.writeTo(sink)
            // Closing flushes the buffered sink into the Buffer; without it, readByteArray could
            // return incomplete bytes.
            sink.close()
            val reqUniPacket = UniPacket();
            reqUniPacket.setEncodeName("UTF-8")
            reqUniPacket.decode(buffer.readByteArray())
            return reqUniPacket.servantName + "/" + reqUniPacket.funcName
        }

        fun isWupRequest(): Boolean {
            val url = call.request().url
            // A host containing wup with path / or an empty path counts; the same host with path
            // /api does not.
            return url.host.contains("wup") && (url.encodedPath.isEmpty() || url.encodedPath == "/")
        }

        /**
         * 集中在一处设置数据
         */
        fun finish(ioe: IOException? = null) {
            try {
                if (startTime > 0) {
                    totalTime = SystemClock.uptimeMillis() - startTime
                }

                // 如果 requestUrl 没有，用 call.request().url.toString() 代替
                if (metrics.requestUrl.isEmpty()) {
                    metrics.requestUrl = call.request().url.toString()
                }
                // Falls back to the encoded URL path when the request is not WUP.
                var servantFunc = call.request().url.encodedPath

                // WUP 请求把 servant 和 func 拼到 requestUrl 后面
                if (isWupRequest()) {
                    servantFunc = readServantFunc()
                    // Replaces any earlier requestUrl, appending the decoded servant/func to the
                    // full URL.
                    metrics.requestUrl = call.request().url.toString() + servantFunc
                }

                metrics.errorCode = MetricsReportHelper.classifyError(ioe)
                metrics.host = call.request().url.host
                metrics.scheme = call.request().url.scheme + "://" + metrics.host
                metrics.acquireTime = acquireOffset
                metrics.retryCount = retryCount
                // Measured again here, separately from totalTime, at the moment the report is
                // built.
                metrics.totalDuration = SystemClock.uptimeMillis() - startTime
                metrics.servantFunc = servantFunc
                metrics.exception = ioe
                // Runs inside the try, so an error while building the metrics is logged under TAG
                // and the report is skipped.
                report(metrics)
            } catch (t: Throwable) {
                KLog.e(TAG, "Connect Host Failed", t)
            }
        }
    }

    companion object {
        private const val TAG = "MetricsMonitorListener"
    }
}
