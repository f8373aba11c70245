/*
 * Wraps a TeamInfo with a mutable selection flag and derives from the team's role whether its info
 * may be edited.
 */
package com.ai.marki.watermark.model

import com.ai.marki.common.api.wup.MK.TeamInfo

import base.app.core.domain.team.TeamRoleHelper

class WatermarkTeamInfo(var teamInfo: TeamInfo, var isSelected: Boolean = false) {

    fun canModifyTeamInfo(): Boolean {
        // 仅角色 1、2 可修改团队信息
        return when(TeamRoleHelper.getRole(teamInfo)) {
            1, 2 -> true
            else -> false
        }
    }
}
