/*
 * Sends one automatic feedback report about a failed video recording, only when the remote config
 * value is above zero; the default of -1 leaves it off.
 */
package com.ai.marki.camera2.scancamera.detect

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.feedback.api.FeedbackService
import tv.athena.core.axis.Axis

internal suspend fun autoReportVideoException() {
    if(AppConfigCenter.getIntAsync("video_exception_auto_report", -1)>0){
        Axis.getService(FeedbackService::class.java)?.autoFeedbackData("自动上报: 录制视频过程异常")
    }
}
