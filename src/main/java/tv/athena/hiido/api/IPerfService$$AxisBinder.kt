/*
 * Binds IPerfService to PerfServiceImpl, building a new instance on each buildAxisPoint call.
 */
package tv.athena.hiido.api

import perf.service.core.impl.PerfServiceImpl

import tv.athena.core.axis.AxisProvider

class `IPerfService$$AxisBinder` : AxisProvider<IPerfService> {
    override fun buildAxisPoint(clazz: Class<IPerfService>): IPerfService {
        return PerfServiceImpl()
    }
}
