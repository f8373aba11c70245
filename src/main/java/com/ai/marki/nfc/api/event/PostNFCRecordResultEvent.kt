/*
 * Sly message carrying the outcome of posting a traceability record for one NFC task and tag, with
 * an optional exception when it failed.
 */
package com.ai.marki.nfc.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 发送溯源记录完成
 */
data class PostNFCRecordResultEvent(
    /**
     * NFC任务的ID
     */
    val taskId: Long,

    /**
     * 标签ID
     */
    val tagId: String,

    /**
     * Code == 0 成功，其他失败
     */
    val resultCode: Int,

    /**
     * 发送事件的描述
     */
    val msg: String,

    /**
     * 发送事件的异常，可能为空
     */
    val exception: Throwable?
) : SlyMessage {

    fun isSuccess(): Boolean = resultCode == 0

}
