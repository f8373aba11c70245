package com.ai.marki.nfc.api.event

import tv.athena.core.sly.SlyMessage

/**
 * 开始发送通知
 */
data class PostNFCRecordStartEvent(
    /**
     * NFC任务的ID
     */
    val taskId: Long
) : SlyMessage
