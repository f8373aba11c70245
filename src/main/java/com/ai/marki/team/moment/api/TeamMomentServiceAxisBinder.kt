package com.ai.marki.team.moment.api

import com.ai.marki.team.moment.TeamMomentServiceImpl
import tv.athena.core.axis.AxisProvider

/**
 * Hands axis a new TeamMomentServiceImpl on every buildAxisPoint call.
 */
class `TeamMomentService$$AxisBinder` : AxisProvider<TeamMomentService> {
    override fun buildAxisPoint(clazz: Class<TeamMomentService>): TeamMomentService {
        return TeamMomentServiceImpl()
    }
}
