/*
 * Keys for values passed through to watermark processing. They carry the watermark key and base
 * id, the logo path, the components to exclude during processing, and flags for editing, saving
 * the original, special, confirm, diff, scan, dual-capture and AI modes. Further keys carry
 * capture points, blur-detect, scan-code, security-code and route-map ids.
 */
package com.ai.marki.watermark.api.prirolia

/**
 * Every value is identical to its constant name, so a key can be traced by searching for either
 * spelling.
 */
object WatermarkInputParam {

    //水印数据透传
    //水印的 Key
    const val WatermarkCellKey = "WatermarkCellKey"
    //水印的base
    const val WatermarkCellBaseId = "WatermarkCellBaseId"
    const val LogoPath = "LogoPath"
    //排除部分组件
    const val RemoveFiltersDuringProcess = "RemoveFiltersDuringProcess"
    const val IsCanEditWatermark = "IsCanEditWatermark"
    //判断是否需要保存原图
    const val IsNeedSaveOriginal = "IsNeedSaveOriginal"
    const val IsSpecialWatermark = "IsSpecialWatermark"
    const val IsCaptureConfirm = "IsCaptureConfirm"
    const val IsNeedDiff = "IsNeedDiff"
    const val IsScan = "IsScan"
    // 额外需要标注的点位
    const val CapturePoints = "CapturePoints"
    //是否双倍采集
    const val IsDualCapture = "IsDualCapture"
    const val ImageBlurredDetectTaskId = "ImageBlurredDetectTaskId"
    const val ScanCodeInfo = "ScanCodeInfo"
    const val SecurityCode = "SecurityCode"
    const val RouteMapScreenshotId = "RouteMapScreenshotId"
    // 不需要生成 AI水印，直接保存采集图片及数据
    const val SkipAICapture = "SkipAICapture"
    // 是否是 AI 水印
    const val IsAIWatermark = "IsAIWatermark"
}
