/*
 * Supplies PushService implementations, building a new PushServiceImpl on each buildAxisPoint
 * call.
 */
package com.ai.marki.push.api

import com.ai.marki.push.PushServiceImpl
import tv.athena.core.axis.AxisProvider

class `PushService$$AxisBinder` : AxisProvider<PushService> {
    override fun buildAxisPoint(clazz: Class<PushService>): PushService = PushServiceImpl()
}
