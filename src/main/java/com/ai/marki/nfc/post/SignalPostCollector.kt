/*
 * Receives each progress response of an NFC record post and only logs it, along with the task id
 * and the current thread name.
 */
package com.ai.marki.nfc.post

import com.ai.marki.protobuf.RecordInspectionRouterRsp
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 异步post 订阅
 */
internal class SignalPostCollector(private val taskId: Long) :
    FlowCollector<RecordInspectionRouterRsp> {

    override suspend fun emit(value: RecordInspectionRouterRsp) {
        TaggedLog.i(
            "PostNFCRecordChannel",
            "signalPost newTask taskId=$taskId progress=$value,${Thread.currentThread().name}"
        )
    }
}
