package com.ai.marki.team.workbench.attendance.bean

import com.dralavo.widget.slidetab.CustomTabEntity

/**
 * An attendance tab: its title only, no icons.
 */
class AttendanceTabEntity(private val title: String) : CustomTabEntity {
    override fun getTabTitle(): String = title
    override fun getTabSelectedIcon(): Int = 0
    override fun getTabUnselectedIcon(): Int = 0
}
