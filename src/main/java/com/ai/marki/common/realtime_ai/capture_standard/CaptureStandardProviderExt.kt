/*
 * Image-blur helpers for CaptureStandardProvider, each keyed by taskId and the "imageBlur" item.
 * The setters store a pass or fail result, or an empty result. The await helper reads the result
 * back with a timeout, and the clear helper cancels it.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

suspend fun CaptureStandardProvider.awaitImageBlurred(taskId: Int, timeoutMs: Long): Boolean? {
    // A null from the await, or a detRes other than the two result codes, gives null. Callers
    // therefore see three states: blurred, sharp or unknown.
    return this.awaitPostCaptureResult(taskId, "imageBlur", timeoutMs)?.toImageBlurred()
}

fun CaptureStandardProvider.setImageBlurred(taskId: Int, isBlurred: Boolean) {
    putPostCaptureResult(
        taskId,
        CapStdDetResultItem(
            CapStdDetItem("imageBlur", "图片模糊"),
            detRes = if (isBlurred) CapStdDetResultItem.NO_UP_TO_STANDARDS else CapStdDetResultItem.UP_TO_STANDARDS
        )
    )
    TaggedLog.info("CaptureStandardProvider", "setImageBlurred taskId=$taskId, isBlurred=$isBlurred")
    // The warning event is posted only for a blurred result, after the result has been stored and
    // logged.
    if (isBlurred) {
        Sly.postMessage(ImageBlurredWarningEvent())
    }
}

fun CaptureStandardProvider.setImageBlurredUnavailable(taskId: Int) {
    putEmptyPostCaptureResult(taskId, CapStdDetItem("imageBlur", "图片模糊"))
    TaggedLog.info("CaptureStandardProvider", "setImageBlurredUnavailable taskId=$taskId")
}

fun CapStdDetResultItem.toImageBlurred(): Boolean? {
    return when (detRes) {
        CapStdDetResultItem.UP_TO_STANDARDS -> false
        CapStdDetResultItem.NO_UP_TO_STANDARDS -> true
        else -> null
    }
}

fun CaptureStandardProvider.clearImageBlurred(taskId: Int) {
    cancelPostCaptureResult(taskId, "imageBlur")
}
