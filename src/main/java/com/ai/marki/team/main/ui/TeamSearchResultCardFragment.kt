/*
 * Shows a found team's name, code and a four-column grid of its members. The parent pushes a team
 * in with updateTeamInfo, which renders it at once if the fragment is added or parks it in
 * pendingTeamInfo for initView. Rendering asks this fragment's own TeamSearchViewModel for
 * members. memberListStatus answers with a team id and a list, which are shown only if they match
 * currentTeamInfo. Clicks on the card or on a member tile are forwarded to the clickListener set
 * by the parent.
 */
package com.ai.marki.team.main.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.api.wup.MK.TeamMemberInfo
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.main.R
import com.ai.marki.team.main.ui.adapter.TeamSearchResultCardAdapter
import kotlinx.android.synthetic.main.team_fragment_search_result_card.*
import shared.app.base.common.fragment.BaseFragment
import shared.lib.common.util.DensityUtil
import shared.lib.widget.recyclerview.GridItemDecoration

class TeamSearchResultCardFragment : BaseFragment() {

    private val viewModel by viewModels<TeamSearchViewModel>()

    /**
     * Holds a team that arrived before the fragment was added; initView renders it.
     */
    private var pendingTeamInfo: TeamInfo? = null

    /**
     * The team currently displayed; member results for any other team id are discarded.
     */
    private var currentTeamInfo: TeamInfo? = null

    var adapter = TeamSearchResultCardAdapter()

    var clickListener : View.OnClickListener? = null

    override fun getLayoutId(): Int = R.layout.team_fragment_search_result_card

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        searchResultRecyclerView.layoutManager =
            GridLayoutManager(searchResultRecyclerView.context, 4)
        // Adds the spacing decoration only once, so recreating the view does not stack extra
        // spacing.
        if (searchResultRecyclerView.itemDecorationCount <= 0) {
            searchResultRecyclerView.addItemDecoration(
                GridItemDecoration(4, DensityUtil.dp2px(16.0f), DensityUtil.dp2px(16.0f), false)
            )
        }
        searchResultRecyclerView.adapter = adapter

        //若视图创建前数据已经到达，在此显示
        pendingTeamInfo?.let {
            showTeamInfo(it)
        }
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {

        searchResultLayout.setOnClickListener {
            clickListener?.onClick(it)
        }

        //每个队员Item的点击事件
        adapter.setOnItemClickListener { _, view, _ ->
            clickListener?.onClick(view)
        }

        //结果处理
        viewModel.memberListStatus.observe(this, Observer {
            it ?: return@Observer
            // data is expected to be a Pair of team id and member list; a null data value is
            // ignored.
            @Suppress("UNCHECKED_CAST")
            val pair =
                it.data as Pair<Long, ArrayList<TeamMemberInfo>?>? ?: return@Observer
            showMembers(pair.first, pair.second)
        })
    }

    /**
     * 显示队伍信息
     */
    private fun showTeamInfo(teamInfo: TeamInfo) {
        this.currentTeamInfo = teamInfo

        searchResultLayout.visibility = View.VISIBLE
        teamNameTv.text = teamInfo.sName
        teamCodeTv.text = getString(R.string.team_code_with_format, teamInfo.lTeamId.toString())

        viewModel.loadTeamMembers(teamInfo.lTeamId)
    }

    /**
     * 外部更新数据
     */
    fun updateTeamInfo(teamInfo: TeamInfo) {
        // Before the fragment is added, the team is kept for initView; after that, it renders
        // immediately.
        if (isAdded) {
            showTeamInfo(teamInfo)
        } else {
            pendingTeamInfo = teamInfo
        }
    }

    private fun showMembers(teamId: Long, list: ArrayList<TeamMemberInfo>?) {
        // Drops results for a team other than the one shown, such as a late reply for an earlier
        // search.
        if (null == currentTeamInfo || currentTeamInfo!!.lTeamId != teamId) {
            return
        }
        // Lists with more than 8 members are cut to the first 7 entries, so 12 members show 7,
        // while a list of 8 shows all 8.
        if (list!!.size > 8) {
            adapter.setNewData(list.subList(0, 7))
        } else {
            adapter.setNewData(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
