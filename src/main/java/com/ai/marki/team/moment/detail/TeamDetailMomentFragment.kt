/*
 * Shows one team's moments for a selected day as a paged list, with a date picker,
 * pull-to-refresh, a load-more footer, map opening and photo preview. Requests go through the
 * activity-scoped TeamDetailMomentViewModel, and responses come back through momentsLiveData into
 * handleResponse. lastMomentId carries the paging cursor between those calls. Deletion events
 * arrive separately through deletedMomentIdLiveData and mark the matching photo in place.
 */
package com.ai.marki.team.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ai.marki.common.api.wup.MK.TeamMoment
import com.ai.marki.common.api.wup.MK.UserMomentListRsp
import com.ai.marki.common.widget.CommonDataPickerView
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.bean.OnMomentPhotoListener
import com.ai.marki.team.moment.preview.TeamMomentPreviewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.widget.MultiStatusView
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.ToastUtil as ToastUtils
import com.dralavo.net.wup.converter.WupResponse
import kotlinx.android.synthetic.main.moment_detail_moment_fragment.*
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.util.Calendar
import java.util.Date

class TeamDetailMomentFragment : BaseFragment(), CommonDataPickerView.OnDataPickerViewListener,
    BaseQuickAdapter.OnItemChildClickListener, OnMomentPhotoListener, SwipeRefreshLayout.OnRefreshListener {
    override fun getLayoutResId(): Int {
        return R.layout.moment_detail_moment_fragment
    }

    /**
     * Scoped to the host activity, so this instance and its teamId and selectedDay are shared with
     * anything else using that activity's provider. selectedDay must be non-null before initData
     * runs, or initDatePicker throws, and requestMoments does nothing while teamId or selectedDay
     * is null.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(TeamDetailMomentViewModel::class.java) }
    private lateinit var multiStatusView: MultiStatusView
    private lateinit var emptyView: MultiStatusView
    private lateinit var listAdapter: TeamDetailMomentAdapter
    /**
     * Paging cursor. 0 requests the first page and makes the next response replace the list. Any
     * other value is the lNextId of the previous response, and -1 means the server reported no
     * further pages.
     */
    private var lastMomentId = 0L

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        super.initView(toolbar, view, savedInstanceState)
        initMultiStatusView()
        initRecyclerView()
        initEmptyView()
    }

    private fun initEmptyView() {
        // This is a second status view, separate from multiStatusView; the adapter shows it in
        // place of rows while its data is empty.
        emptyView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        emptyView.setStatus(0)

        listAdapter.emptyView = emptyView
    }

    private fun initMultiStatusView() {
        multiStatusView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        multiStatusView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        multiStatusContainer.addView(multiStatusView)
    }

    private fun initRecyclerView() {
        listAdapter = TeamDetailMomentAdapter()
        momentListRv.adapter = listAdapter
        momentListRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        datePickerView.setOnDataPickerViewListener(this)
        multiStatusView.setOnClickListener {
            // Status 2 is the failed state; tapping it switches to loading (1) and retries
            if (multiStatusView.getStatus() == 2) {
                multiStatusView.setStatus(1)
                loadData()
            }
        }
        refreshLayout.setOnRefreshListener(this)

        listAdapter.setOnItemChildClickListener(this)
        listAdapter.setOnLoadMoreListener({
            loadData()
        }, momentListRv)

        listAdapter.setPhotoListener(this)

        // Observers are registered last because they touch the adapter and status views created in
        // initView.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.momentsLiveData.observe(this, Observer {
            // Both the pull-to-refresh spinner and the date-change spinner are cleared on every
            // result, success or not.
            refreshLayout.isRefreshing = false
            if (it != null) {
                handleResponse(it)
            } else {
                // Null arrives when the ViewModel posts a result without data.
                multiStatusView.setStatus(2)
            }
        })

        viewModel.deletedMomentIdLiveData.observe(this, Observer {
            it?.run {
                markMomentDeleted(this)
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initDatePicker()
        multiStatusView.setStatus(1)
        loadData()

    }


    override fun onDataPickerSelected(day: Int) {
        // Picking the day already shown does nothing. A new day resets the cursor so its response
        // replaces the old day's rows.
        if (viewModel.selectedDay != day) {
            viewModel.selectedDay = day
            lastMomentId = 0L
            refreshLayout.isRefreshing = true
            loadData()
        }
    }

    override fun onRefresh() {
        lastMomentId = 0L
        loadData()
    }

    private fun loadData() {
        viewModel.requestMoments(lastMomentId)
    }

    private fun initDatePicker() {
        // selectedDay counts days since the epoch
        datePickerView.updateSelectDate(viewModel.selectedDay!!)
    }

    private fun handleResponse(it: WupResponse<UserMomentListRsp>) {
        if (it.code == 0) {
            multiStatusContainer.visibility = View.GONE
            if (it.data != null) {
                listAdapter.loadMoreComplete()
                // bindMoments must read lastMomentId before it is overwritten. For example, on a
                // first load the cursor is 0, so the rows are replaced; lNextId 57 then becomes
                // the cursor and the next load-more appends.
                bindMoments(it.data.vMomList, lastMomentId == 0L)
                lastMomentId = it.data.lNextId
                if (lastMomentId == -1L) {
                    listAdapter.loadMoreEnd()
                } else {
                    listAdapter.loadMoreComplete()
                }
            } else {
                showLoadFailed()
            }
        } else showLoadFailed()

    }

    private fun showLoadFailed() {
        // A failure after the first page only marks the footer as failed and keeps the loaded
        // rows. A first-page failure brings back the full-screen status view in its failed state.
        if (lastMomentId != 0L) {
            listAdapter.loadMoreFail()
        } else {
            multiStatusContainer.visibility = View.VISIBLE
            multiStatusView.setStatus(2)
        }
    }

    private fun bindMoments(moments: List<TeamMoment>?, isFirstPage: Boolean) {
        // A null list counts as empty, so a first page with no list clears the adapter.
        val data = moments ?: emptyList<TeamMoment>()

        if (isFirstPage) {
            listAdapter.setNewData(data)
        } else {
            listAdapter.addData(data)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (view?.id == R.id.mapContainerLl) {
            openLocationMap(position)
        }
    }

    private fun openLocationMap(position: Int) {
        val teamMoment = listAdapter.data.getOrNull(position)

        teamMoment?.run {
            val state = tLocation.iState
            // States -1 and -2 only show a toast; any other state opens the coordinates in a map
            // app.
            when (state) {
                -1 -> {
                    ToastUtils.show(R.string.moment_error_location_tip)
                }
                -2 -> {
                    ToastUtils.show(R.string.moment_location_no_permit_tip)
                }
                else -> {
                    var hasInstallApp = true
                    // The map source depends on AboutApp.isGooglePlay(). The chosen tips resource
                    // is both the toast shown when that map app is missing and, further down, the
                    // value that picks which source startMapApp receives.
                    val tips = if (AboutApp.isGooglePlay()) {
                        hasInstallApp = Axis.getService(LocationService::class.java)?.isAppInstalled(LocationFrom.GOOGLE)!!
                        R.string.moment_no_google_map
                    } else {
                        hasInstallApp = Axis.getService(LocationService::class.java)?.isAppInstalled(LocationFrom.BAIDU)!!
                        R.string.moment_no_baidu_map
                    }

                    if (hasInstallApp) {
                        Axis.getService(LocationService::class.java)?.startMapApp(
                            requireContext(),
                            tLocation.dLat,
                            tLocation.dLng,
                            (if (tips == R.string.moment_no_google_map) LocationFrom.GOOGLE else LocationFrom.BAIDU).value
                        )
                    } else {
                        ToastUtils.show(tips)
                    }
                }
            }
        }


    }

    override fun onMomentPhotoClick(parentPosition: Int, childPosition: Int) {
        val teamMoment = listAdapter.data.getOrNull(parentPosition) ?: return
        val moments = teamMoment.vMoment
        if (moments.isNullOrEmpty()) return
        val current = moments.getOrNull(childPosition)
        // Photos with a negative state, including ones markMomentDeleted has set to -1, cannot be
        // previewed.
        if (current!!.iState < 0) return
        val momentList = moments.filterTo(ArrayList()) {
            it.iState >= 0
        }

        // The index is recomputed inside the filtered list. For example, with states [0, -1, 0]
        // and childPosition 2, momentList holds two items and subIndex is 1.
        val subIndex = momentList.indexOf(moments[childPosition])
        TeamMomentPreviewActivity.start(requireContext(), viewModel.teamId ?: 0L, momentList, subIndex)


    }

    private fun markMomentDeleted(deleteMomentId: Long) {
        val listData = listAdapter.data
        var listIndex: Int? = null
        var momentIndex: Int? = null
        // The break leaves only the inner loop and scanning goes on, so if the id occurs more than
        // once, the last match is the one marked.
        for (i in 0 until listData.size) {
            val momentListItem = listData[i]
            val moments = momentListItem.vMoment
            for (j in 0 until moments.size) {
                val item = moments[j]
                if (deleteMomentId == item.lMomId) {
                    listIndex = i
                    momentIndex = j
                    break
                }
            }

        }

        if (listIndex != null && momentIndex != null) {
            val listItem = listData[listIndex]
            val moment = listItem.vMoment[momentIndex]
            // The photo is marked rather than removed, which keeps positions stable. Redrawing the
            // row lets the adapter reflect the new state, and onMomentPhotoClick will now skip it.
            moment.iState = -1
            listAdapter.notifyItemChanged(listIndex)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): TeamDetailMomentFragment {
            return TeamDetailMomentFragment()
        }
    }
}
