package com.ai.marki.team.flutter.prirolia

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.PackageInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import tv.athena.core.axis.Axis
import java.util.concurrent.ConcurrentHashMap

/** The watermark widgets the Flutter pages show (by widget id), each with the data snapshot it renders from. */
object PriroLiaManager {
    private val snapshots = ConcurrentHashMap<Long, DataCenterSnapShot>()

    /** The data snapshot the widget [widgetId] renders from; null for a widget that is not shown. */
    fun getSnapshot(widgetId: Long): DataCenterSnapShot? = snapshots[widgetId]

    /** The downloaded package of [cell]'s template (null for none or when the watermark service is missing). */
    fun getPackageInfoFor(cell: WatermarkCell?): PackageInfo? =
        cell?.let { Axis.getService(WatermarkService::class.java)?.getPackageInfo(it) }
}
