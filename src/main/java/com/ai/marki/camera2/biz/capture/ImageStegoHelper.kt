/*
 * Holds a process-wide image-stego timeout flag and, when remote config allows it, sends an
 * automatic feedback report about a timeout. setTimeout writes the flag and isTimeout reads it.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.feedback.api.FeedbackService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

object ImageStegoHelper {
    private var timeout: Boolean = false

    fun isTimeout(): Boolean = timeout

    fun reportImageStegoTimeout(tag: String): Job {
        return AppCoroutineScope.launch(Dispatchers.IO) {
            try {
                // The report is sent only when the remote value is exactly 1; the default 0 leaves
                // it off.
                val isHitReportImageStego =
                    AppConfigCenter.getIntAsync(
                        "image_stego_timeout_report_cfg",
                        0
                    ) == 1
                if (isHitReportImageStego) {
                    val feedbackService = Axis.getService(FeedbackService::class.java)
                    feedbackService?.autoFeedbackData("#ImageStegoTimeout，图像隐写超时，$tag")
                }
            } catch (e: Throwable) {
                TaggedLog.e(TAG, e, "reportImageStegoTimeout Exception:${e.message}")
            }
        }
    }

    fun setTimeout(timeout: Boolean) {
        ImageStegoHelper.timeout = timeout
    }

    private const val TAG = "ImageStegoHelper"
}
