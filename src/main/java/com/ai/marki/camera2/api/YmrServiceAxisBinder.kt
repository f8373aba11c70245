/*
 * Provides YmrService by returning a new YmrServiceImpl on each call, ignoring clazz.
 */
package com.ai.marki.camera2.api

import com.ai.marki.camera2.YmrServiceImpl
import tv.athena.core.axis.AxisProvider

class `YmrService$$AxisBinder` : AxisProvider<YmrService> {
    override fun buildAxisPoint(clazz: Class<YmrService>): YmrService {
        return YmrServiceImpl()
    }
}
