/*
 * Keys for results returned after a watermarked capture. They cover marked rectangles, the
 * generated watermark data, QR-code and route-map extras, base metadata, diff data, the
 * unwatermarked original and an outer layer bitmap. A nested object holds the names of the timing
 * stages logged for performance.
 */
package com.ai.marki.watermark.api.prirolia

object WatermarkOutputParam {
    // 采集结果后的回调CallBack
    const val MarkRects = "MarkRects"
    const val SnapShotData = "SnapShotData" // 生成的水印的数据

    //水印数据以外的数据
    const val NavigateQRCodeId = "NavigateQRCodeId"
    const val RouteMapInfo = "RouteMapInfo"
    const val RouteMapSize = "RouteMapSize"

    const val MetaData = "MetaData" //水印中的基础元数据信息

    const val DiffData = "DiffData"

    const val OriginalBitmap = "OriginalBitmap" // 不加水印的采集影像数据
    /**
     * Joining a bitmap beneath a main layer is what WatermarkPriroLiaUtils.handleEffectBitmap does
     * with its outerLayout argument.
     */
    const val OuterLayoutBitmap = "OuterLayoutBitmap" // 专门绘制在下面的图层

    /**
     * Stage keys match their constant names, with Total intended for the overall duration and the
     * rest for each processing step.
     */
    object TimeStatistics {
        // 用于日志输出性能数据的
        const val Total = "Total"
        const val CreatePriroLiaFilter = "CreatePriroLiaFilter"
        const val ObtainOriginalBitmap = "ObtainOriginalBitmap"
        const val ObtainDiffBitmap = "ObtainDiffBitmap"
        const val HandleDiffData = "HandleDiffData"
        const val HandleWatermarkData = "HandleWatermarkData"
        const val HandleRouteMapBitmap = "HandleRouteMapBitmap"
        const val DrawMainLayout = "DrawMainLayout"
        const val DrawOuterLayout = "DrawOuterLayout"
    }
}
