/*
 * Gives the Axis framework a new TeamMemberServiceImpl each time this binder builds
 * TeamMemberService.
 */
package com.ai.marki.team.member.api

import core.app.common.team.member.TeamMemberServiceImpl

import tv.athena.core.axis.AxisProvider

class `TeamMemberService$$AxisBinder` : AxisProvider<TeamMemberService> {
	override fun buildAxisPoint(clazz: Class<TeamMemberService>): TeamMemberService {
		return TeamMemberServiceImpl()
	}
}
