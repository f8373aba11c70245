/*
 * Binds IThirdPartyService to ThirdPartyServiceImpl: every buildAxisPoint call returns a new
 * implementation and does not read its class argument.
 */
package tv.athena.thirdparty.api

import tv.athena.core.axis.AxisProvider
import tv.athena.thirdparty.impl.ThirdPartyServiceImpl

class `IThirdPartyService$$AxisBinder` : AxisProvider<IThirdPartyService> {

    override fun buildAxisPoint(cls: Class<IThirdPartyService>): IThirdPartyService {
        return ThirdPartyServiceImpl()
    }
}
