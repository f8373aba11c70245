package com.ai.marki.autotest.api

import com.ai.marki.autotest.AutoTestServiceImpl
import tv.athena.core.axis.AxisProvider

// The class name is resolved by the axis framework at runtime.
class `AutoTestService$$AxisBinder` : AxisProvider<AutoTestService> {
    /**
     * Builds a new AutoTestServiceImpl on each call. The test state stays shared in
     * AutoTestManager.
     */
    override fun buildAxisPoint(axisPointClazz: Class<AutoTestService>): AutoTestService {
        return AutoTestServiceImpl()
    }
}
