/*
 * Hosts the attendance export screen. It checks the day index and team id extras before any layout
 * is built, seeds the activity-scoped AttendanceExportViewModel, and adds
 * AttendanceExportFragment, which reads the same ViewModel instance.
 */
package com.ai.marki.team.workbench.export

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.workbench.R

class AttendanceExportActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SELECT_DAY = "extra_select_day"
        private const val EXTRA_TEAM_ID = "extra_team_id"

        fun start(context: Context, day: Int, teamId: Long) {
            val intent = Intent(context, AttendanceExportActivity::class.java)
            intent.putExtra(EXTRA_SELECT_DAY, day)
            intent.putExtra(EXTRA_TEAM_ID, teamId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.team_workbench_attendance_export_activity
    }

    override fun shouldInitLayout(): Boolean {
        val day = intent.getIntExtra(EXTRA_SELECT_DAY, 0)
        val teamId = intent.getLongExtra(EXTRA_TEAM_ID, 0)

        // Missing extras default to 0 and pass this check. Only negative values close the screen
        // before a layout is created.
        if (day < 0 || teamId < 0) {
            finish()
            return false
        }

        return super.shouldInitLayout()
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(toolbar, savedInstanceState)

        toolbar?.title = getString(R.string.team_workbench_attendance_export_title)

        val viewModel = ViewModelProvider(this).get(AttendanceExportViewModel::class.java)
        val selectDay = intent.getIntExtra(EXTRA_SELECT_DAY, 0)
        val teamId = intent.getLongExtra(EXTRA_TEAM_ID, 0)

        // A null startDay means the ViewModel is fresh. After recreation it keeps any range the
        // user already picked rather than resetting to the launch day, while the team id is
        // re-applied every time.
        if (viewModel.startDay.value == null) {
            viewModel.setStartDay(selectDay)
            viewModel.setEndDay(selectDay)
        }
        viewModel.setTeamId(teamId)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.containerFl, AttendanceExportFragment.create())
                .commit()
        }
    }

}
