package com.ai.marki.camera2.biz.capture

import app.camera3.CaptureResult2
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import kotlin.collections.mapOf

/**
 * Sent only when capture_meta_switch is greater than 0; the default 0 keeps reporting off.
 */
internal suspend fun reportCaptureMetaInfo2(metaInfo: CaptureResult2) {
    // 默认不开启上报，可通过配置开关开启
    val enableCaptureMetric = AppConfigCenter.getIntAsync(
        "capture_meta_switch",
        0
    ) > 0
    if (!enableCaptureMetric) return

    // Sizes are sent as width*height, for example 1920 by 1080 as "1920*1080". An absent size is
    // sent as "0x0". key17 reads the current NightModeConfigParams.enabled, not a value stored in
    // metaInfo.
    StatisticManager.reportResult(
        "160034",
        mapOf(
            "key1" to metaInfo.resultCode.toString(),
            "key2" to metaInfo.resultMessage,
            "key3" to metaInfo.totalDuration.toString(),
            "key4" to metaInfo.prepareDuration.toString(),
            "key5" to metaInfo.captureDuration.toString(),
            "key6" to metaInfo.renderDuration.toString(),
            "key7" to metaInfo.watermarkDuration.toString(),
            "key8" to metaInfo.afterHandleDuration.toString(),
            "key9" to metaInfo.cameraClient.toString(),
            "key10" to (metaInfo.configSize?.let { "${it.width}*${it.height}" }
                ?: "0x0"),
            "key11" to (metaInfo.captureSize?.let { "${it.width}*${it.height}" }
                ?: "0x0"),
            "key12" to (metaInfo.finalSize?.let { "${it.width}*${it.height}" }
                ?: "0x0"),
            "key13" to metaInfo.lensFacing.toString(),
            "key14" to metaInfo.flashMode.toString(),
            "key15" to metaInfo.zoomRatio.toString(),
            "key16" to metaInfo.captureTime.toString(),
            "key17" to
                if (NightModeConfigParams.enabled) "1" else "0",
            "key18" to
                if (metaInfo.isEnabled) "1" else "0",
        )
    )
}
