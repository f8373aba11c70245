/*
 * Public contract of the team moment feature: inviting, building a team fragment, opening a user's
 * moment screen, and posting, retrying or cancelling moment uploads. getPostMomentStatus reports
 * upload counts. The axis binder supplies TeamMomentServiceImpl as the implementation.
 */
package com.ai.marki.team.moment.api

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ai.marki.team.moment.api.bean.PostMomentRequest
import com.ai.marki.team.moment.api.bean.PostMomentStatus
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom

interface TeamMomentService {

    fun invite(context: Activity, teamName: String, teamId: Long): Boolean

    /**
     * 获取team的fragment
     */
    fun teamMomentFragment(teamId: Long, teamName: String, myUserType: Int): Fragment

    /**
     * 获取当前正在上传的打卡状态信息
     */
    fun getPostMomentStatus(): PostMomentStatus

    /**
     * from says which screen opened it; the team and user arguments describe the team and person
     * being shown.
     */
    fun startUserMomentActivity(
        context: Context,
        from: StartUserMomentFrom,
        teamId: Long,
        teamName: String,
        myUserType: Int,
        userId: Long,
        userName: String,
        userAvatar: String
    )

    fun postMoment(request: PostMomentRequest): Long

    /**
     * 重试失败上传的打卡
     */
    fun postMomentAgain()

    /**
     * 取消团队打卡发送任务
     */
    fun cancelPostMoment()
}
