/*
 * Waits 50 ms, then sends the given type to FeedbackService; nothing is sent when the service is
 * unavailable.
 */
package com.ai.marki.album.util

import com.ai.marki.feedback.api.FeedbackService
import kotlinx.coroutines.delay
import tv.athena.core.axis.Axis

private suspend fun feedbackException(type: String) {
    // 稍等片刻再上报异常信息
    delay(50L)
    Axis.getService(FeedbackService::class.java)?.feedbackData("insertAndNotifyDCIMChanged 异常", type)
}
