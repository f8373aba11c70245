/*
 * Binds TeamMainService to its implementation for Axis lookup; each build call returns a new
 * TeamMainServiceImpl and ignores clazz.
 */
package com.ai.marki.team.main.api

import com.ai.marki.team.main.TeamMainServiceImpl

import tv.athena.core.axis.AxisProvider

class `TeamMainService$$AxisBinder` : AxisProvider<TeamMainService> {
    override fun buildAxisPoint(clazz: Class<TeamMainService>): TeamMainService {
        return TeamMainServiceImpl()
    }
}
