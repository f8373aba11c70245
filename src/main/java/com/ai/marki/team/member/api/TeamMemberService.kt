/*
 * Entry points other modules call to open the team member screen or to embed it as a fragment.
 */
package com.ai.marki.team.member.api

import android.content.Context

import androidx.fragment.app.Fragment

interface TeamMemberService {
	/**
	 * 团队成员主界面
	 */
	fun startTeamMemberMainActivity(
		context: Context,
		teamId: Long,
		teamName: String,
		myUserType: Int
	)

	fun newTeamMemberFragment(teamId: Long, teamName: String, myUserType: Int): Fragment
}
