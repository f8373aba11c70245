package com.ai.marki.team.api

import com.ai.marki.team.moment.TeamMomentServiceImpl

import tv.athena.core.axis.AxisProvider

/** What @ServiceRegister on TeamMomentServiceImpl stands for: Axis builds the moment service through this binder. */
class `TeamMomentService$$AxisBinder` : AxisProvider<TeamMomentService> {
    override fun buildAxisPoint(clazz: Class<TeamMomentService>): TeamMomentService = TeamMomentServiceImpl()
}
