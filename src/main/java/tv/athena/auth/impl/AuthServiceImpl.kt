/*
 * Registers an IAuthService whose lifecycle hooks do nothing and whose config() returns the shared
 * AuthConfigImpl.instance.
 */
package tv.athena.auth.impl

import tv.athena.annotation.ServiceRegister
import tv.athena.auth.api.IAuthConfig
import tv.athena.auth.api.IAuthService
import tv.athena.core.axis.AxisLifecycle

@ServiceRegister(serviceInterface = IAuthService::class)
class AuthServiceImpl : IAuthService, AxisLifecycle {
    override fun init() {

    }

    override fun unInit() {
    }

    override fun config(): IAuthConfig {
        return AuthConfigImpl.instance
    }
}
