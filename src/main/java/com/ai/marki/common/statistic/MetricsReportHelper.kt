/*
 * Turns request outcomes into stable string codes and reports them, with a duration, to HiidoSDK,
 * logging each report. classifyError maps a throwable to a code. reportCode and reportDefaultCode
 * fill in a default scode, and "1" for success, then delegate to reportReturnCode, which makes the
 * single SDK call.
 */
package com.ai.marki.common.statistic

import com.dralavo.log.TaggedLog
import com.yy.hiidostatis.api.HiidoSDK
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import org.apache.http.conn.ConnectTimeoutException
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

object MetricsReportHelper {

    private const val TAG = "MetricsReportHelper"

    @Retention(AnnotationRetention.RUNTIME)
    annotation class MarkiMetricsUri

    /**
    1 成功（无异常）
    20 其它 IO 错误
    21 请求超时错误
    22 连接错误
    23 其它 Socket 错误
    199 本地无网
    其它异常返回异常类名
     */
    fun classifyError(throwable: Throwable?): String {
        if (throwable == null) {
            return "1"
        }
        // Network availability is checked before the exception type, so any failure while offline
        // reports "199", even a timeout.
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            return "199"
        }
        if (throwable is SocketTimeoutException) {
            return "21"
        }
        // ConnectException is a SocketException subclass, so this test must come before the
        // SocketException check, or connection errors would report "23".
        if (throwable is ConnectException || throwable is ConnectTimeoutException) {
            return "22"
        }
        if (throwable is SocketException) {
            return "23"
        }
        return if (throwable is IOException) {
            "20"
        } else if (throwable is InterruptedIOException) {
            "20"
        } else {
            // Unknown exceptions report their simple class name; for example, an
            // IllegalStateException gives "IllegalStateException".
            throwable::class.java.simpleName
        }
    }

    /**
     * @param  scode  服务标识
     * @param  uri  上报的url，需要保持稳定，不要包含变化的部分
     * @param  timeConsumption  上报指标，毫秒
     * @param  code  上报指标，如果不是数字，那么需要保持值稳定，不要包含变化的部分
     */
    fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String) {
        HiidoSDK.instance().reportReturnCode(scode, uri, timeConsumption, code)
        TaggedLog.d(
            TAG,
            "reportReturnCode Scode=$scode $uri -> $code ($timeConsumption ms)"
        )
    }

    fun reportCode(@MarkiMetricsUri uri: String, spendMs: Long, code: String, scode: Int= 50524) {
        reportReturnCode(scode, uri, spendMs, code)
    }

    /**
     * Reports code "1", the same value classifyError returns for a null throwable.
     */
    fun reportDefaultCode(@MarkiMetricsUri uri: String, spendMs: Long, scode: Int= 50524) {
        reportReturnCode(scode, uri, spendMs, "1")
    }
}
