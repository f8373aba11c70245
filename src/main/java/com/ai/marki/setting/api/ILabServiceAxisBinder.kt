/*
 * Builds a new LabServiceImpl on each buildAxisPoint call for ILabService.
 */
package com.ai.marki.setting.api

import com.ai.marki.setting.LabServiceImpl

import tv.athena.core.axis.AxisProvider

class `ILabService$$AxisBinder` : AxisProvider<ILabService> {
    override fun buildAxisPoint(c: Class<ILabService>): ILabService {
        return LabServiceImpl();
    }
}
