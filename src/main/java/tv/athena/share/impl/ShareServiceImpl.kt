/*
 * Exposes ShareConfigImpl as the share service's config under IShareService; init and unInit do
 * nothing, so registration happens through the config's apply.
 */
package tv.athena.share.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.share.api.IShareConfig
import tv.athena.share.api.IShareService

@ServiceRegister(serviceInterface = IShareService::class)
class ShareServiceImpl : IShareService, AxisLifecycle {

    override fun config(): IShareConfig = ShareConfigImpl

    override fun init() {
    }

    override fun unInit() {
    }

}
