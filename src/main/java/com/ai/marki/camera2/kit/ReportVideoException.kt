/*
 * Files an automatic feedback report about a video recording failure when remote config enables
 * it.
 */
package com.ai.marki.camera2.kit

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.feedback.api.FeedbackService
import tv.athena.core.axis.Axis

suspend fun reportVideoException() {
    val videoExceptionAutoReport =
        AppConfigCenter.getIntAsync("video_exception_auto_report", -1)
    // An unset key yields -1, so only a positive configured value triggers the report.
    if (videoExceptionAutoReport > 0) {
        Axis.getService(FeedbackService::class.java)?.autoFeedbackData("自动上报: 录制视频过程异常")
    }
}
