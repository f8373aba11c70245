/*
 * Hosts the detail moment screen. start packs team id, user name and selected day into intent
 * extras, then reports a show event. initView later reads those same extras into the
 * activity-scoped TeamDetailMomentViewModel and then adds TeamDetailMomentFragment into
 * containerFl. setupToolbar titles the toolbar with the user name.
 */
package com.ai.marki.team.moment.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.moment.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.moment.bean.MomentStatisticKey

class TeamDetailMomentActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.moment_detail_moment_activity
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(toolbar, savedInstanceState)
        // Uses the same colour value that setupToolbar gives the toolbar, so the status bar and
        // toolbar match.
        window.statusBarColor = 0xFFF5F7FB.toInt()
        setupToolbar(toolbar)
        val viewModel = ViewModelProvider(this).get(TeamDetailMomentViewModel::class.java)
        // Reads the team id under the "extra_user_id" key that start writes. A missing extra gives
        // 0, and a missing selected day also gives 0.
        viewModel.teamId = intent.getLongExtra("extra_user_id", 0)
        viewModel.selectedDay = intent.getIntExtra("extra_selected_day", 0)
        // The view model fields are filled before the fragment is added.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFl, TeamDetailMomentFragment.newInstance())
            ?.commit()
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        toolbar?.setBackgroundColor(0xFFF5F7FB.toInt())
        var userName = intent.getStringExtra("extra_user_name")
        // Falls back to the app name when the extra is missing or empty.
        if (userName.isNullOrEmpty()) {
            userName = AboutApp.appName
        }
        toolbar?.title = userName
    }

    companion object {

        fun start(context: Context, teamId: Long, userName: String, selectedDay: Int) {
            Intent(context, TeamDetailMomentActivity::class.java).apply {
                putExtra("extra_user_id", teamId)
                putExtra("extra_user_name", userName)
                putExtra("extra_selected_day", selectedDay)
                context.startActivity(this)

                // Reported on every call, right after the activity is launched.
                StatisticManager.reportShow(MomentStatisticKey.MomentDetailShow)
            }
        }

    }

}
