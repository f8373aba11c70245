/*
 * Shows one user's personal calendar screen. start() launches it with the user id, name and avatar
 * as extras and reports a show statistic. initView sets the toolbar title, copies the extras into
 * the ViewModel and puts a new TeamUserMomentFragment into containerFl. Later the title is
 * refreshed when the ViewModel reports that the signed-in user's own info changed. The invite menu
 * item passes the ViewModel's teamName and startTime to TeamMainService.
 */
package com.ai.marki.team.moment.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.moment.R
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import tv.athena.core.axis.Axis

/**
 * 某一个用户的个人日历
 *
 * @see TeamUserMomentFragment
 * @see TeamUserMomentViewModel
 */
class TeamUserMomentActivity : BaseActivity() {

    /**
     * Created lazily on first access. ViewModelProvider(this) keeps the same instance for this
     * activity across configuration changes.
     */
    private val viewModel: TeamUserMomentViewModel by lazy {
        ViewModelProvider(this).get(TeamUserMomentViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.moment_user_moment_activity

    private fun setupTitle(toolbar: Toolbar?) {
        // Reads the same "extra_user_name" key that start() writes. A null or empty name falls
        // back to the app name, so start(..., userName = "") titles the page with the app name.
        val title = intent.getStringExtra("extra_user_name").let { name ->
            if (name.isNullOrEmpty()) {
                // 如果没有传入title，则默认使用App name来作为title
                AboutApp.getAppName()
            } else {
                name
            }
        }
        toolbar?.setTitle(title)
    }

    override fun initView(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        super.initView(toolbar, savedInstanceState)
        setupTitle(toolbar)
        viewModel.apply {
            // A missing id defaults to 0. The user id is stored in teamId, the name in teamSign
            // and the avatar in teamIcon, and null strings become "".
            teamId = intent.getLongExtra("extra_user_id", 0)
            teamSign = intent.getStringExtra("extra_user_name") ?: ""
            teamIcon = intent.getStringExtra("extra_user_avatar") ?: ""
        }
        // Each call replaces whatever is in containerFl with a fresh fragment instance.
        supportFragmentManager.beginTransaction()
            .replace(R.id.containerFl, TeamUserMomentFragment.newInstance())
            ?.commit()
    }

    override fun initToolbarExtras(toolbar: Toolbar?) {
        super.initToolbarExtras(toolbar)
        // 监听当前用户的个人信息是否发生变化，如果发生变化，则刷新标题
        observeUserInfo(toolbar)
    }

    private fun observeUserInfo(toolbar: Toolbar?) {
        // The observer is tied to this activity's lifecycle. Only an emitted true does anything;
        // null and false are ignored.
        viewModel.selfInfoChanged.observe(this, Observer {
            if (it != null && it == true) {
                // The title only changes when this page belongs to the signed-in user, so other
                // users' pages keep the name they were started with.
                if (viewModel.isCurrentUser(viewModel.teamId)) {
                    // 当前页面就是当前用户的个人日历展示，刷新这个个人信息
                    toolbar?.title = viewModel.currentUser.nickname
                }
            }
        })
    }

    private fun inviteMember() {
        // Both values are read from the ViewModel at click time. If the service lookup returns
        // null, the invite is silently skipped.
        val momentStartTime = viewModel.startTime
        val teamName = viewModel.teamName
        Axis.getService(TeamMainService::class.java)?.invite(this, teamName, momentStartTime)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.moment_user_invite_member, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.inviteItem -> {
                inviteMember()
            }
            else -> {
            }
        }
        // Returns true for every item, so items not matched above are also reported as handled.
        return true
    }

    companion object {

        fun start(context: Context, from: StartUserMomentFrom, userId: Long, userName: String, userAvatar: String) {
            context.startActivity(Intent(context, TeamUserMomentActivity::class.java).apply {
                putExtra("extra_user_id", userId)
                putExtra("extra_user_name", userName)
                putExtra("extra_user_avatar", userAvatar)
            })

            // The source is reported under key1 with event 10604, right after the activity start
            // is requested.
            val params = mapOf("key1" to from.value.toString())
            StatisticManager.reportShow("10604", params)
        }
    }
}
