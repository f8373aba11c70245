/*
 * Supplies HttpServiceImpl as the IHttpService implementation, creating a fresh object each time
 * buildAxisPoint runs.
 */
package tv.athena.http.api

import tv.athena.core.axis.AxisProvider
import tv.athena.http.HttpServiceImpl

class `IHttpService$$AxisBinder` : AxisProvider<IHttpService> {

    override fun buildAxisPoint(cls: Class<IHttpService>): IHttpService {
        return HttpServiceImpl()
    }
}
