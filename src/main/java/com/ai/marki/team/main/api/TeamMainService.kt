package com.ai.marki.team.main.api

import android.content.Context

import androidx.lifecycle.LiveData

import com.ai.marki.common.api.wup.MK.TeamInfo

/**
 * Red-point state is LiveData so observers update on change; removeRedPoint clears one team's
 * mark.
 */
interface TeamMainService {
    /**
     * 团队页底部红点监听，红点代表团队列表是否有新内容
     */
    fun hasTeamRedPoint(): LiveData<Boolean>

    /**
     * 某个团队是否要加红点，红点代表是否团队有新动态
     */
    val teamIdsWithRedPoint: LiveData<List<Long>>

    /**
     * 去除某个团队的有新动态的红点
     */
    fun removeRedPoint(teamId: Long)

    /**
     * 跳转至团队主页
     */
    fun toTeamMainActivity(context: Context)

    /**
     * 跳转至团队创建页面
     *
     * @param context  上下文
     * @param pageFrom 创建团队页面的来源
     */
    fun toTeamCreateActivity(context: Context, pageFrom: Int = -1)

    /**
     * 跳转至团队详情页
     *
     * @param context    上下文
     * @param teamId     团队id
     * @param teamName   团队名称
     * @param myUserType 用户在团队中的身份
     * @param tab 默认定位在哪一个Fragment
     */
    fun toTeamDetailActivity(
        context: Context,
        teamId: Long,
        teamName: String,
        myUserType: Int,
        tab: TeamDetailTab = TeamDetailTab.MOMENT
    )

    val teamMainRouterPath: String

    /**
     * Plain List, unlike the red-point LiveData, so reading it gives no change notifications.
     */
    val teamList: List<TeamInfo>
}
