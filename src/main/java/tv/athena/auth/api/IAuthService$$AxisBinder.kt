/*
 * Each buildAxisPoint call creates a new AuthServiceImpl, not a shared instance.
 */
package tv.athena.auth.api

import tv.athena.auth.impl.AuthServiceImpl
import tv.athena.core.axis.AxisProvider

class `IAuthService$$AxisBinder` : AxisProvider<IAuthService> {

    override fun buildAxisPoint(cls: Class<IAuthService>): IAuthService {
        return AuthServiceImpl()
    }
}
