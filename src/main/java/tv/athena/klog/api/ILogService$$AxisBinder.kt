/*
 * Binds ILogService for Axis; each buildAxisPoint call makes a new LogServiceImpl.
 */
package tv.athena.klog.api

import tv.athena.core.axis.AxisProvider
import tv.athena.klog.LogServiceImpl

class `ILogService$$AxisBinder` : AxisProvider<ILogService> {
    override fun buildAxisPoint(clazz: Class<ILogService>): ILogService {
        return LogServiceImpl()
    }
}
