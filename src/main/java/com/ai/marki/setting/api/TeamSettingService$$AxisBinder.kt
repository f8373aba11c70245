/*
 * Binds TeamSettingService to its implementation for Axis lookup; each build call returns a new
 * TeamSettingServiceImpl and ignores clazz.
 */
package com.ai.marki.setting.api

import com.ai.marki.setting.TeamSettingServiceImpl

import tv.athena.core.axis.AxisProvider

class `TeamSettingService$$AxisBinder` : AxisProvider<TeamSettingService> {
    override fun buildAxisPoint(clazz: Class<TeamSettingService>): TeamSettingService {
        return TeamSettingServiceImpl()
    }

}
