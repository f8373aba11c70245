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

    private const val LOG_TAG_REPORT = "ResultReport"

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 构建上报 URL（从 UpdateConfig 获取上下文）。
     */
    fun buildReportUrl(
        updateManager: UpdateConfig,
        state: Int,
        subState: Int
    ): String {
        val url = StringBuffer(UpdateUrls.reportUrl(updateManager.getAppId()))
        url.append("?")
        url.append("ruleId=${UpdatePref.instance().getRuleId()}&")
        url.append("appid=${updateManager.getAppId()}&")
        url.append("n=${UpdatePref.instance().getCachedValue()}&")
        url.append("timestamp=${UpdatePref.instance().getTimeStamp()}&")
        url.append("y9=${AesUtils.encryptToHex(updateManager.getHdid())}&yv=1&")
        url.append("&force=${UpdatePref.instance().getUpdateType()}")

        val config = UpdateConfig
        if (!TextUtils.isEmpty(config.getSourceVersion())) {
            url.append("&sourceVersion=${config.getSourceVersion()}")
        }
        if (!TextUtils.isEmpty(UpdatePref.instance().getTargetVer())) {
            url.append("&targetVersion=${UpdatePref.instance().getTargetVer()}")
        }
        if (!TextUtils.isEmpty(updateManager.getUid())) {
            url.append("&uid=${updateManager.getUid()}")
        }
        if (!TextUtils.isEmpty(updateManager.getPackageName())) {
            url.append("&yyno=${updateManager.getPackageName()}")
        }
        if (!TextUtils.isEmpty(updateManager.getChannel())) {
            url.append("&channel=${updateManager.getChannel()}")
        }
        if (!TextUtils.isEmpty(updateManager.getAppName())) {
            url.append("&ispType=${updateManager.getAppName()}")
        }
        if (!TextUtils.isEmpty(updateManager.getAppKey())) {
            url.append("&netType=${updateManager.getAppKey()}")
        }
        if (!TextUtils.isEmpty(updateManager.getOsVersion())) {
            url.append("&osVersion=${updateManager.getOsVersion()}")
        }
        if (!TextUtils.isEmpty(updateManager.getCountry())) {
            url.append("&country=${updateManager.getCountry()}")
        }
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
        HttpClient.getClient().newCall(Request.Builder().url(url).build())
            .enqueue(ReportLogCallback())
    }

    /**
     * 带重试的上报。
     */
    fun sendWithRetry(url: String, retryCount: Int) {
        if (retryCount <= 0) return
        val okHttpClient = HttpClient.getClient()
        val request = Request.Builder().url(url).build()
        val call = okHttpClient.newCall(request)
        val runnable = RetryTask(url, retryCount)
        call.enqueue(RetryCallback(retryCount, runnable))
    }

    // ── 各状态上报方法 ──

    fun reportDownloadError(subState: Int) {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportDownloadError ")
        send(buildReportUrl(UpdateConfig, 5, subState))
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
        DownloadReporter.instance.reportUpgrade("-1")
    }

    fun reportInstallSuccess(updateManager: UpdateConfig) {
        LoggerProxy.i(LOG_TAG_REPORT, "report: reportInstallSuccess ")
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
            val isSuccess = response.isSuccessful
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
            sendWithRetry(url, retryCount - 1)
        }
    }
}
