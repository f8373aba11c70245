/*
 * Shows a team's members in a paged list and lets them be removed. initData reads the team id and
 * name from the launch intent and starts the first request. AdminViewModel publishes each page
 * through mutableMembers; its observer merges the admin, managers and members into one list and
 * advances the nextId cursor. The load-more listener and the status view's retry click both call
 * loadData. Removal results arrive separately through mutableRemoveResult and are shown as toasts.
 */
package com.ai.marki.team.setting.teammanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ai.marki.common.api.wup.MK.ModTeamMemberRsp
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.setting.R
import com.ai.marki.team.setting.teammanage.adapter.MemberManageListAdapter
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingInfo
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingListRsp
import com.ai.marki.team.setting.teammanage.viewmodel.AdminViewModel
import com.common.arch.data.model.Resource
import com.dralavo.widget.MultiStatusView

import kotlinx.android.synthetic.main.team_setting_member_manage_list_activity.*

import org.base.util.toast.ToastUtils

import tv.athena.core.axis.Axis

class MemberManageActivity : BaseActivity() {
    private lateinit var mListAdapter: MemberManageListAdapter
    private lateinit var mMultiStatusView: MultiStatusView
    /**
     * Paging cursor sent with each request: 0 asks for the first page, a positive value asks for a
     * following page, and -1 is stored once the server reports that no pages remain.
     */
    var nextId = 0L

    private val mViewModel: AdminViewModel by lazy {
        ViewModelProvider(this).get(AdminViewModel::class.java)
    }

    private var teamId: Long? = null
    private var teamName: String? = null

    companion object Launcher {
        fun launch(context: Context, teamId: Long, teamName: String) {
            context.startActivity(Intent(context, MemberManageActivity::class.java).apply {
                putExtra("ext_team_id", teamId)
                putExtra("ext_team_name", teamName)
            })
        }
    }

    override fun getLayoutId() = R.layout.team_setting_member_manage_list_activity

    /**
     * Read before the members observer updates nextId, so true means the page just received
     * follows an earlier one and must be appended rather than replace the list.
     */
    private fun hasMorePages(): Boolean {
        return nextId > 0
    }

    /**
     * Sets the status view to 1 on every call but requests only when teamId is positive, so the
     * intent default of 0 sends nothing.
     */
    private fun loadData() {
        mMultiStatusView.setStatus(1)
        val teamId = teamId
        if ((teamId ?: 0) > 0)
            mViewModel.loadMembers(nextId, teamId!!)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu_invite_member, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.inviteItem && teamId != null && teamName != null) { // 邀请新成员
            Axis.getService(TeamMomentService::class.java)?.let {
                it.invite(this, teamName!!, teamId!!)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initViews(toolbar: Toolbar?, bundle: Bundle?) {
        toolbar?.setTitle(getString(R.string.team_setting_member_manage_str))
        mListAdapter = MemberManageListAdapter()
        recyclerView.adapter = mListAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Inflated without a parent because the adapter hosts it as its empty view rather than
        // this activity's layout.
        mMultiStatusView =
            LayoutInflater.from(this).inflate(R.layout.common_multi_status, null) as MultiStatusView
        mMultiStatusView.setStatus(0)

        mListAdapter.emptyView = mMultiStatusView
    }

    override fun initData(bundle: Bundle?) {
        teamId = intent?.getLongExtra("ext_team_id", 0L)
        teamName = intent.getStringExtra("ext_team_name")
        nextId = 0L
        loadData()
    }

    override fun initListener(toolbar: Toolbar?) {
        // Each scroll-triggered load reuses the current nextId, so the next page continues from
        // where the last response left off.
        mListAdapter.setOnLoadMoreListener({
            loadData()
        }, recyclerView)
        mMultiStatusView.setOnClickListener {
            // Resetting the cursor makes the retry fetch the first page and replace the list
            // instead of appending to it.
            nextId = 0
            loadData()
        }

        mViewModel.mutableMembers.observe(this, Observer<TeamMemberSettingListRsp?> {
            // A cursor of -1 means an earlier response already ended paging, so any later emission
            // only closes load-more.
            if (nextId == -1L) {
                mListAdapter.loadMoreEnd(true)
                return@Observer
            }
            if (it == null) {
                mListAdapter.loadMoreFail()
                mMultiStatusView.setStatus(2)
                return@Observer
            }
            // Rows are ordered admin first, then managers, then members; for example, a page with
            // an admin, 2 managers and 5 members yields 8 rows.
            val listItem = mutableListOf<TeamMemberSettingInfo>()
            it.tAdmin?.let { it1 -> listItem.add(it1) }
            it.vManagers?.let { it1 -> listItem.addAll(it1) }
            it.vMembers?.let { it1 -> listItem.addAll(it1) }
            if (listItem.isNullOrEmpty()) {
                mListAdapter.loadMoreFail()
                mMultiStatusView.setStatus(2)
            } else {
                // Example: the first call sends nextId 0, its rows replace the list and it returns
                // lNextId 20; the next load sends 20 and its rows are appended; a response with
                // lNextId -1 ends load-more.
                if (!hasMorePages()) {
                    mListAdapter.setNewData(listItem)
                } else {
                    mListAdapter.addData(listItem)
                }
                if (it.lNextId == -1L) {
                    mListAdapter.loadMoreEnd(true)
                } else {
                    mListAdapter.loadMoreComplete()
                }
                nextId = it.lNextId
            }
        })

        // A non-negative code counts as success; otherwise the server's sMsg is shown when
        // present, else a generic failure text.
        mViewModel.mutableRemoveResult.observe(this, Observer<Resource<ModTeamMemberRsp>> {
            if (it != null && it.code >= 0) {
                ToastUtils.showToast(R.string.team_setting_successfully_remove)
            } else {
                val sMsg = it?.data?.sMsg
                if (sMsg != null) {
                    ToastUtils.showToast(sMsg)
                } else {
                    ToastUtils.showToast(R.string.team_setting_unsuccessfully_remove)
                }
            }
        })
        mListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.userDelete) {
                val info = mListAdapter.getItem(position) as TeamMemberSettingInfo
                // The row is dropped from the adapter right after the request is sent, without
                // waiting for mutableRemoveResult.
                mViewModel.removeMember(teamId!!, info.userBase?.lUid!!)
                mListAdapter.remove(position)
            }
        }
    }


}
