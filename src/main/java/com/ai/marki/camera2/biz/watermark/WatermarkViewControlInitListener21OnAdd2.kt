package com.ai.marki.camera2.biz.watermark

import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.PipInfo

/**
 * Add, remove and config-update events all share one path: log, then reload the capture standard
 * with the given guideline and pip info.
 */
internal suspend fun WatermarkViewControl.watermarkGuidelineOnAdd(
    guidelineInfo: GuidelineResult,
    pipInfo: PipInfo
) {
    TaggedLog.info(
        "WatermarkViewControl",
        "GuidelineDebug PriroLiaFilterStateListener onAdd: start, $guidelineInfo, $pipInfo"
    )
    invokeLoadCaptureStandard(guidelineInfo, pipInfo)
}
