/*
 * Submits one user feedback request to the feedback service and reports the outcome to a callback.
 * enqueue gathers an app id, a device id, the request fields, screenshot paths and extra log files
 * into a FeedbackData, attaches the shared listener, and hands the data off. Later the listener
 * turns completion or failure into a FeedbackResult for the stored callback. The callback must be
 * stored before the upload starts, because only the listener reads it.
 */
package com.ai.marki.feedback

import com.ai.marki.common.app.sSystemUIVersion
import com.ai.marki.common.util.AboutApp
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.markihiido.api.IHiidoService
import com.dralavo.arch.observable.AsyncCall
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.feedback.api.FeedbackData.FeedbackStatusListener.FailReason
import tv.athena.util.RuntimeInfo
import session.UserSession

internal class FeedbackAsyncCall(
    private val params: FeedbackRequest
) : AsyncCall<FeedbackResult> {

    private var callback: AsyncCall.Callback<FeedbackResult>? = null

    override fun enqueue(callback: AsyncCall.Callback<FeedbackResult>) {
        TaggedLog.info("FeedbackHJZ", "enqueue1")
        // Stored first so that status events from the upload reach this caller; a second enqueue
        // replaces the earlier callback.
        this.callback = callback
        val service = Axis.getService(FeedbackService::class.java)
        // The app id comes only from FeedbackServiceImpl's platformName; any other implementation,
        // or no service at all, gives an empty string.
        val appId = when (service) {
            is FeedbackServiceImpl -> service.platformName()
            else -> ""
        } ?: ""
        // The is-check also fails on null, so a missing Hiido service yields an empty guid rather
        // than an exception.
        val guid = when (val hiidoService = Axis.getService(IHiidoService::class.java)) {
            is IHiidoService -> hiidoService.hdid
            else -> ""
        } ?: ""
        // The text sent is content, then type, then origin, for example content "app freezes",
        // type "bug" and from 3 give "app freezes:bug(3)".
        val context = params.content + ":" + params.feedbackType +
                "(${params.from})"
        val builder = FeedbackData.Builder(appId,
            UserSession.uid(), context)
        TaggedLog.info("FeedbackHJZ", "enqueue 2")
        builder.setImagePathlist(params.screenshotPaths.toMutableList())
        builder.setGuid(guid)
        builder.setContactInfo(params.contacts)
        TaggedLog.info("FeedbackHJZ", "enqueue 3")
        // The channel tag takes the form arm64-<channel>-<system UI version>.
        builder.setMarketChannel("arm64-" +
                AboutApp.channel() + "-" + RuntimeInfo.sSystemUIVersion)
        builder.setContentType(params.feedbackType)
        TaggedLog.info("FeedbackHJZ", "enqueue 4")
        builder.setFeedbackStatusListener(listener)
        // A feedback_upload_url system property, when set, replaces the default upload endpoint.
        builder.setUploadUrl(System.getProperty("feedback_upload_url") ?: "https://upload.example/userFeedbackSec")
        builder.setExternPathlist(FeedbackLogReporter.collectLogFiles())
        TaggedLog.info("FeedbackHJZ", "enqueue 5")
        val uploadInfo = builder.create()
        TaggedLog.info("FeedbackHJZ", "realStart")
        // If IFeedbackService is not registered, nothing is sent and the callback is never called.
        Axis.getService(IFeedbackService::class.java)?.sendNewLogUploadFeedback(uploadInfo)
    }

    override fun cancel() {
    }

    /**
     * Initialized as the object is constructed, so it already exists when enqueue passes it to the
     * builder.
     */
    private val listener = object : FeedbackData.FeedbackStatusListener {
        override fun onComplete() {
            TaggedLog.info("FeedbackHJZ", "onComplete")
            // Code 0 marks success, and failures use negative codes.
            callback?.onSuccess(FeedbackResult(0, "success"))
        }

        override fun onFailure(failReason: FailReason) {
            TaggedLog.info("FeedbackHJZ", "onFailure")
            // Each fail reason maps to its own code: -1 when log collection failed, -2 when the
            // upload failed.
            val result = when (failReason) {
                FailReason.CollectLogFail -> FeedbackResult(-1, "收集log文件失败")
                FailReason.UploadFail -> FeedbackResult(-2, "上传失败")
            }
            callback?.onSuccess(result)
        }

        override fun onProgressChange(progress: Int) {
            TaggedLog.info("Feedback111", "onProgressChange $progress")
        }
    }
}
