/*
 * Suspending lookup of a watermark cell's package info through the Axis WatermarkService; it is
 * null when the service is absent or has no info.
 */
package com.ai.marki.camera2.biz.watermark

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

/**
 * 加载水印包信息。
 */
private suspend fun loadPackageInfo(cell: WatermarkCell): PackageInfo? {
    return Axis.getService(WatermarkService::class.java)?.getPackageInfo(cell)
}
