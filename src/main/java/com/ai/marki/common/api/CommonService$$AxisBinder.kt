package com.ai.marki.common.api

import com.ai.marki.common.CommonServiceImpl
import tv.athena.core.axis.AxisProvider

/**
 * Binds CommonService to CommonServiceImpl; Axis keeps the one instance it returns.
 */
class `CommonService$$AxisBinder` : AxisProvider<CommonService> {
    override fun buildAxisPoint(clazz: Class<CommonService>): CommonService = CommonServiceImpl()
}
