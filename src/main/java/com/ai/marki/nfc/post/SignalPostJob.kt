/*
 * Posts one NFC record through the publisher's channel and, on failure, decides from the exception
 * whether to queue a retry.
 */
package com.ai.marki.nfc.post

import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.ai.marki.nfc.api.bean.PostNFCRecordException
import com.dralavo.log.TaggedLog

/**
 * 单次post NFC记录，失败时按异常类型决定是否放入任务队列重试
 */
internal suspend fun signalPostJob(
    taskId: Long, request: NFCRecordRequest
) {
    try {
        val flow = NFCRecordPublisher.channel.post(
            taskId = taskId,
            request = request,
            extentInfo = UploadExtentInfo(taskId = taskId),
        )
        // collect suspends until the post flow finishes; each progress value is only logged.
        flow.collect(SignalPostCollector(taskId))
    } catch (e: Exception) {
        TaggedLog.e("PostNFCRecordChannel", e, "signalPost Exception taskId=$taskId end ${e.message}")
        // Cancellations, detected by "was cancelled" in the message, and any failure other than
        // PostNFCRecordException are logged without a retry; a PostNFCRecordException is retried
        // only when its code is absent from RECORD_TYPES_WITH_MEDIA.
        if (e.message?.contains("was cancelled") == true) {
            TaggedLog.w("PostNFCRecordChannel", "JobCancellationException \u8be5\u7c7b\u578b\u5f02\u5e38\u65e0\u9700\u91cd\u8bd5")
        } else if (e is PostNFCRecordException) {
            if (NFCRecordPublisher.RECORD_TYPES_WITH_MEDIA.contains(e.code)) {
                TaggedLog.w("PostNFCRecordChannel", "code=${e.code},\u8be5\u7c7b\u578b\u5f02\u5e38\u65e0\u9700\u91cd\u8bd5")
            } else {
                TaggedLog.w("PostNFCRecordChannel", "postNewRequest \u653e\u5165\u4efb\u52a1\u961f\u8fdb\u884c\u91cd\u8bd5")
                NFCRecordPublisher.createMultiPost(taskId, request)
            }
        }
    }
}
