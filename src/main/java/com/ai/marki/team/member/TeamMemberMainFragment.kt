/*
 * Shows a team's member list with cursor-based paging, pull-to-refresh and actions for each
 * member. newInstance stores the team id, team name and the viewer's user type as arguments.
 * loadData sends the current cursor to TeamMemberViewModel, and the teamMemberListRsp observer
 * passes each response to applyListResponse, which either replaces or appends rows and then stores
 * the next cursor. Pull-to-refresh, tapping the status view and a finished phone binding all reset
 * the cursor to 0 before reloading. A dial tap stores the number, asks for CALL_PHONE and dials
 * only from the granted callback.
 */
package com.ai.marki.team.member

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ai.marki.common.api.wup.MK.TeamMemberInfo
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp
import com.ai.marki.common.base.BaseFragment
import com.ai.marki.common.dialog.PermissionDeniedDialog
import com.ai.marki.common.statistic.StatisticReporter
import com.ai.marki.common.util.PermissionUtils
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.TeamSettingService
import com.ai.marki.team.member.adapter.TeamMemberMainAdapter
import com.ai.marki.team.member.dialog.BindPhoneDialog
import com.ai.marki.team.member.viewmodel.TeamMemberViewModel
import com.ai.marki.team.member.widget.TeamMemberListHeader
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.widget.MultiStatusView
import kotlinx.android.synthetic.main.team_member_main_fragment.*
import lib.core.util.toast.ToastUtil
import tv.athena.core.axis.Axis

