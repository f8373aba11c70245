/*
 * Shows a team's moment feed for one selected day as a paged list, with a header of team figures,
 * a date picker, pull-to-refresh, load-more and a retry status view. Every load goes through
 * loadData, which asks the view model for the page after nextId on the current day; the result
 * comes back through the teamMomentList LiveData into handleListResult, which either replaces or
 * appends the list and then stores the next cursor. nextId and day are the shared state: changing
 * the day or refreshing resets nextId to 0 so the next result replaces the list and header. A
 * second LiveData of deleted ids marks matching moments in place, and taps on list items open
 * user, detail, preview, map or attendance screens.
 */
package com.ai.marki.team.moment.moment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.common.api.wup.MK.TeamMoment
import com.ai.marki.common.api.wup.MK.TeamMomentListRsp
import com.ai.marki.common.api.wup.MK.TeamStaticInfo
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.widget.CommonDataPickerView
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationPlatform
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.ai.marki.team.moment.bean.OnMomentPhotoListener
import com.ai.marki.team.moment.bean.moment
import com.ai.marki.team.moment.detail.TeamDetailMomentActivity
import com.ai.marki.team.moment.preview.TeamMomentPreviewActivity
import com.ai.marki.team.moment.user.TeamUserMomentActivity
import com.ai.marki.team.workbench.api.TeamWorkbenchService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.arch.repository.DataFrom
import com.dralavo.widget.MultiStatusView
import app.core.shared.common.base.BaseFragment
import app.core.shared.common.base.DeviceChecker
import app.core.shared.common.statistic.StatisticEvent
import app.core.shared.common.statistic.StatisticReporter
import app.arch.data.resource.Resource
import java.util.Calendar
import lib.util.common.display.DisplayUtils
import lib.util.common.toast.ToastUtils
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.SizeUtils

