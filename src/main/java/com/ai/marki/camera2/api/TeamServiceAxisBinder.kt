/*
 * Supplies TeamService through AxisProvider by building a new TeamServiceImpl on each call.
 */
package com.ai.marki.camera2.api

import com.ai.marki.camera2.TeamServiceImpl
import tv.athena.core.axis.AxisProvider

class `TeamService$$AxisBinder` :AxisProvider<TeamService>{
    override fun buildAxisPoint(clazz: Class<TeamService>): TeamService {
        return TeamServiceImpl()
    }
}
