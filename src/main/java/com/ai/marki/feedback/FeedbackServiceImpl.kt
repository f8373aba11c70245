package com.ai.marki.feedback

import android.app.Activity
import android.app.Application
import com.ai.marki.common.api.bean.PasserAppCommandConfig
import com.ai.marki.common.util.appScope
import com.ai.marki.feedback.api.FeedbackService
import com.dralavo.arch.observable.AsyncCall
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.IFeedbackService
import tv.athena.util.RuntimeInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Feedback of the app: the feedback screen, user reports with the logs attached, and log uploads
 * the server or a crash asks for. Uploads go through the feedback platform (IFeedbackService)
 * under the platform name given to init.
 */
@ServiceRegister(serviceInterface = FeedbackService::class)
class FeedbackServiceImpl : FeedbackService {

    private var appId = ""

    /** The feedback platform's name for this app, as given to init. */
    fun platformName(): String = appId

    override fun init(appId: String) {
        this.appId = appId
        Axis.getService(IFeedbackService::class.java)?.init(RuntimeInfo.getAppContext() as Application, null)
    }

    /** Uploads the logs under the crash's id, which the crash report also carries. */
    override fun recordCrashLogId(logId: String) {
        feedbackLog("#crash#$logId#", "", "")
    }

    override fun toFeedback(
        activity: Activity, from: Int, adAdnName: String, adType: Int, feedbackTag: String, feedbackImgList: List<String>
    ) {
        FeedbackActivity.start(activity, from, adAdnName, adType, feedbackTag, feedbackImgList)
    }

    override fun feedbackLog(msg: String, startTime: String, endTime: String) {
        FeedbackLogReporter.sendLogFeedback(appId, msg, startTime, endTime)
    }

    override fun feedbackData(feedbackMsg: String, feedbackType: String) {
        appScope.launch { feedbackDataAsync(feedbackMsg, feedbackType) }
    }

    /** True once the platform took the report with its logs. */
    override suspend fun feedbackDataAsync(feedbackMsg: String, feedbackType: String): Boolean =
        suspendCancellableCoroutine { cont ->
            FeedbackAsyncCall(FeedbackRequest(feedbackType, feedbackMsg, emptyList(), "", 0))
                .enqueue(object : AsyncCall.Callback<FeedbackResult> {
                    override fun onSuccess(result: FeedbackResult) {
                        if (cont.isActive) cont.resume(result.code == 0)
                    }

                    override fun onFailure(error: Throwable) {
                        TaggedLog.error(LogTag.TAG, error, "feedbackDataAsync")
                        if (cont.isActive) cont.resume(false)
                    }
                })
        }

    override fun autoFeedbackData(msg: String) {
        feedbackData(msg)
    }

    /** The server asked for this device's logs ("feedbackLog" command). */
    override fun unicastFeedbackData(commandConfig: PasserAppCommandConfig) {
        feedbackLog("#unicast#${commandConfig.traceId ?: ""}#", "", "")
    }

    override fun getLogFiles(startTime: Long, endTime: Long): MutableList<File> {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        return FeedbackLogReporter.filterLogFilesByTime(format.format(Date(startTime)), format.format(Date(endTime)))
            ?.toMutableList() ?: mutableListOf()
    }
}
