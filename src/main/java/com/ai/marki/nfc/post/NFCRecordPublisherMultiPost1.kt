package com.ai.marki.nfc.post

import android.os.Message
import com.ai.marki.common.util.NtpClient
import com.ai.marki.nfc.api.bean.NFCRecordRequest
import com.dralavo.log.Logger

internal suspend fun NFCRecordPublisher.multiPostTask(
    request: NFCRecordRequest
) {
    // A new id one above the last one issued, so each request here gets its own id.
    val taskId = taskIdGenerator.incrementAndGet()
    // A null needLiveImg becomes -1, kept apart from an explicit false (0).
    val needSyncFrameValue = when (request.needLiveImg) {
        true -> 1
        false -> 0
        else -> -1
    }
    // A missing live image path is stored as an empty string.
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
    mPostHandler.sendMessage(msg)
    Logger.e("NFCRecordPublisher", "multiPost newTask taskId=$taskId")
}