class TeamMemberMainFragment : BaseFragment(), TeamMemberListHeader.TeamMemberListHeaderClickListener {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the
     * ViewModel and its LiveData outlive configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(TeamMemberViewModel::class.java)
    }

    /**
     * A missing argument reads back as 0 from getLong, which loadData treats as no team and skips.
     */
    private var teamId: Long? = 0L
    private var teamName: String? = null
    /**
     * 3 is the fallback in both argument reads; any other value makes initView add the team-manage
     * menu.
     */
    private var userType: Int? = 3
    /**
     * 0 asks for the first page and a positive value asks for the page after it; -1 or below,
     * copied from lNextId, marks the end.
     */
    private var nextCursor = 0L
    private var toolbar: Toolbar? = null

    private lateinit var listAdapter: TeamMemberMainAdapter
    private lateinit var statusView: MultiStatusView
    private lateinit var listHeader: TeamMemberListHeader
    private var bindPhoneDialog: BindPhoneDialog? = null
    /**
     * Set by the dial button before the permission request, so dialPhone can read it once the
     * grant arrives.
     */
    private var phoneNumber: String? = null

    private fun requestCallPermission() {
        // The answer arrives in onPermissionsGranted or onPermissionsDenied, and only the granted
        // path dials.
        requestPermission(
            context?.resources?.getString(R.string.common_call_phone_deny_tips) ?: "",
            10087, callPermissions
        )
    }

    // A positive cursor means the current load appends a following page
    private fun hasMorePages() = nextCursor > 0

    private fun loadData() {
        val id = teamId ?: return
        if (id <= 0) {
            return
        }
        // applyListResponse later sets status 2 when a first page comes back empty or null.
        statusView.setStatus(1)
        // Nothing is returned here; the result comes back through teamMemberListRsp, which
        // initListener observes.
        viewModel.loadTeamMembers(nextCursor, id)
    }

    @SuppressLint("MissingPermission")
    private fun dialPhone() {
        if (!phoneNumber.isNullOrEmpty()) {
            // For example, phoneNumber "00123" becomes "tel:123".
            val intent = Intent(Intent.ACTION_CALL)
            // Leading zeros are stripped before dialing
            intent.data = Uri.parse(
                "tel:" + ("^0+".toRegex().replace(phoneNumber ?: "", ""))
            )
            startActivity(intent)
        }
    }

    private fun showBindPhoneDialog() {
        // Built once and reused; its callback updates the header's bind-phone prompt and reloads
        // from the first page.
        if (bindPhoneDialog == null) {
            bindPhoneDialog = BindPhoneDialog.newInstance {
                listHeader.updateBindPhoneVisibility()
                nextCursor = 0
                loadData()
            }
        }
        bindPhoneDialog?.show(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.team_member_main_fragment
    }

    override fun onPageShow() {
        StatisticReporter.reportShow("10300")
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return inflater.inflate(R.layout.common_toolbar, null, false) as? Toolbar
    }

    override fun initView(toolbar: Toolbar?, view: View?, bundle: Bundle?) {
        toolbar?.setTitle(getString(R.string.team_member_main_title))
        // Read here because the toolbar menu depends on it; initData reads the same key again with
        // the same default.
        userType = arguments?.getInt("args_my_user_type", 3)
        userType?.let {
            if (it != 3) {
                toolbar?.inflateMenu(R.menu.common_menu_team_manage)
                toolbar?.setNavigationOnClickListener {
                    activity?.finish()
                }
            }
        }
        this.toolbar = toolbar
        listAdapter = TeamMemberMainAdapter()
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // As the adapter's empty view, the status view is visible only while the list has no rows.
        statusView = LayoutInflater.from(context)
            .inflate(R.layout.common_multi_status, null) as MultiStatusView
        statusView.setStatus(0)
        listAdapter.setEmptyView(statusView)
        listHeader = TeamMemberListHeader(context)
        listHeader.setTeamMemberListHeaderClickListener(this)
        // Header taps come back through onBindPhoneClick, onInviteClick and onSearchClick below.
        listAdapter.addHeaderView(listHeader)
    }

    override fun initData(bundle: Bundle?) {
        arguments?.let {
            teamId = it.getLong("args_team_id")
            teamName = it.getString("args_team_name")
            userType = it.getInt("args_my_user_type", 3)
        }
        loadData()
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.teamManage && teamId != null) {
                if (teamId!! > 0 && teamName != null && userType != null) {
                    Axis.getService(TeamSettingService::class.java)?.run {
                        startTeamManageSettingActivity(
                            context!!,
                            teamId!!,
                            teamName!!,
                            userType!!
                        )
                    }
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
        refreshLayout.setOnRefreshListener {
            nextCursor = 0
            loadData()
        }
        // Load-more keeps the stored cursor, so it asks for the page after the last one applied.
        listAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            loadData()
        }, recyclerView)
        statusView.setOnClickListener {
            nextCursor = 0
            loadData()
        }
        // Each response is read against the cursor at delivery time: 0 means replace the rows, a
        // positive value means append them.
        viewModel.teamMemberListRsp.observe(this, Observer {
            applyListResponse(it)
        })
        listAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItem(position) as TeamMemberInfo?)?.let { item ->
                item.tBase ?: return@let
                val id = teamId ?: return@let
                val name = teamName ?: return@let
                val type = userType ?: return@let
                Axis.getService(TeamMomentService::class.java)?.run {
                    startUserMomentActivity(
                        context!!,
                        StartUserMomentFrom.FROM_ATTENDANCE,
                        id,
                        name,
                        type,
                        item.tBase.lUid,
                        item.tBase.sNickname,
                        item.tBase.sIcon
                    )
                }
            }
        }
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.dial_btn -> {
                    // An empty or missing phone shows a toast and reports a click, without asking
                    // for permission.
                    val info = adapter.getItem(position) as TeamMemberInfo?
                    if (info?.tBase?.sPhone.isNullOrEmpty()) {
                        ToastUtil.showToast(R.string.team_member_no_bind_phone_tip)
                        StatisticReporter.reportClick("10304")
                    } else {
                        phoneNumber = info?.tBase?.sPhone
                        requestCallPermission()
                        StatisticReporter.reportClick("10303")
                    }
                }
                R.id.bind_phone_tv -> {
                    showBindPhoneDialog()
                    StatisticReporter.reportClick("10305")
                }
            }
        }
    }

    private fun applyListResponse(rsp: TeamMemberListRsp?) {
        // Once the cursor holds the end marker, later responses only close load-more and add no
        // rows.
        if (nextCursor <= -1) {
            listAdapter.loadMoreEnd(true)
            return
        }
        if (rsp != null) {
            // Rows are ordered admin, then managers, then members; each null part is skipped.
            val dataList = ArrayList<TeamMemberInfo>()
            rsp.tAdmin?.let {
                dataList.add(it)
            }
            rsp.vManagers?.let {
                dataList.addAll(it)
            }
            rsp.vMembers?.let {
                dataList.addAll(it)
            }
            if (dataList.isNotEmpty()) {
                if (!hasMorePages()) {
                    listAdapter.setNewData(dataList)
                    // The count in the title is the size of this first response.
                    toolbar?.setTitle(
                        getString(
                            R.string.team_member_main_title_with_num,
                            dataList.size
                        )
                    )
                } else {
                    listAdapter.addData(dataList)
                }
                // Example: lNextId 40 keeps load-more open and the next call sends 40; lNextId -1
                // ends load-more, and later responses then stop at the end check above.
                if (rsp.lNextId <= -1) {
                    listAdapter.loadMoreEnd(true)
                } else {
                    listAdapter.loadMoreComplete()
                }
                nextCursor = rsp.lNextId
            } else {
                // An empty result sets status 2 on the first page and fails load-more on later
                // pages; the cursor is kept, so a retry asks for the same page.
                if (!hasMorePages()) {
                    statusView.setStatus(2)
                } else {
                    listAdapter.loadMoreFail()
                }
            }
        } else {
            if (!hasMorePages()) {
                statusView.setStatus(2)
            } else {
                listAdapter.loadMoreFail()
            }
        }
        // Stops the pull-to-refresh spinner on every path that gets past the end check.
        refreshLayout.isRefreshing = false
    }

    override fun onPermissionsGranted(requestCode: Int, perms: Array<out String>) {
        // Dials for any granted request code, using the number stored by the dial button.
        dialPhone()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: Array<out String>, isPermanentlyDenied: Boolean) {
        // A permanent denial can't be asked again, so the dialog offers to open app settings;
        // otherwise the same request is repeated.
        if (isPermanentlyDenied) {
            val dialog = PermissionDeniedDialog(
                activity!!, R.string.common_call_phone_deny_tips,
                dealWith = {
                    PermissionUtils.openAppSettings(activity!!)
                })
            dialog.show()
        } else {
            requestPermission(
                context?.resources?.getString(R.string.common_call_phone_deny_tips) ?: "",
                10087, callPermissions
            )
        }
    }

    override fun onBindPhoneClick() {
        showBindPhoneDialog()
    }

    override fun onInviteClick() {
        // Each value is checked before the non-null assertions below.
        if (context != null && teamId != null && teamName != null) {
            Axis.getService(TeamMomentService::class.java)?.invite(
                requireActivity(),
                teamName!!,
                teamId!!
            )
        }
    }

    override fun onSearchClick() {
        if (context != null && teamId != null && teamName != null && userType != null) {
            TeamMemberSearchActivity.start(context!!, teamId!!, teamName!!, userType!!)
        }
    }

    companion object {

        /**
         * Shared by both permission requests in this class.
         */
        val callPermissions = arrayOf(Manifest.permission.CALL_PHONE)

        fun newInstance(id: Long, teamName: String, myUserType: Int): TeamMemberMainFragment {
            val fragment = TeamMemberMainFragment()
            val bundle = Bundle()
            // These keys must match the ones read in initView and initData.
            bundle.putLong("args_team_id", id)
            bundle.putString("args_team_name", teamName)
            bundle.putInt("args_my_user_type", myUserType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
