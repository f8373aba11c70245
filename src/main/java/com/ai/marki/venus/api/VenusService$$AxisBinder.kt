/*
 * Provider that answers every VenusService lookup with a new VenusServiceImpl instance.
 */
package com.ai.marki.venus.api

import com.ai.marki.venus.VenusServiceImpl
import tv.athena.core.axis.AxisProvider

class `VenusService$$AxisBinder` : AxisProvider<VenusService> {

    override fun buildAxisPoint(c: Class<VenusService>): VenusService {
        return VenusServiceImpl()
    }
}
