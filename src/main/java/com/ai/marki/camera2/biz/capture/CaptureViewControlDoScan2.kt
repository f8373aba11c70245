package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.bean.CaptureStatus
import com.dralavo.log.TaggedLog

/**
 * The finally block runs on success, on a caught failure and on cancellation, so record mode is
 * always switched off and the task id released.
 */
internal suspend fun CaptureViewControl.doScan2(taskId: Int) {
    try {
        try {
            setCaptureStatus(CaptureStatus.TAKE_PICTURE_ING)
            TaggedLog.info("CaptureViewControl", "doScan: begin...")
            doScanNow(taskId)
        } catch (e: Exception) {
            TaggedLog.error("CaptureViewControl", e, "doScan: fail")
        }
    } finally {
        toggleRecordMode(false)
        pendingTaskIds.remove(taskId)
        TaggedLog.info("CaptureViewControl", "doScan: end...")
    }
}
