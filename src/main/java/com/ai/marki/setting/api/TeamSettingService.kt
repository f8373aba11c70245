/*
 * Declares the entry points into team settings: two screens to open and one Fragment to embed.
 */
package com.ai.marki.setting.api

import android.content.Context

import androidx.fragment.app.Fragment

/**
 * Every call takes the team id, the team name and the caller's user type in that team.
 */
interface TeamSettingService {

    /**
     * 跳转团队设置页面
     */
    fun startTeamSettingActivity(context: Context, teamId: Long, teamName: String, myUserType: Int)

    /**
     * 跳进团队管理设置页面
     */
    fun startTeamManageSettingActivity(
        context: Context, teamId: Long, teamName: String, myUserType: Int
    )

    /**
     * 创建团队设置Fragment
     */
    fun newTeamSettingFragment(teamId: Long, teamName: String, myUserType: Int): Fragment

}
