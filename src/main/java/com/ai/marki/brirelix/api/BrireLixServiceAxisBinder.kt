/*
 * Supplies the AxisProvider binding for BrireLixService, building a new BrireLixServiceImpl on
 * every buildAxisPoint call.
 */
package com.ai.marki.brirelix.api

import app.brirelix.BrireLixServiceImpl
import tv.athena.core.axis.AxisProvider

/**
 * 小程序服务的Provider
 */
class `BrireLixService$$AxisBinder` : AxisProvider<BrireLixService> {

    override fun buildAxisPoint(clazz: Class<BrireLixService>): BrireLixService {
        return BrireLixServiceImpl()
    }
}
