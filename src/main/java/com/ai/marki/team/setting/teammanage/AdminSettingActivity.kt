/*
 * Shows a team's admins page by page, lets the user remove one from a row, and opens an add-admin
 * screen from a footer. The team id comes in as an intent extra, and loadData asks AdminViewModel
 * for the page at nextId. Results come back through adminListLiveData into updateList, which
 * replaces or appends rows and moves nextId forward. nextId is the shared paging cursor: 0 asks
 * for a first page, a positive value appends, and -1 marks the end. Removals go through the view
 * model, and RemoveResultObserver reports their outcome.
 */
package com.ai.marki.team.setting.teammanage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.setting.R
import com.ai.marki.team.setting.teammanage.adapter.AdminSettingListAdapter
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingInfo
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingListRsp
import com.ai.marki.team.setting.teammanage.viewmodel.AdminViewModel
import com.ai.marki.team.setting.teammanage.widget.AdminSettingFooterLayout
import com.dralavo.widget.MultiStatusView
import kotlinx.android.synthetic.main.team_setting_member_manage_list_activity.*

class AdminSettingActivity : BaseActivity(), AdminSettingFooterLayout.OnFooterLayoutClickListener {

    override fun getLayoutId(): Int = R.layout.team_setting_member_manage_list_activity

    companion object {
        /**
         * The extra key written here must match the one read in initData.
         */
        fun start(context: Context, teamId: Long) {
            val intent = Intent(context, AdminSettingActivity::class.java)
            intent.putExtra("ext_team_id", teamId)
            context.startActivity(intent)
        }
    }

    // Stays null until initData runs; a missing extra reads as 0, which loadData and
    // onFooterLayoutClick both treat as no team.
    private var teamId: Long? = null

    private lateinit var mMultiStatusView: MultiStatusView

    private lateinit var mListAdapter: AdminSettingListAdapter

    // 0 makes the next response replace the list, a positive value makes it append, and -1 means
    // the last page was reached.
    private var nextId: Long = 0
    // Like mMultiStatusView, this is created in initViews and must exist before initListeners
    // attaches listeners to it.
    private lateinit var mFooterLayout: AdminSettingFooterLayout

    private val mViewModel: AdminViewModel by lazy {
        ViewModelProvider(this).get(AdminViewModel::class.java)
    }

    private fun hasMore(): Boolean {
        return nextId > 0
    }

    private fun loadData() {
        // loading
        mMultiStatusView.setStatus(1)
        // With no valid team id no request goes out, so the view stays in the loading status set
        // just above.
        if (teamId != null && teamId!! > 0) {
            mViewModel.sendRequest(nextId, teamId!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the one passed to AddAdminActivity in onFooterLayoutClick; on
        // success the cursor resets so the refreshed first page replaces the old rows.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            nextId = 0
            loadData()
        }
    }
    override fun onFooterLayoutClick() {
        if (teamId != null && teamId!! > 0) {
            AddAdminActivity.start(this, teamId!!, 100)
        }
    }

    override fun initViews(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.run { this.setTitle(this@AdminSettingActivity.getString(R.string.team_setting_admin_manage_str)) }
        mListAdapter = AdminSettingListAdapter()
        recyclerView.adapter = mListAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Inflated without a parent and used as the adapter's empty view; clicking it retries from
        // the first page.
        mMultiStatusView =
            LayoutInflater.from(this).inflate(R.layout.common_multi_status, null) as MultiStatusView
        mMultiStatusView.setStatus(0)
        mListAdapter.setEmptyView(mMultiStatusView)

        ///添加底部的自定义的View
        mFooterLayout = AdminSettingFooterLayout(this)
        mListAdapter.addFooterView(mFooterLayout)
    }

    override fun initData(savedInstanceState: Bundle?) {
        teamId = intent?.getLongExtra("ext_team_id", 0)
        nextId = 0
        loadData()
    }

    override fun initListeners(toolbar: Toolbar?) {
        mFooterLayout.setonFooterLayoutClickListener(this)
        mListAdapter.run {
            // Load-more reuses loadData, so it requests whatever page nextId currently points to.
            setOnLoadMoreListener(this@AdminSettingActivity::loadData, recyclerView)
        }
        mMultiStatusView.setOnClickListener {
            nextId = 0
            loadData()
        }
        mViewModel.adminListLiveData.observe(this, Observer { data -> updateList(data) })
        // One shared observer instance shows every removal result as a toast.
        mViewModel.removeResultLiveData.observe(this, RemoveResultObserver.instance)
        mListAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.userDelete) {
                val teamMemberSettingInfo: TeamMemberSettingInfo = mListAdapter.getItem(position) as TeamMemberSettingInfo
                mViewModel.removeAdmin(teamId!!, teamMemberSettingInfo.userBase?.lUid!!)
                // The row is dropped locally right away, without waiting for the removal result.
                mListAdapter.remove(position)
            }
        }
    }

    private fun updateList(data: TeamMemberSettingListRsp?) {
        // Once the last page has been seen, any later response only closes load-more again and
        // leaves the rows as they are.
        if (nextId == -1L) {
            mListAdapter.loadMoreEnd(true)
            return
        }
        when (data) {
            null -> {
                mListAdapter.loadMoreFail()
                // error
                mMultiStatusView.setStatus(2)
            }
            else -> {
                // The single admin goes first, followed by the managers in the order the response
                // gives them.
                val merge = mutableListOf<TeamMemberSettingInfo>().apply {
                    data.tAdmin?.run { add(this) }
                    data.vManagers?.run { addAll(this) }
                }
                when {
                    merge.isNotEmpty() -> {
                        // Example: a first page with lNextId 20 is set with setNewData and nextId
                        // becomes 20; the next load sends 20, hasMore is true so rows are
                        // appended, and if that response carries -1, load-more ends.
                        if (!hasMore()) {
                            mListAdapter.setNewData(merge)
                        } else {
                            mListAdapter.addData(merge)
                        }
                        // -1 marks the last page
                        if (data.lNextId == -1L) {
                            mListAdapter.loadMoreEnd(true)
                        } else {
                            mListAdapter.loadMoreComplete()
                        }
                        nextId = data.lNextId
                    }
                    else -> {
                        // An empty page is handled the same way as a failed request.
                        mListAdapter.loadMoreFail()
                        // error
                        mMultiStatusView.setStatus(2)
                    }
                }
            }
        }
    }
}
