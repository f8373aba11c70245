/*
 * Looks up the watermark service through Axis and asks it for the cell's package info, giving null
 * when the lookup returns null.
 */
package com.ai.marki.team.flutter.prirolia

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

suspend fun fetchPackageInfo(watermarkCellValue: WatermarkCell): PackageInfo? {
    return Axis.getService(WatermarkService::class.java)
        ?.getPackageInfo(watermarkCellValue)
}
