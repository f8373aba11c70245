/*
 * Hosts the attendance screen for one team and day by placing a single AttendanceMainFragment that
 * receives the team id, team name, user type and selected day. start puts these four values into
 * the launch intent. initView reads them back, preferring the saved-state bundle over the intent,
 * and closes the activity if any value is unusable. onSaveInstanceState writes the same keys so a
 * recreated activity gets the values back without depending on the intent.
 */
package com.ai.marki.team.workbench

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar

class AttendanceMainActivity : BaseActivity() {

    var teamId: Long? = null
    var teamName: String? = null
    var myUserType: Int? = null
    var selectedDay: Int? = -1

    override fun getLayoutId(): Int = R.layout.team_workbench_activity_attendance_main

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return null
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        // When a saved bundle exists, its value is taken even if the key was never stored, because
        // getLong then returns 0. Without a bundle, a missing intent extra also gives 0, which the
        // check below rejects.
        teamId = savedInstanceState?.getLong(EXT_TEAM_ID)
                ?: intent.getLongExtra(EXT_TEAM_ID, 0)
        teamName = savedInstanceState?.getString(EXT_TEAM_NAME)
                ?: intent.getStringExtra(EXT_TEAM_NAME)
        // A user type absent from the intent defaults to 3, the value the fragment treats as
        // having no export.
        myUserType = savedInstanceState?.getInt(EXT_MY_USER_TYPE)
                ?: intent.getIntExtra(EXT_MY_USER_TYPE, 3)
        selectedDay = savedInstanceState?.getInt(EXT_SELECTED_DAY)
                ?: intent.getIntExtra(EXT_SELECTED_DAY, -1)

        // These local copies of the mutable properties let the null checks below smart-cast them.
        val teamId = teamId
        val teamName = teamName
        val myUserType = myUserType
        val selectedDay = selectedDay

        // A team id of 0, such as from a missing extra, or a null team name ends the activity
        // before any fragment is added.
        if (teamId == null || teamId <= 0L || selectedDay == null || teamName == null || myUserType == null) {
            finish()
            return
        }

        // The tag lookup stops a fragment that was restored after recreation from being added a
        // second time.
        if (supportFragmentManager.findFragmentByTag("frag_tag_attendance_main") == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.attendance_content_fl, AttendanceMainFragment.newInstance(teamId, teamName, myUserType, selectedDay), "frag_tag_attendance_main")
                    .commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val teamId = teamId
        val selectedDay = selectedDay
        val teamName = teamName
        val myUserType = myUserType

        // The values are written only when all four are set. Otherwise a recreated activity falls
        // back to the intent extras.
        if (teamId != null && selectedDay != null && teamName != null && myUserType != null) {
            outState.putLong(EXT_TEAM_ID, teamId)
            outState.putString(EXT_TEAM_NAME, teamName)
            outState.putInt(EXT_MY_USER_TYPE, myUserType)
            outState.putInt(EXT_SELECTED_DAY, selectedDay)
        }
    }

    companion object {

        private const val EXT_TEAM_ID = "ext_team_id"

        private const val EXT_TEAM_NAME = "ext_team_name"

        private const val EXT_MY_USER_TYPE = "ext_my_user_type"

        private const val EXT_SELECTED_DAY = "ext_selected_day"

        /**
         * These extra keys are the same ones initView reads and onSaveInstanceState writes. A
         * selectDay of -1 leaves the fragment on the date picker's own default day.
         */
        fun start(context: Context,
                  teamId: Long,
                  teamName: String,
                  myUserType: Int,
                  selectDay: Int) {
            var entry = Intent(context, AttendanceMainActivity::class.java)
            entry.putExtra(EXT_TEAM_ID, teamId)
            entry.putExtra(EXT_TEAM_NAME, teamName)
            entry.putExtra(EXT_MY_USER_TYPE, myUserType)
            entry.putExtra(EXT_SELECTED_DAY, selectDay)
            context.startActivity(entry)
        }
    }
}
