/*
 * Lets the user choose team members to promote to admin. The screen is launched for a result with
 * a team id, and it pages member lists from AdminViewModel into a checkbox list. The toolbar's
 * done button is enabled only while some row is checked. Pressing done sends the checked uids to
 * the view model; on success the screen returns RESULT_OK and finishes, otherwise it shows a
 * toast. The adapter and statusView are created in initToolbar, so initListener and loadData
 * depend on that running first.
 */
package com.ai.marki.team.setting.teammanage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.net.Resource
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.setting.R
import com.ai.marki.team.setting.teammanage.adapter.AddAdminListAdapter
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingInfo
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingListRsp
import com.ai.marki.team.setting.teammanage.viewmodel.AdminViewModel
import com.ai.marki.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.widget.MultiStatusView
import kotlinx.android.synthetic.main.team_setting_member_manage_list_activity.*

class AddAdminActivity : BaseActivity(), View.OnClickListener {

    companion object Launcher {

        /**
         * The caller reads the outcome in onActivityResult under requestCode, and the
         * "ext_team_id" key must match the one read in initData.
         */
        fun start(activity: Activity, teamId: Long, requestCode: Int) {
            val intent = Intent(activity, AddAdminActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val viewModel: AdminViewModel by lazy {
        ViewModelProvider(this).get(AdminViewModel::class.java)
    }

    private var teamId: Long? = null
    // Paging cursor: 0 asks for the first page, which replaces the list; a positive value appends
    // the next page; -1 means the last page has been reached.
    private var nextId = 0L
    private var doneButton: TextView? = null
    private lateinit var adapter: AddAdminListAdapter
    private lateinit var statusView: MultiStatusView

    override fun getLayoutId(): Int {
        return R.layout.team_setting_member_manage_list_activity
    }

    override fun initToolbar(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.title = getString(R.string.team_setting_add_admin_str)
        doneButton = toolbar?.addRightTextButton(R.string.common_done)
        doneButton?.setTextColor(resources.getColorStateList(R.color.team_setting_toolbar_right_text_color_selector))
        doneButton?.isEnabled = false

        adapter = AddAdminListAdapter()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter shows this view when it has no rows, and clicking it reloads from the first
        // page.
        statusView = LayoutInflater.from(this).inflate(R.layout.common_multi_status, null) as MultiStatusView
        // 0: content shown
        statusView.setStatus(0)
        statusView.setEmptyText(R.string.team_setting_no_add_member)
        adapter.setEmptyView(statusView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which loadData treats as no team, so no request is made.
        teamId = intent?.getLongExtra("ext_team_id", 0)
        nextId = 0
        loadData()
    }

    override fun initListener(toolbar: Toolbar?) {
        doneButton?.setOnClickListener(this)
        adapter.setOnLoadMoreListener({ loadData() }, recyclerView)
        statusView.setOnClickListener {
            // Resetting the cursor makes the reply replace the list rather than append to it.
            nextId = 0L
            loadData()
        }

        viewModel.memberListResult().observe(this, androidx.lifecycle.Observer { rsp -> showMembers(rsp) })
        viewModel.addAdminResult().observe(this, androidx.lifecycle.Observer { resource: Resource<*>? ->
            if (resource != null && resource.first >= 0) {
                ToastUtils.show(R.string.team_setting_successfully_add)
                setResult(android.app.Activity.RESULT_OK)
                finish()
                return@Observer
            }
            if (resource?.second?.sMsg != null) {
                ToastUtils.show(resource.second?.sMsg!!)
            } else {
                ToastUtils.show(R.string.team_setting_unsuccessfully_add)
            }
        })
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val cb = view.findViewById<CheckBox>(R.id.item_checkbox)
                val modAdminRecordData = adapter.getItem(position) as TeamMemberSettingInfo
                // The row's checkbox state is copied into the item, because addSelectedAdmins
                // reads only the item flags.
                modAdminRecordData.isChecked = cb.isChecked

                val list = adapter.data as ArrayList<TeamMemberSettingInfo>
                var isEnable = false
                // The loop stops at the first checked item, so flags [false, true, false] give
                // true, and an empty list gives false.
                for (item in list) {
                    isEnable = item.isChecked
                    if (isEnable)
                        break
                }
                doneButton?.isEnabled = isEnable
            }
        })
    }

    fun hasNextPage(): Boolean {
        return nextId > 0
    }

    private fun loadData() {
        // 1: loading
        statusView.setStatus(1)
        // With no valid team id the status stays at loading and nothing is requested.
        if (teamId != null && teamId!! > 0) {
            viewModel.loadMembers(nextId, teamId!!)
        }
    }

    fun addSelectedAdmins() {
        val teamId = teamId
        val list = adapter.data
        if (list.isEmpty() || teamId == null || teamId <= 0)
            return

        val vecUids: ArrayList<Long> = ArrayList()
        for (info: TeamMemberSettingInfo in list) {
            if (info.isChecked)
                // Every checked member must carry userBase with lUid, or this line throws.
                vecUids.add(info.userBase?.lUid!!)
        }

        if (vecUids.isNotEmpty()) {
            viewModel.addAdmins(teamId, vecUids)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            doneButton -> addSelectedAdmins()
        }
    }

    private fun showMembers(rsp: TeamMemberSettingListRsp?) {
        // Once the last page is reached, later replies only end load-more.
        if (nextId == -1L) {
            adapter.loadMoreEnd(true)
            return
        }

        val vMembers = rsp?.vMembers
        if (rsp != null && vMembers != null) {
            val list = ArrayList<TeamMemberSettingInfo>()
            list.addAll(vMembers)

            // An empty page leaves the current rows as they are.
            if (list.isNotEmpty()) {
                // nextId has not yet been updated at this point, so it still holds the cursor used
                // for this request: 0 replaces the rows, while a positive cursor such as 20
                // appends them.
                if (!hasNextPage()) {
                    adapter.setNewData(list)
                } else {
                    adapter.addData(list)
                }
            }

            if (rsp.lNextId == -1L) {
                adapter.loadMoreEnd(true)
            } else {
                adapter.loadMoreComplete()
            }

            statusView.setStatus(0)
            // The cursor advances only after the replace-or-append choice has been made.
            nextId = rsp.lNextId
        } else {
            // A null reply or a null member list is handled as a failed load.
            adapter.loadMoreFail()
            // 2: load failed
            statusView.setStatus(2)
        }
    }
}
