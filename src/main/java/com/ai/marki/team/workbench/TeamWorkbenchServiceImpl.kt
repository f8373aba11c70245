package com.ai.marki.team.workbench

import android.content.Context
import androidx.fragment.app.Fragment
import com.ai.marki.team.workbench.api.TeamWorkbenchService
import tv.athena.annotation.ServiceRegister

/**
 * The team workbench: a day's attendance (who took photos) as a page or its own screen.
 */
@ServiceRegister(serviceInterface = TeamWorkbenchService::class)
class TeamWorkbenchServiceImpl : TeamWorkbenchService {

    override fun newAttendanceFragment(teamId: Long, teamName: String, myUserType: Int, selectDay: Int): Fragment =
        AttendanceMainFragment.newInstance(teamId, teamName, myUserType, selectDay)

    override fun startAttendanceListActivity(context: Context, teamId: Long, teamName: String, myUserType: Int, selectDay: Int) =
        AttendanceMainActivity.start(context, teamId, teamName, myUserType, selectDay)
}
