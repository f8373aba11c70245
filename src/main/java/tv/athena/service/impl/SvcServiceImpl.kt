/*
 * Registers an ISvcService whose config() hands out the shared SvcConfig object; init and unInit
 * do nothing.
 */
package tv.athena.service.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.AxisLifecycle
import tv.athena.service.api.ISvcConfig
import tv.athena.service.api.ISvcService

@ServiceRegister(serviceInterface = ISvcService::class)
class SvcServiceImpl : ISvcService, AxisLifecycle {
    override fun init() {
    }

    override fun unInit() {
    }

    override fun config(): ISvcConfig {
        return SvcConfig;
    }

}
