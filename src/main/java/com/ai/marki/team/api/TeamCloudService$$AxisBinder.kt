/*
 * Supplies the TeamCloudService implementation: every buildAxisPoint call builds a new
 * TeamCloudServiceImpl and ignores the class it is given.
 */
package com.ai.marki.team.api

import tv.athena.core.axis.AxisProvider

import teamcloud.TeamCloudServiceImpl

class `TeamCloudService$$AxisBinder` : AxisProvider<TeamCloudService> {
    override fun buildAxisPoint(clazz: Class<TeamCloudService>): TeamCloudService {
        return TeamCloudServiceImpl()
    }
}
