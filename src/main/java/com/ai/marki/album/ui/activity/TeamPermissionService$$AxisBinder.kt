/*
 * Gives Axis a new TeamPermissionServiceImpl each time this service point is built.
 */
package com.ai.marki.album.ui.activity

import tv.athena.core.axis.AxisProvider

class `TeamPermissionService$$AxisBinder` : AxisProvider<TeamPermissionService> {
    override fun buildAxisPoint(clazz: Class<TeamPermissionService>): TeamPermissionService {
        return TeamPermissionServiceImpl()
    }
}
