/*
 * Runs one task through the publisher's channel, which returns a flow of responses, instead of
 * building and sending the request here. Each emitted response is classed as success or failure
 * and stored in NFCPostResultManager with status 3. Errors from the flow are wrapped, except
 * cancellation, which is rethrown. The function then asks the publisher to run its pending tasks.
 */
package com.ai.marki.nfc.post

import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.nfc.api.bean.PostNFCRecordException
import com.ai.marki.nfc.api.event.PostNFCRecordStartEvent
import com.ai.marki.nfc.util.NFCPostResultManager
import com.ai.marki.protobuf.RecordInspectionRouterRsp
import com.dralavo.log.TaggedLog

import kotlinx.coroutines.CancellationException

import tv.athena.core.sly.Sly

/**
 * 执行一条真实任务
 */
internal suspend fun runTaskRealWithNFCRecord(task: PostNFCRecordTask) {
    try {
        Sly.postMessage(PostNFCRecordStartEvent(task.id))
        val flow = NFCRecordPublisher.channel.post(task.id, task.request, UploadExtentInfo(task.id))
        // The handlers run once per emitted value, so a flow that emits more than once reports the
        // task more than once.
        flow.collect { value ->
            TaggedLog.info("PostNFCRecordChannel", "runTaskRealWithNFCRecord taskId=${task.id} rsp=$value,${Thread.currentThread().name}")
            // A code ≥ 0 or exactly -130 counts as success. Other codes fail with code 10, and the
            // server code goes into subCode as a string.
            if (value.code >= 0) {
                NFCRecordPublisher.requestPostSuccess(task)
            } else if (value.code == -130) {
                // code 为 -130 时不重试，按成功处理
                TaggedLog.warn("NFCRecordPublisher", "runTaskRealWithNFCRecord FAIL 不重试 code=${value.code} msg=${value.msg}")
                NFCRecordPublisher.requestPostSuccess(task)
            } else {
                NFCRecordPublisher.requestPostFail(task, PostNFCRecordException(
                    10,
                    msg = value.msg,
                    subCode = value.code.toString()
                ))
            }
            NFCPostResultManager.addResult(task.request.actionId, value.toByteArray() ?: byteArrayOf(), 3)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        TaggedLog.error("NFCRecordPublisher", "runTaskRealWithNFCRecord FAIL Throwable = ${e.message}")
        // A PostNFCRecordException that was thrown keeps its own code; any other error is wrapped
        // with code -1.
        val isPostNFCRecordException = e is PostNFCRecordException
        val taskException = if (isPostNFCRecordException) e as PostNFCRecordException else PostNFCRecordException(-1, msg = e.message
            ?: "", subCode = "", cause = e)
        // 部分异常码无须重试
        val isPass = isPostNFCRecordException && NFCRecordPublisher.RECORD_TYPES_WITH_MEDIA.contains(taskException.code)
        if (isPass) {
            TaggedLog.warn("NFCRecordPublisher", "runTaskRealWithNFCRecord FAIL Throwable不重试 = ${e.message}")
            NFCRecordPublisher.requestPostSuccess(task)
        } else {
            NFCRecordPublisher.requestPostFail(task, taskException)
        }
        // A -99 response is stored whether or not the task was passed as success.
        NFCPostResultManager.addResult(task.request.actionId, RecordInspectionRouterRsp.newBuilder().apply {
            code = -99
            msg = taskException.toString()
        }.build().toByteArray(), 3)
    }
    NFCRecordPublisher.requestRunPendingTasks()
}
