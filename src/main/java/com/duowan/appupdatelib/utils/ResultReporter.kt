/*
 * Sends one-way GET reports of update progress to the result-report endpoint. Each report method
 * picks a numeric state and builds a query URL with buildReportUrl. It passes that URL to send or
 * sendWithRetry, and some report methods also notify DownloadReporter. send enqueues one OkHttp
 * call, and its callback only logs the outcome and closes the response. sendWithRetry links
 * RetryCallback and RetryTask, so a failed or non-2xx attempt schedules the next one a second
 * later on the main-thread handler, with one fewer attempt left each time.
 */
package com.duowan.appupdatelib.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.duowan.appupdatelib.UpdateConfig
import http.HttpClient
import app.update.logging.LoggerProxy
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import download.report.DownloadReporter
import java.io.IOException

/**
 * 结果上报（下载/安装的错误和状态上报）。
 */
object ResultReporter {
    /**
     * Exposes the object as a static field so Java callers can write ResultReporter.instance.
     */
    @JvmField
    val instance: ResultReporter = this


    private const val LOG_TAG_REPORT = "ResultReport"

    /**
     * Tied to the main looper, so retry delays run on the main thread, while the network calls
     * themselves are enqueued on OkHttp's dispatcher.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 构建上报 URL（从 UpdateConfig 获取上下文）。
     */
    fun buildReportUrl(
        updateManager: UpdateConfig,
        state: Int,
        subState: Int
    ): String {
        val url = StringBuffer(UpdateUrls.reportUrl(updateManager.appId))
        url.append("?")
        url.append("ruleId=${UpdatePref.instance().getRuleId()}&")
        url.append("appid=${updateManager.appId}&")
        url.append("n=${UpdatePref.instance().getCachedValue()}&")
        url.append("timestamp=${UpdatePref.instance().getTimeStamp()}&")
        // The hdid is sent only in its encrypted hex form under y9, together with the fixed yv=1.
        url.append("y9=${AesUtils.encryptToHex(updateManager.hdid)}&yv=1&")
        url.append("&force=${UpdatePref.instance().getUpdateType()}")

        val config = UpdateConfig
        // Optional fields are appended only when non-empty, and TextUtils.isEmpty treats null and
        // "" alike, so absent values add no empty key.
        if (!TextUtils.isEmpty(config.sourceVersion)) {
            url.append("&sourceVersion=${config.sourceVersion}")
        }
        if (!TextUtils.isEmpty(UpdatePref.instance().getTargetVer())) {
            url.append("&targetVersion=${UpdatePref.instance().getTargetVer()}")
        }
        if (!TextUtils.isEmpty(updateManager.uid)) {
            url.append("&uid=${updateManager.uid}")
        }
        if (!TextUtils.isEmpty(updateManager.packageName)) {
            url.append("&yyno=${updateManager.packageName}")
        }
        if (!TextUtils.isEmpty(updateManager.channel)) {
            url.append("&channel=${updateManager.channel}")
        }
        if (!TextUtils.isEmpty(updateManager.appName)) {
            url.append("&ispType=${updateManager.appName}")
        }
        if (!TextUtils.isEmpty(updateManager.appKey)) {
            url.append("&netType=${updateManager.appKey}")
        }
        if (!TextUtils.isEmpty(updateManager.osVersion)) {
            url.append("&osVersion=${updateManager.osVersion}")
        }
        if (!TextUtils.isEmpty(updateManager.country)) {
            url.append("&country=${updateManager.country}")
        }
        // Only positive values are sent, and callers pass -1 to leave subState out; for example,
        // reportDownloadSuccess yields state=4 with no subState.
        if (state > 0) {
            url.append("&state=$state")
        }
        if (subState > 0) {
            url.append("&subState=$subState")
        }
        LoggerProxy.i(LOG_TAG_REPORT, "report url = $url")
        return url.toString()
    }

    /**
     * 发送一次上报。
     */
    fun send(url: String) {
        // Makes a single attempt with no retry, and its outcome only reaches the log through
        // ReportLogCallback.
        HttpClient.getClient().newCall(Request.Builder().url(url).build())
            .enqueue(ReportLogCallback())
    }

    /**
     * 带重试的上报。
     */
    fun sendWithRetry(url: String, retryCount: Int) {
        // Ends the chain: sendWithRetry(url, 7) makes at most 7 attempts, counting 7 down to 1,
        // and the call that would use 0 returns here.
        if (retryCount <= 0) return
        val okHttpClient = HttpClient.getClient()
        val request = Request.Builder().url(url).build()
        val call = okHttpClient.newCall(request)
        // The task keeps the current count and RetryTask subtracts one when it fires, so each
        // failed attempt uses up one retry.
        val runnable = RetryTask(url, retryCount)
        call.enqueue(RetryCallback(retryCount, runnable))
    }

    // ── 各状态上报方法 ──

    fun reportDownloadError(subState: Int) {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportDownloadError ")
        send(buildReportUrl(UpdateConfig, 5, subState))
        // The same subState also goes to DownloadReporter as text, so both channels record the
        // same error code.
        DownloadReporter.instance.reportUpgrade(subState.toString())
    }

    fun reportDownloadLastTime() {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportDownloadLastTime ")
        send(buildReportUrl(UpdateConfig, 9, -1))
    }

    fun reportDownloadNow() {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportDownloadNow ")
        send(buildReportUrl(UpdateConfig, 8, -1))
    }

    fun reportDownloadSuccess() {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportDownloadSuccess ")
        send(buildReportUrl(UpdateConfig, 4, -1))
    }

    fun reportInstallError() {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportInstallError ")
        send(buildReportUrl(UpdateConfig, 7, -1))
        // DownloadReporter receives "-1" for an install failure and "0" for an install success.
        DownloadReporter.instance.reportUpgrade("-1")
    }

    fun reportInstallSuccess(updateManager: UpdateConfig) {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportInstallSuccess ")
        // Install success is the only report sent with retries: up to 7 attempts, one second
        // apart.
        sendWithRetry(buildReportUrl(updateManager, 6, -1), 7)
        DownloadReporter.instance.reportUpgrade("0")
    }

    fun reportPopDialog() {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportPopDialog ")
        send(buildReportUrl(UpdateConfig, 10, -1))
        DownloadReporter.instance.reportPopDialog()
    }

    // ── 内部类 ──

    private class ReportLogCallback : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LoggerProxy.i(LOG_TAG_REPORT, "exception e = ${e.message}")
        }

        override fun onResponse(call: Call, response: Response) {
            LoggerProxy.i(LOG_TAG_REPORT, "response = $response")
            // Closing the response releases its connection, and the body is never read.
            response.close()
        }
    }

    private class RetryCallback(
        private val retryCount: Int,
        private val task: RetryTask
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LoggerProxy.i(
                LOG_TAG_REPORT,
                "exception e = ${e.message}, retry = $retryCount"
            )
            handler.postDelayed(task, 1000L)
        }

        override fun onResponse(call: Call, response: Response) {
            // isSuccessful is read before close; any non-2xx status triggers a retry just as an
            // IOException does.
            val isSuccess = response.isSuccessful
            response.close()
            LoggerProxy.i(
                LOG_TAG_REPORT,
                "response = $response, retry = $retryCount, isSuccess = $isSuccess"
            )
            if (!isSuccess) {
                handler.postDelayed(task, 1000L)
            }
        }
    }

    private class RetryTask(
        private val url: String,
        private val retryCount: Int
    ) : Runnable {
        override fun run() {
            // Runs on the main thread after the delay and starts a new call with one attempt
            // fewer.
            sendWithRetry(url, retryCount - 1)
        }
    }
}
