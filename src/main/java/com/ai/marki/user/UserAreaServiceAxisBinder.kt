/*
 * Axis provider that returns a new UserAreaServiceImpl on every buildAxisPoint call and ignores
 * the class argument.
 */
package com.ai.marki.user

import tv.athena.core.axis.AxisProvider

class `UserAreaService$$AxisBinder` : AxisProvider<UserAreaService>{
    override fun buildAxisPoint(c: Class<UserAreaService>): UserAreaService {
        return UserAreaServiceImpl()
    }
}
