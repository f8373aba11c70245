/*
 * Registers an IThirdPartyService whose config always returns the single ThirdPartyConfigImpl
 * object, so every caller builds up the same shared product list. Its lifecycle hooks do nothing.
 */
package tv.athena.thirdparty.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.thirdparty.api.IThirdPartyConfig
import tv.athena.thirdparty.api.IThirdPartyService

@ServiceRegister(serviceInterface = IThirdPartyService::class)
internal class ThirdPartyServiceImpl : IThirdPartyService, AxisLifecycle {

    override fun config(): IThirdPartyConfig {
        return ThirdPartyConfigImpl
    }

    override fun init() {
    }

    override fun unInit() {
    }


}
