/*
 * Axis provider that returns a fresh OpenServerServiceImpl from every buildAxisPoint call.
 */
package com.ai.marki.setting.api

import com.ai.marki.setting.OpenServerServiceImpl

import tv.athena.core.axis.AxisProvider

class `OpenServerService$$AxisBinder` : AxisProvider<OpenServerService> {
    override fun buildAxisPoint(c: Class<OpenServerService>): OpenServerService {
        return OpenServerServiceImpl()
    }
}
