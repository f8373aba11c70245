/*
 * Axis gets PasserService from here, and each buildAxisPoint call returns a new PasserServiceImpl.
 */
package com.ai.marki.services.api

import com.ai.marki.services.PasserServiceImpl
import tv.athena.core.axis.AxisProvider

class `PasserService$$AxisBinder` : AxisProvider<PasserService> {
    override fun buildAxisPoint(clazz: Class<PasserService>): PasserService = PasserServiceImpl()
}
