/*
 * Supplies WatermarkService2 to Axis. Each buildAxisPoint call returns a new WatermarkService2Impl
 * and ignores the class argument.
 */
package com.ai.marki.watermark.api

import app.core.watermark.service.WatermarkService2Impl

import tv.athena.core.axis.AxisProvider

class `WatermarkService2$$AxisBinder` : AxisProvider<WatermarkService2> {

    override fun buildAxisPoint(p0: Class<WatermarkService2>): WatermarkService2 {
        return WatermarkService2Impl()
    }

}
