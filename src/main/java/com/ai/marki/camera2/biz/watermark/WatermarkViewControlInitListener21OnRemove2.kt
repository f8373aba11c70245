package com.ai.marki.camera2.biz.watermark

import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.PipInfo

internal suspend fun WatermarkViewControl.watermarkGuidelineOnRemove(
    guidelineInfo: GuidelineResult,
    pipInfo: PipInfo
) {
    TaggedLog.info(
        "WatermarkViewControl",
        "GuidelineDebug PriroLiaFilterStateListener onRemove: start, $guidelineInfo, $pipInfo"
    )
    // Removal reloads through the same call as add and config update. Only the log label differs.
    invokeLoadCaptureStandard(guidelineInfo, pipInfo)
}
