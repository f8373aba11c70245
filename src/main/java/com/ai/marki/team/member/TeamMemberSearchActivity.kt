/*
 * Searches a team's members locally by nickname. Each text change from TeamMemberSearchLayout
 * reaches searchMembers, which filters the member list kept in MemoryCache under
 * "team_member_memory_id" with a case-insensitive substring match. Results go into a
 * TeamMemberMainAdapter whose empty view is a MultiStatusView, switched between statuses 2, 1 and
 * 0. Tapping a result asks TeamMomentService, looked up through Axis, to open that member's
 * moments, using the team extras read in initData. initListener uses mListAdapter, so initView
 * must run before it.
 */
package com.ai.marki.team.member

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ai.marki.common.api.wup.MK.TeamMemberInfo
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.member.adapter.TeamMemberMainAdapter
import com.ai.marki.team.member.widget.TeamMemberSearchLayout
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.widget.MultiStatusView

import shared.base.core.common.cache.MemoryCache
import shared.base.core.team.member.viewmodel.TeamMemberViewModel

import tv.athena.core.axis.Axis

/**
 * 团队成员搜索
 */

class TeamMemberSearchActivity : BaseActivity(), TeamMemberSearchLayout.TeamMemberSearchLayoutListener {


    /**
     * Created on first access and scoped to this activity.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this).get(TeamMemberViewModel::class.java)
    }


    companion object {

        fun start(context: Context, teamId: Long, teamName: String, myUserType: Int) {

            val intent = Intent(context, TeamMemberSearchActivity::class.java).apply {

                putExtra("ext_team_id", teamId)

                putExtra("ext_team_name", teamName)

                putExtra("ext_my_user_type", myUserType)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Filled in initData and read when a result is tapped.
     */
    var teamId: Long? = null
    var teamName: String? = null
    var myUserType: Int? = null


    override fun getLayoutResId(): Int = R.layout.team_member_search_activity


    override fun createToolbar(inflater: LayoutInflater): Toolbar? {

        return null
    }


    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mListAdapter: TeamMemberMainAdapter

    lateinit var mMultiStatusView: MultiStatusView


    override fun initView(toolbar: Toolbar?, bundle: Bundle?) {

        // 获取列表适配器
        mListAdapter = TeamMemberMainAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@TeamMemberSearchActivity.mListAdapter

            layoutManager = LinearLayoutManager(this@TeamMemberSearchActivity)
        }
        // Set as the adapter's empty view, so it shows whenever the list holds no data.
        mMultiStatusView = LayoutInflater.from(this).inflate(R.layout.team_member_search_multi_status, null) as MultiStatusView
        mListAdapter.emptyView = mMultiStatusView
        // Starts in status 2, the same status searchMembers sets for an empty query.
        mMultiStatusView.setStatus(2)

    }

    override fun initData(bundle: Bundle?) {

        // These follow the same rule as TeamMemberMainActivity: the saved bundle wins and missing
        // keys give 0. Unlike there, these values are not validated.
        teamId = bundle?.getLong("ext_team_id") ?: intent.getLongExtra("ext_team_id", 0L)

        teamName = bundle?.getString("ext_team_name") ?: intent.getStringExtra("ext_team_name")

        myUserType = bundle?.getInt("ext_my_user_type") ?: intent.getIntExtra("ext_my_user_type", 3)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        if (teamId != null && teamName != null && myUserType != null) {

            outState.putLong("ext_team_id", teamId!!)
            outState.putString("ext_team_name", teamName!!)
            outState.putInt("ext_my_user_type", myUserType!!)
        }
    }

    override fun initListener(toolbar: Toolbar?) {

        findViewById<TeamMemberSearchLayout>(R.id.search_layout).apply {
            setTeamMemberSearchLayoutListener(this@TeamMemberSearchActivity)
        }

        mListAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as TeamMemberInfo?

            val tBase = item?.tBase


            // Local copies let the null check below smart-cast the mutable properties.
            val teamId = teamId
            val teamName = teamName
            val myUserType = myUserType

            // The tap does nothing unless the member's tBase and all three team values are
            // present.
            if (tBase != null && teamId != null && teamName != null && myUserType != null) {

                val momentService = Axis.getService(TeamMomentService::class.java)

                // If Axis returns no TeamMomentService, the tap is ignored.
                momentService?.run {
                    this.startUserMomentActivity(
                        this@TeamMemberSearchActivity,
                        StartUserMomentFrom.FROM_ATTENDANCE,
                        teamId,
                        teamName,
                        myUserType,
                        tBase.lUid,
                        tBase.sNickname,
                        tBase.sIcon
                    )
                }
            }
        }

    }

    fun searchMembers(searchKey: String) {

        // An empty query clears the results and restores the initial status without reading the
        // cache.
        if (searchKey.isEmpty()) {
            mListAdapter.setNewData(null)
            mMultiStatusView.setStatus(2)
            return
        }
        // Old results are cleared and status 1 is shown before filtering.
        mListAdapter.setNewData(null)
        mMultiStatusView.setStatus(1)

        // 在搜索界面，对列表中的成员进行匹配
        val list =
            MemoryCache.get("team_member_memory_id") as ArrayList<TeamMemberInfo?>?

        val fList = list?.filter {
            // Matching ignores case, so "ann" matches "Joanna". Entries with a null member, tBase
            // or nickname never match.
            it?.tBase?.sNickname?.contains(searchKey, true) ?: false
        }

        // No match leaves the list empty, so the empty view shows status 0.
        if (fList == null || fList.isEmpty()) {
            mMultiStatusView.setStatus(0)
            return
        }

        // 展示结果
        mListAdapter.setNewData(fList)
    }

    override fun afterSearchTextChanged(string: String) {

        // Each text change reruns the whole filter over the cached list.
        searchMembers(string)
    }

    override fun onBackBtnClick() {

        finish()
    }
}
