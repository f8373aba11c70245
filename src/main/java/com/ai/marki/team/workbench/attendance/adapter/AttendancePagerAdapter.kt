/*
 * Builds the three attendance pages, one per tab, each given the same team, name, user type and
 * day. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the others
 * stop at started.
 */
package com.ai.marki.team.workbench.attendance.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ai.marki.team.workbench.attendance.PhotoAllListFragment
import com.ai.marki.team.workbench.attendance.PhotoNotTakenListFragment
import com.ai.marki.team.workbench.attendance.PhotoTakenListFragment

/**
 * The attendance pages, in the tabs' order: every member, those who took photos, those who took none.
 */
class AttendancePagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val teamId: Long,
    private val teamName: String,
    private val myUserType: Int,
    private val selectedDay: Int
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    /**
     * Position 0 is every member, 1 those who took photos, and any other position, here only 2,
     * those who took none.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> PhotoAllListFragment.newInstance(teamId, teamName, myUserType, selectedDay)
        1 -> PhotoTakenListFragment.newInstance(teamId, teamName, myUserType, selectedDay)
        else -> PhotoNotTakenListFragment.newInstance(teamId, teamName, myUserType, selectedDay)
    }
}
