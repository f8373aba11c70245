/*
 * Axis gets ConnectService from here, and each buildAxisPoint call returns a new
 * ConnectServiceImpl.
 */
package com.ai.marki.services.api

import com.ai.marki.services.ConnectServiceImpl
import tv.athena.core.axis.AxisProvider

class `ConnectService$$AxisBinder` : AxisProvider<ConnectService> {
    override fun buildAxisPoint(clazz: Class<ConnectService>): ConnectService = ConnectServiceImpl()
}
