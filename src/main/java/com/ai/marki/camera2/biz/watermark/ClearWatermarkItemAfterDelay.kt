/*
 * Suspends for two seconds, then reads the key of the watermark cell in scene 1 and passes it,
 * possibly null, with 0 to the team Flutter service's tryToClearRequiredItem, logging afterwards.
 */
package com.ai.marki.camera2.biz.watermark

import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay
import tv.athena.core.axis.Axis

/**
 * 在延迟一段时间后清除水印项目。
 */
private suspend fun clearWatermarkItemAfterDelay() {
    delay(2000)
    val key = Axis.getService(WatermarkService::class.java)!!.getScene(1)?.getWatermarkCell()?.key?.key
    Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(key, 0)
    TaggedLog.info("WatermarkViewControl", "WatermarkClearManager, initData: clear watermark item")
}
