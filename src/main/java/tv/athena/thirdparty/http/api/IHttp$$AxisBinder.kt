/*
 * Binds IHttp to HttpWrapper; each buildAxisPoint call returns a new HttpWrapper, whatever class
 * is passed.
 */
package tv.athena.thirdparty.http.api

import tv.athena.core.axis.AxisProvider
import tv.athena.thirdparty.http.impl.HttpWrapper

class `IHttp$$AxisBinder` : AxisProvider<IHttp> {

    override fun buildAxisPoint(cls: Class<IHttp>): IHttp {
        return HttpWrapper()
    }
}