class TeamMomentFragment : BaseFragment(), View.OnClickListener,
    CommonDataPickerView.OnDataPickerViewListener,
    BaseQuickAdapter.OnItemChildClickListener, OnMomentPhotoListener,
    SwipeRefreshLayout.OnRefreshListener, OnTeamMomentHeaderListener {

    companion object {
        fun newInstance() = TeamMomentFragment()
    }

    /**
     * Created on first access and scoped to this fragment, so the same view model survives while
     * the fragment lives.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(TeamMomentViewModel::class.java) }
    /**
     * Assigned in initMultiStatusView; any code that reads it, such as the retry listener or
     * initData, must run after that.
     */
    private lateinit var multiStatusView: MultiStatusView

    private lateinit var momentHeader: TeamMomentHeader
    private lateinit var listAdapter: TeamMomentAdapter

    /**
     * Paging cursor: 0 requests the first page and makes the result replace the list, -1 means the
     * server reported no further pages, and any other value is sent as-is to fetch the following
     * page.
     */
    private var nextId = 0L
    /**
     * Day index passed to loadMoments and to the attendance and detail screens; initData sets it
     * to today and the date picker changes it.
     */
    private var day = 0

    override fun getLayoutId() = R.layout.moment_main_fragment

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return inflater.inflate(R.layout.common_toolbar, null) as? Toolbar
    }

    override fun initView(toolbar: Toolbar?, root: View?, savedInstanceState: Bundle?) {
        setupToolbar(toolbar)
        initList()
        initMultiStatusView()
        adjustEmptyViewMargin()
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        toolbar?.inflateMenu(R.menu.common_menu_invite_member)
        toolbar?.setBackgroundColor(0xFFF5F7FB.toInt())
        toolbar?.title = viewModel.teamName
    }

    private fun adjustEmptyViewMargin() {
        // Worked example: on a 1080 px wide screen at density 3, width is 1080 - 120 = 960, and
        // the margin is 960 * 0.5 / 2 + 51 = 291 px.
        val width = DisplayUtils.getScreenWidth() - SizeUtils.dp2px(40f)
        // top margin derived from the screen width without the side paddings
        val spacing = width * 0.5 / 2 + SizeUtils.dp2px(17f)
        val emptyView = requireView().findViewById<View>(R.id.emptyView)
        val layoutParams = emptyView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = spacing.toInt()
    }

    private fun initMultiStatusView() {
        // Inflated without a parent, so match-parent params are set by hand before it is added to
        // the container.
        multiStatusView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        multiStatusView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        requireView().findViewById<FrameLayout>(R.id.multiStatusContainer).addView(multiStatusView)
    }

    private fun initList() {
        listAdapter = TeamMomentAdapter()
        // Keeps the team header shown above the adapter's empty view instead of the empty view
        // replacing it.
        listAdapter.setHeaderAndEmpty(true)
        momentHeader = TeamMomentHeader(requireContext())
        listAdapter.setHeaderView(momentHeader)
        requireView().findViewById<RecyclerView>(R.id.momentListRv).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this@TeamMomentFragment.context, RecyclerView.VERTICAL, false)
        }
    }

    override fun initListeners(toolbar: Toolbar?, root: View?) {
        requireView().findViewById<CommonDataPickerView>(R.id.datPickerView).setOnDataPickerViewListener(this)
        toolbar?.setOnMenuItemClickListener {
            if (it.itemId == R.id.inviteItem) {
                inviteMember()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
        multiStatusView.setOnClickListener {
            // Retry only applies in status 2, the state this fragment sets after a failed load; it
            // switches to 1 before reloading, as initData does for the first load.
            if (multiStatusView.status == 2) {
                multiStatusView.status = 1
                loadData()
            }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(this)

        listAdapter.onItemChildClickListener = this
        // The adapter calls this when the list scrolls to its end; loadData then uses the nextId
        // stored by the last result, so the new page is appended.
        listAdapter.setOnLoadMoreListener({
            loadData()
        }, requireView().findViewById(R.id.momentListRv))
        listAdapter.onMomentPhotoListener = this
        requireView().findViewById<TextView>(R.id.emptyInviteBtn).setOnClickListener(this)

        observeData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.emptyInviteBtn -> {
                inviteMember()
            }
        }
    }

    private fun observeData() {
        viewModel.teamMomentList.observe(this, androidx.lifecycle.Observer {
            // The refresh spinner is cleared on every emission, whether the result succeeded,
            // failed or was null.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            it?.let { resource ->
                synchronized(this) {
                    handleListResult(resource)
                }
            } ?: run {
                // A null resource is treated like a failure and shows the same status 2 view.
                multiStatusView.status = 2
            }
        })
        viewModel.deletedMomentIds.observe(this, Observer {
            // Null ids are ignored.
            markMomentDeleted(it ?: return@Observer)
        })
    }

    /**
     * Sets iState to -1 on the moment with this id, so it still shows in the list but is left out
     * of photo previews.
     */
    private fun markMomentDeleted(momentId: Long) {
        val data = listAdapter.data
        var position1: Int? = null
        var position2: Int? = null
        for (position in data.indices) {
            val item = data[position]
            val momentList = item.vMoment
            for (p in momentList.indices) {
                if (momentId == momentList[p].lMomId) {
                    position1 = position
                    position2 = p
                    break
                }
            }
        }
        if (position1 != null && position2 != null) {
            data[position1].vMoment[position2].iState = -1
            // The adapter has a header view at position 0, so data index n sits at adapter
            // position n + 1.
            listAdapter.notifyItemChanged(position1 + 1)
        }
    }

    override fun onDataPickerSelected(day: Int) {
        // Picking the day already shown does nothing; a new day resets the cursor so the result
        // replaces the list and header instead of appending.
        if (this.day != day) {
            this.day = day
            nextId = 0
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
            loadData()
        }
        listAdapter.onItemClickListener
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.nickNameTv, R.id.avatarIv -> {
                openUserMoments(position)
            }
            R.id.mapContainerLl -> {
                openLocation(position)
            }
            R.id.photoShotInfoLl -> {
                openDetailMoment(position)
            }
        }
    }

    /**
     * Opens the preview for the tapped photo, showing only the moments in that item that are not
     * marked deleted.
     */
    override fun onMomentPhotoClick(parentPosition: Int, childPosition: Int) {
        val data = listAdapter.data
        val item = data.getOrNull(parentPosition) ?: return
        val momentList = item.vMoment
        if (momentList.isNullOrEmpty()) {
            return
        }
        val clickMoment = momentList.getOrNull(childPosition)!!
        // A tap on a deleted moment does nothing.
        if (clickMoment.iState < 0) {
            return
        }
        val previewMomentList = ArrayList<Moment>()
        momentList.forEach {
            // 已删除状态不加入预览列表
            if (it.iState >= 0) {
                previewMomentList.add(it)
            }
        }
        // 处理点击预览moment所在预览列表中的位置
        val previewPosition = previewMomentList.indexOf(momentList[childPosition])
        // 获取点击moment所有者id
        val momId = data[parentPosition].tUserInfo.lUid
        TeamMomentPreviewActivity.start(requireContext(), momId, previewMomentList, previewPosition)
    }

    /**
     * Opens the attendance list for the current team and day; it differs from onNoPhotographClick
     * only in the click code it reports.
     */
    override fun onPhotographClick() {
        val teamId = viewModel.teamId
        val teamWorkbenchService = Axis.getService(TeamWorkbenchService::class.java)
        teamWorkbenchService?.startAttendanceListActivity(requireContext(), teamId, viewModel.teamName, viewModel.mode, day)
        StatisticEvent.moment
        StatisticReporter.reportClick("10601")
    }

    override fun onNoPhotographClick() {
        val teamId = viewModel.teamId
        val teamWorkbenchService = Axis.getService(TeamWorkbenchService::class.java)
        teamWorkbenchService?.startAttendanceListActivity(requireContext(), teamId, viewModel.teamName, viewModel.mode, day)
        StatisticEvent.moment
        StatisticReporter.reportClick("10600")
    }

    override fun onRefresh() {
        nextId = 0
        loadData()
    }

    private fun inviteMember() {
        val teamId = viewModel.teamId
        val teamName = viewModel.teamName
        Axis.getService(TeamMomentService::class.java)?.invite(requireActivity(), teamName, teamId)
    }

    private fun openUserMoments(position: Int) {
        val data: List<TeamMoment> = listAdapter.data
        val item: TeamMoment? = data.getOrNull(position)
        if (item != null) {
            val uid: Long = item.tUserInfo.lUid
            val nickName: String = item.tUserInfo.sNickname
            val sIcon: String = item.tUserInfo.sIcon
            TeamUserMomentActivity.start(requireContext(), StartUserMomentFrom.FROM_MOMENT, uid, nickName, sIcon)
        }
    }

    /**
     * A location iState of -1 or -2 shows a toast instead of opening a map; otherwise the map app
     * depends on region, Google overseas and Baidu elsewhere, and a toast is shown when that app
     * is not installed.
     */
    private fun openLocation(position: Int) {
        val data = listAdapter.data
        val item = data.getOrNull(position)
        if (item != null) {
            val locationInfo = item.tLocation
            val state = locationInfo.iState
            if (state == -1) {
                ToastUtils.show(R.string.moment_error_location_tip)
            } else if (state == -2) {
                ToastUtils.show(R.string.moment_location_no_permit_tip)
            } else {
                val isAppInstalled: Boolean
                val string: Int
                if (DeviceChecker.isOverseas(RuntimeInfo.sApplicationContext)) {
                    isAppInstalled = Axis.getService(LocationService::class.java)?.isAppInstalled(LocationPlatform.GOOGLE) ?: throw NullPointerException()
                    string = R.string.moment_no_google_map
                } else {
                    isAppInstalled = Axis.getService(LocationService::class.java)?.isAppInstalled(LocationPlatform.BAIDU) ?: throw NullPointerException()
                    string = R.string.moment_no_baidu_map
                }
                if (isAppInstalled) {
                    Axis.getService(LocationService::class.java)?.startMapApp(requireContext(), locationInfo.dLat, locationInfo.dLng)
                } else {
                    ToastUtils.show(string)
                }
            }
        }
        // The click is reported on every path, including when no item exists at the position.
        StatisticEvent.moment
        StatisticReporter.reportClick("10602")
    }

    private fun openDetailMoment(position: Int) {
        val data = listAdapter.data
        val item = data.getOrNull(position) ?: return
        val uid = item.tUserInfo.lUid
        val nickName = item.tUserInfo.sNickname
        TeamDetailMomentActivity.start(requireContext(), uid, nickName, day)
    }

    /**
     * Sets the header data and registers this fragment for header taps; handleListResult only
     * calls it for first-page results.
     */
    private fun updateHeader(staticInfo: TeamStaticInfo) {
        momentHeader.teamStaticInfo = staticInfo
        momentHeader.onTeamMomentHeaderListener = this
    }

    private fun updateList(moments: List<TeamMoment>?, isForceUpdate: Boolean) {
        // A null list becomes empty, so a forced update with no moments clears the list.
        val list = moments.orEmpty()
        if (isForceUpdate) {
            listAdapter.setNewData(list)
        } else {
            listAdapter.addData(list)
        }
    }

    private fun loadData() {
        viewModel.loadMoments(nextId, day)
    }

    /**
     * Handles one load result: errors show the retry view; data either replaces the list and
     * header (nextId 0) or is appended, and then the cursor moves on.
     */
    private fun handleListResult(it: Resource<TeamMomentListRsp>) {
        if (it.error != null) {
            listAdapter.loadMoreFail()
            multiStatusView.status = 2
            return
        }

        // Any successful result hides the full-screen status container, even when the response
        // body is null.
        requireView().findViewById<FrameLayout>(R.id.multiStatusContainer).isVisible = false
        val rsp = it.data

        if (rsp != null) {
            // Once the last page has been reached, late results are dropped so the list is not
            // appended twice.
            if (nextId == -1L) {
                return
            }
            if (nextId == 0L && rsp.tStaticInfo != null) {
                updateHeader(rsp.tStaticInfo)
            }
            updateList(rsp.vMoments, nextId == 0L)
            // The empty view follows the adapter's whole list, not only this page.
            requireView().findViewById<View>(R.id.emptyView).isVisible = listAdapter.data.isEmpty()
            // if result from cache, discard the next id
            if (it.dataFrom != DataFrom.Cache) {
                // Example: the first page arrives with nextId 0 and lNextId 123, so the list is
                // replaced and nextId becomes 123; load-more then requests page 123 and appends
                // it. A cached result leaves nextId at 0, so the network result that follows
                // replaces the list again instead of appending.
                nextId = rsp.lNextId
            }
            if (nextId == -1L) {
                // Tells the adapter that no further pages exist, which stops load-more; otherwise
                // it may fire again.
                listAdapter.loadMoreEnd()
            } else {
                listAdapter.loadMoreComplete()
            }
        } else {
            listAdapter.loadMoreFail()
            multiStatusView.status = 2
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // days since the epoch, shifted by the app's time offset in seconds
        day = ((Calendar.getInstance().time.time + AboutApp.getTimeOffsetSeconds() * 1_000L) / 86_400_000L).toInt()
        // Example: a time plus offset of 19,000 × 86,400,000 ms gives day 19000. Status 1 is shown
        // while this first load runs.
        multiStatusView.status = 1
        loadData()
    }
}
