/*
 * Axis provider that creates a new SettingServiceImpl on each buildAxisPoint call.
 */
package com.ai.marki.setting.api

import com.ai.marki.setting.SettingServiceImpl

import tv.athena.core.axis.AxisProvider

class `SettingService$$AxisBinder` : AxisProvider<SettingService> {

    override fun buildAxisPoint(c: Class<SettingService>): SettingService {
         return SettingServiceImpl()
    }
}
