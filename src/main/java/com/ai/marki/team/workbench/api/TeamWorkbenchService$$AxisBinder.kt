/*
 * Supplies TeamWorkbenchService through the axis provider; every buildAxisPoint call returns a new
 * TeamWorkbenchServiceImpl.
 */
package com.ai.marki.team.workbench.api

import com.ai.marki.team.workbench.TeamWorkbenchServiceImpl

import tv.athena.core.axis.AxisProvider

class `TeamWorkbenchService$$AxisBinder` : AxisProvider<TeamWorkbenchService> {
    override fun buildAxisPoint(c: Class<TeamWorkbenchService>): TeamWorkbenchService {
        return TeamWorkbenchServiceImpl()
    }
}
