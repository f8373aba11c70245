/*
 * Shows the signed-in user's teams in a list and sends taps to the create, search, manual and team
 * detail screens. The view model is scoped to the host activity, and its loadStatus values drive
 * applyLoadStatus, which sets the pull-to-refresh spinner, the status view and the adapter data.
 * initViews must run before bindListeners, because the listeners use the lateinit adapter and
 * status view that initViews creates. A false loginState closes the host activity.
 */
package com.ai.marki.team.main.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R
import com.ai.marki.team.main.api.TeamMainService
import com.ai.marki.team.main.ui.adapter.TeamListAdapter
import com.ai.marki.team.main.ui.widget.FixLinearLayoutManager
import com.ai.marki.webview.api.WebViewService
import com.dralavo.widget.MultiStatusView
import kotlinx.android.synthetic.main.team_fragment_team_main.*
import lib.app.core.common.base.BaseFragment
import lib.app.core.common.report.StatisticReporter
import lib.app.core.common.user.UserInfoManager
import lib.app.core.common.util.TeamInfoUtil
import tv.athena.core.axis.Axis
import ui.kit.common.toast.toastShort

class TeamMainFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and it
     * outlives this fragment's views.
     */
    val viewModel by activityViewModels<TeamMainViewModel>()

    /**
     * Does nothing when the fragment is not attached, because activity is then null.
     */
    private fun finishUnless(isLogin: Boolean) {
        if (!isLogin) {
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.team_fragment_team_main

    override fun onPrepare(savedInstanceState: Bundle?) {
    }

    override fun initViews(toolbar: Toolbar?, rootView: View?, savedInstanceState: Bundle?) {
        // Inflated with no parent and then used as the adapter's empty view, so it shows only when
        // the list has no items.
        multiStatusView = layoutInflater.inflate(R.layout.common_multi_status, null) as MultiStatusView
        // Starts in the success state so that no spinner or error shows before the first load
        // reports back.
        multiStatusView.status = 0

        // Falls back to 0 when there is no user info; the adapter keeps this id from creation, so
        // a later login does not change it.
        val userId = viewModel.getUserInfo()?.uid ?: 0L
        teamListAdapter = TeamListAdapter(userId)

        teamListAdapter.emptyView = multiStatusView
        teamRecyclerView.run {
            layoutManager = FixLinearLayoutManager(multiStatusView.context)
            adapter = teamListAdapter
        }
    }

    override fun loadData() {
        // Starts the first fetch; the result comes back through the loadStatus observer set up in
        // bindListeners.
        viewModel.loadMyTeamList()
    }

    override fun bindListeners(toolbar: Toolbar?, rootView: View?) {
        createNewTeamTv.setOnClickListener {
            TeamCreateActivity.start(it.context)
            // Each entry point reports a click under its own event id before or after opening its
            // screen.
            StatisticReporter.reportClick("10500", "key1", "2")
        }
        searchTeamTv.setOnClickListener {
            TeamSearchActivity.launch(it.context)
            StatisticReporter.reportClick("10501", "key1", "2")
        }

        manualTv.setOnClickListener {
            activity?.run {
                Axis.getService(WebViewService::class.java)
                    ?.openInternalPage(this, "https://pages.example/et/topic?pageId=5e916088bdd0e9a7b2d7076f")
            }
            StatisticReporter.reportClick("10503")
        }

        // Only the error state reacts to a tap; taps while loading or after success do nothing.
        multiStatusView.setOnClickListener {
            when (multiStatusView.status) {
                // error state: tap to retry
                2 -> {
                    viewModel.loadMyTeamList()
                }
            }
        }

        // A null item is skipped. Otherwise the team type is computed against the current uid, not
        // the id the adapter was created with, then the detail screen opens and that team's red
        // point is removed.
        teamListAdapter.setOnItemClickListener { _, view, position ->
            teamListAdapter.getItem(position)?.let { teamInfo ->
                val teamType = TeamInfoUtil.getTeamType(teamInfo, UserInfoManager.currentUid())
                StatisticReporter.reportClick("10504", "key1", teamType.toString())
                Axis.getService(TeamMainService::class.java)?.run {
                    view.context.run {
                        toTeamDetailActivity(this, teamInfo.lTeamId, teamInfo.sName, TeamInfoUtil.getTeamSource(teamInfo))
                        removeRedPoint(teamInfo.lTeamId)
                    }
                }
            }
        }

        // Pull-to-refresh runs the same load, and applyLoadStatus stops the spinner when the
        // result arrives.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadMyTeamList()
        }

        // Null values are ignored, and each other value goes to applyLoadStatus.
        viewModel.loadStatus.observe(this, Observer {
            it?.let(::applyLoadStatus)
        })
        // A null value is skipped and true does nothing, so only an explicit false closes the
        // screen.
        viewModel.loginState.observe(this, Observer {
            it?.apply {
                finishUnless(this)
            }
        })
        // When TeamMainService is not available this LiveData is null and no observer is added.
        viewModel.teamIdsWithRedPoint?.observe(this, Observer {
            teamListAdapter.setRedPointTeamIds(it)
        })
    }

    private fun applyLoadStatus(loadStatus: LoadStatus) {
        // LiveData can deliver after the fragment is detached, so the views are left alone then.
        if (!isAdded) {
            return
        }

        // status codes: 0 success, 1 and 3 loading, 2 error, 4 cancelled
        when (loadStatus.code) {
            // Codes 1 and 3 update the views the same way; loadMyTeamList sends both in a row.
            1 -> {
                swipeRefreshLayout.isRefreshing = true
                multiStatusView.status = 1
            }
            0 -> {
                hideLoading()

                swipeRefreshLayout.isRefreshing = false
                multiStatusView.status = 0

                // The payload has no declared type, so only an ArrayList is put in the list. Any
                // other value leaves the adapter's current data as it was.
                loadStatus.data?.run {
                    if (this is ArrayList<*>) {
                        setTeamList(this as ArrayList<TeamInfo>)
                    }
                }
            }
            2 -> {
                hideLoading()

                swipeRefreshLayout.isRefreshing = false
                // The reason appears twice: once in a toast and once in the status view, whose
                // error state also enables tap-to-retry.
                toastShort(loadStatus.reason)

                multiStatusView.status = 2
                multiStatusView.setErrorText(loadStatus.reason)
            }
            3 -> {
                swipeRefreshLayout.isRefreshing = true
                multiStatusView.status = 1
            }
            // Stops the spinners but leaves the status view in whatever state it was already in.
            4 -> {
                hideLoading()

                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun setTeamList(teamList: ArrayList<TeamInfo>) {
        teamListAdapter.setNewData(teamList)
    }

    /**
     * Both fields are set in initViews, and reading either one earlier throws.
     */
    private lateinit var teamListAdapter: TeamListAdapter
    private lateinit var multiStatusView: MultiStatusView

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
