/*
 * Binds IShareService to ShareServiceImpl for axis lookup; buildAxisPoint ignores clazz and
 * returns a new instance on every call.
 */
package tv.athena.share.api

import tv.athena.core.axis.AxisProvider
import tv.athena.share.impl.ShareServiceImpl

/**
 * ShareService axis provider
 */
class `IShareService$$AxisBinder` : AxisProvider<IShareService> {
    override fun buildAxisPoint(clazz: Class<IShareService>): IShareService {
        return ShareServiceImpl()
    }
}
