/*
 * Binds IHiidoService for the Axis mechanism, returning a fresh HiidoServiceImpl from every
 * buildAxisPoint call.
 */
package com.ai.marki.markihiido.api

import app.stats.HiidoServiceImpl
import tv.athena.core.axis.AxisProvider

/**
 * 上报数据接口的Provider
 */
class `IHiidoService$$AxisBinder` : AxisProvider<IHiidoService> {

    override fun buildAxisPoint(clazz: Class<IHiidoService>): IHiidoService {
        return HiidoServiceImpl()
    }
}
