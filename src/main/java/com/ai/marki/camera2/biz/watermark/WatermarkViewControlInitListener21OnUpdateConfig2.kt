package com.ai.marki.camera2.biz.watermark

import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.PipInfo

internal suspend fun WatermarkViewControl.watermarkGuidelineOnUpdateConfig(
    guidelineInfo: GuidelineResult,
    pipInfo: PipInfo
) {
    TaggedLog.info(
        "WatermarkViewControl",
        "GuidelineDebug PriroLiaFilterStateListener onUpdateConfig: start, $guidelineInfo, $pipInfo"
    )
    // Config updates reload through the same call as add and remove. Only the log label tells them
    // apart.
    invokeLoadCaptureStandard(guidelineInfo, pipInfo)
}
