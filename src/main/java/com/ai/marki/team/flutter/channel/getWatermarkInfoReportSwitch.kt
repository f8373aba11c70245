/*
 * Reads the watermark info report config string asynchronously, logs it and returns it to Flutter,
 * falling back to the supplied default.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.common.util.AppConfigCenter
import com.dralavo.log.TaggedLog
import io.flutter.plugin.common.MethodChannel

suspend fun getWatermarkInfoReportSwitch(
    result: MethodChannel.Result,
) {
    // 是否开启水印信息上报的配置
    val config = AppConfigCenter.getStringAsync("watermark_info_report_switch", "")
    TaggedLog.info("WatermarkEditChannel", "getWatermarkInfoReportSwitch: config=${config}")
    result.success(config)
}
