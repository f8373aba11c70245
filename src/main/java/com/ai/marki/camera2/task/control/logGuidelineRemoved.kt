/*
 * Logs the onRemove guideline and pip info, then passes them to the control's
 * dispatchLoadCaptureStandard so the panel and guideline-driven settings reload.
 */
package com.ai.marki.camera2.task.control

import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.PipInfo

private const val TAG = "TaskWatermarkViewControl"

/**
 * PriroLiaFilter 状态监听 onRemove 回调
 */
internal fun logGuidelineRemoved(
    guidelineInfo: GuidelineResult,
    pipInfo: PipInfo,
    control: TaskWatermarkViewControl
) {
    TaggedLog.info(TAG, "GuidelineDebug PriroLiaFilterStateListener onRemove: start, $guidelineInfo, $pipInfo")

    control.dispatchLoadCaptureStandard(guidelineInfo, pipInfo)
}
