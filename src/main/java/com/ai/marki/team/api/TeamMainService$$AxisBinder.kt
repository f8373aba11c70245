package com.ai.marki.team.api

import com.ai.marki.team.main.TeamMainServiceImpl

import tv.athena.core.axis.AxisProvider

/** What @ServiceRegister on TeamMainServiceImpl stands for: Axis builds the team service through this binder. */
class `TeamMainService$$AxisBinder` : AxisProvider<TeamMainService> {
    override fun buildAxisPoint(clazz: Class<TeamMainService>): TeamMainService = TeamMainServiceImpl()
}
