package com.ai.marki.user.api

import com.ai.marki.user.UserServiceImpl
import tv.athena.core.axis.AxisProvider

/**
 * Builds the UserService point; Axis keeps the one instance it returns.
 */
class `UserService$$AxisBinder` : AxisProvider<UserService> {
    override fun buildAxisPoint(c: Class<UserService>): UserService {
        return UserServiceImpl()
    }
}
