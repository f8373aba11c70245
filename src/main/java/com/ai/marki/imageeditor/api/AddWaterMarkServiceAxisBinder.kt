/*
 * Supplies the AddWaterMarkService to Axis lookup by returning the AddWaterMarkManager object
 * whatever class is requested.
 */
package com.ai.marki.imageeditor.api

import com.ai.marki.imageeditor.AddWaterMarkManager

import tv.athena.core.axis.AxisProvider

class `AddWaterMarkService$$AxisBinder` : AxisProvider<AddWaterMarkService>{
    override fun buildAxisPoint(c: Class<AddWaterMarkService>): AddWaterMarkService {
        // The one quota manager serves every caller.
        return AddWaterMarkManager
    }
}
