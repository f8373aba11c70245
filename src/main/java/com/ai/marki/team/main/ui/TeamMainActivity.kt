/*
 * Entry screen for the user's teams: it makes sure the user is logged in, loads the team list
 * through TeamMainViewModel and shows either an empty-state fragment or the team list fragment.
 * Every load-status change calls showHomeFragment, which reports a show event and, when it swaps
 * fragments, refreshes the options menu so the feedback item appears only when teams exist.
 */
package com.ai.marki.team.main.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.team.main.R
import com.ai.marki.user.api.UserService
import com.alibaba.android.arouter.facade.annotation.Route
import shared.common.base.core.statistic.StatisticReporter
import shared.common.base.core.user.UserInfoManager
import tv.athena.core.axis.Axis

@Route(path = "/team_main/main")
class TeamMainActivity : BaseActivity() {

    private val viewModel: TeamMainViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TeamMainActivity::class.java)
            // CLEAR_TOP finishes activities above an existing instance in the task instead of
            // stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    private fun getLoginTypeCode(): String {
        // Falls back to "99" when the user service or its last login type is missing.
        return Axis.getService(UserService::class.java)?.lastLoginType?.value?.toString() ?: "99"
    }

    private fun showHomeFragment() {
        val (fragmentSimpleName, statusCode) = if (viewModel.isTeamListEmpty()) {
            "NoTeamFragment" to "1"
        } else {
            "TeamMainFragment" to "2"
        }

        StatisticReporter.reporter.reportShow("10413",
            mapOf(
                "key1" to statusCode,
                "key2" to getLoginTypeCode()
            )
        )

        // Fragments are tagged with their class name, so a repeat status for the same case finds
        // the existing one and only the show event is reported.
        var fragment = supportFragmentManager.findFragmentByTag(fragmentSimpleName)

        if (fragment == null) {
            fragment = if (statusCode == "1") {
                NoTeamFragment()
            } else {
                TeamMainFragment()
            }

            // replace swaps out the other home fragment, e.g. NoTeamFragment gives way to
            // TeamMainFragment once the list becomes non-empty.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainerView, fragment, fragmentSimpleName)
                .commit()

            /**
             * 调用invalidateOptionsMenu，就可调用该方法的onCreateOptionsMenu方法
             */
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.team_menu_team_main, menu)

        menu?.findItem(R.id.menu_item_feedback)?.let {
            // Hidden while the team list is empty.
            it.isVisible = !viewModel.isTeamListEmpty()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_item_profile -> {
                Axis.getService(UserService::class.java)?.toMyProfileActivity(this)
                StatisticReporter.reporter.reportClick(
                    "10502",
                    "key1",
                    if (viewModel.isTeamListEmpty()) "1" else "2"
                )
            }
            R.id.menu_item_feedback -> {
                Axis.getService(FeedbackService::class.java)?.toFeedback(this)
            }
        }
        // Returns the superclass result, so handled items still pass through the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun getLayoutId(): Int = R.layout.team_activity_team_main

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.team_my_team)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A logged-out user closes this screen instead of being shown an empty team page.
        viewModel.getLoginState().observe(this, Observer {
            if (UserInfoManager.instance.isLogin()) {
                viewModel.loadMyTeamList()
            } else {
                finish()
            }
        })

        viewModel.getLoadStatus().observe(this, Observer {
            showHomeFragment()
        })

        // Logged-in users load at once; otherwise loginThenFill is called and the login-state
        // observer above decides whether to load or finish.
        if (viewModel.isLogin()) {
            viewModel.loadMyTeamList()
        } else {
            viewModel.loginThenFill(this)
        }
    }
}
