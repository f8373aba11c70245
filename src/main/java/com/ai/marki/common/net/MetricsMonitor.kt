/*
 * Turns one finished request's RequestMetrics into two HiidoSDK reports and then logs the result.
 * The first is a statistic-content event carrying a string map of timings, sizes, codes and
 * network type; the second is a return-code event. Both reporters build the map the same way but
 * differ in a few keys, in the key passed to the return-code event, and in how they log.
 * stripQuery is the shared helper that shortens the URL used as the report key, so many requests
 * to one endpoint fall under one key.
 */
package com.ai.marki.common.net

import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.yy.hiidostatis.api.HiidoSDK
import tv.athena.util.NetworkUtils
import java.net.URLEncoder

/**
 * 请求性能监控/质量监控
 *
 * 按需打印/上报metrics数据
 */
object MetricsMonitor {

    /**
     * 普通网络请求性能统计
     */
    val basicReporter = object : MetricsReporter {
        // Called once per request. Every map value must be a string, so numbers go through
        // toString and a null protocol becomes an empty string.
        override fun report(data: RequestMetrics) {

            // 图片、二进制、视频、压缩包等资源请求额外去掉最后一段路径
            val isImageRequest = data.contentType.contains("image") || data.contentType.contains("octet")
                    || data.contentType.contains("video") || data.contentType.contains("zip")
            val path = stripQuery(data.requestUrl, discardLastQuery = isImageRequest)
            // Empty when there was no exception. Otherwise it holds the class name, the message
            // and a trailing space, and a null message prints as the word null.
            val errMsg = data.exception?.run { "${javaClass.simpleName} $message " } ?: ""

            // Only errMsg and extra are URL-encoded; the other values go in raw. mapOf keeps
            // insertion order, so the logged map lists its keys in the order written here.
            val statExtendedMap: Map<String, String> = mapOf(
                "dns" to data.dnsDuration.toString(),
                "dnsIp" to data.domain,
                "connect" to data.connectDuration.toString(),
                "request" to data.requestDuration.toString(),
                "reqSize" to data.requestBytes.toString(),
                "response" to data.responseDuration.toString(),
                "respSize" to data.responseBytes.toString(),
                "code" to data.errorCode,
                "httpCode" to data.responseCode.toString(),
                "errMsg" to URLEncoder.encode(errMsg, "utf-8"),
                "traceId" to data.payload,
                "network" to NetworkUtils.getNetworkType(RuntimeContext.getApplicationContext()).toString(),
                "callTime" to data.totalDuration.toString(),
                "waitTime" to data.acquireTime.toString(),
                "address" to data.path,
                "contentType" to data.contentType,
                "retry" to data.retryCount.toString(),
                "extra" to URLEncoder.encode(data.ip, "utf-8"),
                "protocol" to (data.protocol?.toString() ?: "")
            )

            // The content statistic and the return code below are both keyed by the stripped
            // path.
            HiidoSDK.instance().reportStatisticContent(
                50526,
                path,
                "HttpSpeed",
                data.totalDuration,
                statExtendedMap
            )
            // Uses the same stripped path and total duration as the content event, with errorCode
            // as the return code.
            HiidoSDK.instance().reportReturnCode(50525, path, data.totalDuration, data.errorCode)

            // Logs the stripped path, so the request's query parameters do not appear in the log.
            TaggedLog.info("MetricsMonitor-Basic",
                "report: URL:$path Time: ${data.totalDuration}  Extra: $statExtendedMap ")
        }
    }

    /**
     * 图片资源性能统计
     */
    private val imageReporter = object : MetricsReporter {
        override fun report(data: RequestMetrics) {

            // Uses the default form: only a query is cut, and the last path segment stays.
            val path = stripQuery(data.requestUrl)
            // Compared with the basic map, errMsg holds only the message without the class name,
            // age is added, and traceId and retry are left out.
            val statExtendedMap: Map<String, String> = mapOf(
                "dns" to data.dnsDuration.toString(),
                "dnsIp" to data.domain,
                "connect" to data.connectDuration.toString(),
                "request" to data.requestDuration.toString(),
                "reqSize" to data.requestBytes.toString(),
                "response" to data.responseDuration.toString(),
                "respSize" to data.responseBytes.toString(),
                "code" to data.errorCode,
                "httpCode" to data.responseCode.toString(),
                "errMsg" to URLEncoder.encode(data.exception?.message ?: "", "utf-8"),
                "network" to NetworkUtils.getNetworkType(RuntimeContext.getApplicationContext()).toString(),
                "waitTime" to data.acquireTime.toString(),
                "callTime" to data.totalDuration.toString(),
                "address" to data.path,
                "age" to data.age,
                "contentType" to data.contentType,
                "extra" to URLEncoder.encode(data.ip, "utf-8"),
                "protocol" to (data.protocol?.toString() ?: "")
            )

            // eventId 50249
            HiidoSDK.instance().reportStatisticContent(
                50249,
                path,
                "Image",
                data.totalDuration,
                statExtendedMap
            )
            // eventId 50263
            HiidoSDK.instance().reportReturnCode(50263, data.scheme, data.totalDuration, data.errorCode)

            // Logs only when errorCode is non-empty, and uses the full URL including its query.
            // The return-code event above is keyed by data.scheme rather than by the path.
            if (data.errorCode.isNotEmpty()) {
                TaggedLog.debug(
                    "MetricsMonitor-Image",
                    "report Image : URL:${data.requestUrl} Time: ${data.totalDuration}  Extra: $statExtendedMap "
                )
            }
        }
    }

    /**
     * Returns the part before the first '?' when that '?' is past index 0. A '?' at index 0, or no
     * '?', leaves the URL whole unless discardLastQuery is set.
     */
    fun stripQuery(url: String, discardLastQuery: Boolean = false): String {
        val i = url.indexOf('?')
        if (i > 0) {
            return url.substring(0, i)
        } else if (discardLastQuery) {
            // Cuts at the last '/', so a/b/c.jpg becomes a/b, and for a/b/ only the trailing slash
            // is removed. A slash at index 0, or no slash, leaves the URL unchanged.
            val lastQueryIndex = url.lastIndexOf('/')
            if (lastQueryIndex > 0) {
                return url.substring(0, lastQueryIndex)
            }
        }
        return url
    }

}
