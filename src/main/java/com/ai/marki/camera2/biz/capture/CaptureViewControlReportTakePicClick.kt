package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ApkSignatureUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.galvolia.prirolia.model.LayoutMode
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * Reports a take-picture click as event 40059. Flags are sent as "1"/"2" strings, but key6 and
 * key9 send "2" when the option is on.
 */
internal suspend fun CaptureViewControl.reportTakePicClick(
    watermarkCell: WatermarkCell,
    success: Boolean,
    shouldSaveOriginPhoto: Boolean,
    logoUrl: String?,
    nightMode: Boolean,
    mapState: Int,
    layoutStyle: LayoutMode,
    isVoiceCapture: Boolean
) {
    // recent(false) may give null, from a missing service or no fix; both coordinates then fall
    // back to 360.
    val location = Axis.getService(LocationService::class.java)?.recent(false)
    // 360 stands for an unknown position
    val lat = location?.let { location.latitude } ?: 360
    val lng = location?.let { location.longitude } ?: 360

    val appType = ApkSignatureUtil.getSignature(RuntimeInfo.b())

    // key14 joins both as "lat,lng", for example "360,360" when no location is known.
    val params = mapOf(
        "key1" to watermarkCell.key.key,
        "key2" to watermarkCell.type,
        "key3" to (if (success) "1" else "2"),
        "key4" to (if (shouldSaveOriginPhoto) "1" else "2"),
        "key5" to (logoUrl ?: ""),
        "key6" to (if (nightMode) "2" else "1"),
        "key7" to "$mapState", // 地图版式
        "key8" to "${layoutStyle.value}", // 水印版式
        "key9" to (if (isVoiceCapture) "2" else "1"), // 语音播报
        "key10" to (if (nightMode) "1" else "2"),
        "key11" to (if (peekCameraFragment().doRecordVideoInternal()) "1" else "2"),
        "key12" to (if (isUsingCorrectionQRCode()) "1" else "2"), // 是否开启二维码校正
        "key13" to "$appType",
        "key14" to "$lat,$lng"
    )
    getCameraConfig(StatisticHolder)
    StatisticManager.reportResult("40059", params)

    ApkSignatureUtil.verifySignature(appType ?: "")
}
