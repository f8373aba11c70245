package com.ai.marki.watermark.api

import com.ai.marki.watermark.WatermarkServiceImpl

import tv.athena.core.axis.AxisProvider

class `WatermarkService$$AxisBinder` : AxisProvider<WatermarkService> {
    override fun buildAxisPoint(clazz: Class<WatermarkService>): WatermarkService {
        // Builds a fresh WatermarkServiceImpl per call; clazz is not used.
        return WatermarkServiceImpl()
    }
}
