package com.ai.marki.team.workbench.api

import android.content.Context

import androidx.fragment.app.Fragment

/**
 * Des: team workbench service
 */
interface TeamWorkbenchService {
    /**
     * 返回打卡页面 UI
     */
    fun newAttendanceFragment(teamId: Long,
                              teamName: String,
                              myUserType: Int,
                              selectDay: Int = -1): Fragment

    /**
     * 跳转到所有拍照打卡页面
     */
    fun startAttendanceListActivity(context: Context,
                                    teamId: Long,
                                    teamName: String,
                                    myUserType: Int,
                                    selectDay: Int = -1)

}
