package com.ai.marki.nfc.post

import android.os.Message
import com.ai.marki.common.util.NtpClient
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.dralavo.log.Logger

/**
 * Uses the caller's taskId; unlike multiPostTask, no id is drawn from taskIdGenerator.
 */
internal suspend fun NFCRecordPublisher.createMultiPostTask(
    taskId: Long,
    request: NFCRecordRequest
) {
    // A null needLiveImg becomes -1, kept apart from an explicit false (0).
    val needSyncFrameValue = when (request.needLiveImg) {
        true -> 1
        false -> 0
        else -> -1
    }
    val frameImgPathValue = request.liveImgPath.orEmpty()
    val inputTask = PostNFCRecordTask(
        taskId,
        NtpClient.time(),
        request,
        0,
        needSyncFrameValue,
        frameImgPathValue
    )
    val msg = Message.obtain()
    msg.what = 1
    msg.obj = inputTask
    // Queued to the handler, so this returns before the task is processed.
    mPostHandler.sendMessage(msg)
    Logger.e("NFCRecordPublisher", "postNewRequest newTask taskId=$taskId")
}
