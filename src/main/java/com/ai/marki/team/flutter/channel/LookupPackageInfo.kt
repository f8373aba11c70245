/*
 * Resolves a watermark cell's package info through the watermark service registered with Axis,
 * giving null when no such service is found.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

suspend internal fun lookupPackageInfo(watermarkCell: WatermarkCell): PackageInfo? {
    val watermarkModule = Axis.getService(WatermarkService::class.java)
    return watermarkModule?.getPackageInfo(watermarkCell)
}
