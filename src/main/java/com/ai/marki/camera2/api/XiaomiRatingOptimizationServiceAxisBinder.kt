/*
 * Implements AxisProvider for XiaomiRatingOptimizationService by building a fresh
 * XiaomiRatingOptimizationServiceImpl on every buildAxisPoint call, without reading the class
 * argument.
 */
package com.ai.marki.camera2.api

import com.ai.marki.camera2.XiaomiRatingOptimizationServiceImpl
import tv.athena.core.axis.AxisProvider

class `XiaomiRatingOptimizationService$$AxisBinder` : AxisProvider<XiaomiRatingOptimizationService> {
    override fun buildAxisPoint(clazz: Class<XiaomiRatingOptimizationService>): XiaomiRatingOptimizationService {
        return XiaomiRatingOptimizationServiceImpl()
    }
}
