package com.ai.marki.imageeditor.api

import com.ai.marki.imageeditor.AddWaterMarkServiceImpl

import tv.athena.core.axis.AxisProvider

class `AddWaterMarkService$$AxisBinder` : AxisProvider<AddWaterMarkService>{
    override fun buildAxisPoint(c: Class<AddWaterMarkService>): AddWaterMarkService {
        // Builds a new AddWaterMarkServiceImpl on every call. This binder keeps no instance.
        return AddWaterMarkServiceImpl()
    }
}
