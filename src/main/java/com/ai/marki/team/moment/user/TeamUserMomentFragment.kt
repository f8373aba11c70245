/*
 * Shows one team member's moments as a paged list of day rows, with a header showing the avatar
 * and sign. Requests go through the activity-scoped TeamUserMomentViewModel with the paging cursor
 * nextId, and each response arrives on timeLineData in handleTimeLine, which replaces the list on
 * a first page and appends otherwise. Pull-to-refresh resets the cursor to 0, and the adapter's
 * load-more callback asks for the next page. Deletion events mark a moment as deleted in place.
 * Photo taps open a preview of the day's moments that are not deleted, and the more button opens
 * that day's detail screen.
 */
package com.ai.marki.team.moment.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ai.marki.common.api.wup.MK.DayPhoto
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.common.api.wup.MK.UserTimeLineRsp
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.moment.R
import com.ai.marki.team.moment.bean.OnMomentPhotoListener
import com.ai.marki.team.moment.detail.TeamDetailMomentActivity
import com.ai.marki.team.moment.preview.TeamMomentPreviewActivity
import com.ai.marki.user.api.UserService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener
import com.dralavo.widget.MultiStatusView

import com.ai.marki.common.app.BaseFragment
import com.ai.marki.imageloader.ImageLoaders
import com.dralavo.net.wup.converter.WupResponse

import kotlinx.android.synthetic.main.moment_user_moment_fragment.*

import tv.athena.core.axis.Axis

/**
 * The fragment is its own click, refresh and photo listener, so initListener passes `this`
 * everywhere.
 */
class TeamUserMomentFragment: BaseFragment(), BaseQuickAdapter.OnItemChildClickListener, OnMomentPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    companion object {

        fun newInstance(): TeamUserMomentFragment {
            return TeamUserMomentFragment()
        }
    }

    lateinit var multiStatusView:MultiStatusView
    lateinit var emptyView: MultiStatusView
    /**
     * Scoped to the activity, so any other screen in the same activity that asks for this
     * ViewModel shares its state. It is lazy, so the first access must come after the fragment is
     * attached, or requireActivity throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TeamUserMomentViewModel::class.java)
    }
    private lateinit var listAdapter: TeamUserMomentAdapter

    /**
     * Paging cursor: 0 means the next response is a first page and replaces the list, and -1 means
     * the server has no more pages.
     */
    private var nextId = 0L

    /**
     * Must run after initList, because it writes to listAdapter.emptyView.
     */
    private fun initEmptyView() {
        emptyView =
            LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        emptyView.setStatus(0)
        listAdapter.emptyView = emptyView
    }

    private fun bindHeader() {
        val teamSign = viewModel.teamSign
        val teamId = viewModel.teamId
        val teamIcon = viewModel.teamIcon

        // The edit button is shown only when the ViewModel reports that teamId is the current
        // user.
        editTv.isVisible = viewModel.isCurrentUser(teamId)
        ImageLoaders.forView(avatarIv).loadRounded(
            avatarIv,
            teamIcon,
            4f
        )

        // A null teamSign falls back to an empty string, as in openMomentDetail.
        nickNameTv.text = teamSign?.trim() ?: ""
    }

    private fun initStatusView() {
        multiStatusView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        multiStatusView.layoutParams =  ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        multiStatusContainer.addView(multiStatusView)
    }


    private fun initList() {
        listAdapter = TeamUserMomentAdapter()
        // Lets the header and the empty view show together when the list has no data.
        listAdapter.setHeaderAndEmpty(true)
        userMomentListRv.adapter = listAdapter
        userMomentListRv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
    }

    private fun observeData() {
        viewModel.timeLineData.observe(this, object : Observer<WupResponse<UserTimeLineRsp>> {
            override fun onChanged(t: WupResponse<UserTimeLineRsp>?) {
                // Every emission ends the refresh spinner, and a null response goes to status 2
                // instead of handleTimeLine.
                refreshLayout.isRefreshing = false
                t?.let(::handleTimeLine) ?: run {
                    multiStatusView.setStatus(2)
                }
            }

        })

        viewModel.deletedMomentIdData.observe(this) {
            it?.let(::markMomentDeleted)
        }

        viewModel.selfInfoChanged.observe(this) {
            // `it == true` treats a null emission as false. Only the current user's own header is
            // rebound.
            if(it == true && viewModel.isCurrentUser(viewModel.teamId)) {
                bindUserInfo()
            }
        }
    }

    private fun loadData() {
        viewModel.requestTimeLine(nextId)
    }

    private fun bindUserInfo() {

        ImageLoaders.forView(avatarIv).loadRounded(
            avatarIv,
            viewModel.currentUser.avatar, 4f
        )
        nickNameTv.text = viewModel.currentUser.nickname!!.trim()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.editTv -> {
                Axis.getService(UserService::class.java)?.toMyProfileActivity(requireContext())
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.moreTv -> {
                openMomentDetail(position)
            }
            else -> {}
        }
    }

    override fun onMomentPhotoClick(parentPosition: Int, childPosition: Int) {
        val momentList = listAdapter.data.getOrNull(parentPosition)?.vMoment
        if(momentList.isNullOrEmpty()) {
            return
        }
        if(momentList.getOrNull(childPosition)?.iState!! < 0) {
            return
        }
        // Keeps only moments with iState >= 0, so the preview never shows deleted photos.
        val realMomentList = arrayListOf<Moment>().apply {
            momentList.forEach {
                if(it.iState >= 0) {
                    add(it)
                }
            }
        }

        // Maps the tapped position into the filtered list. For example, states [0, -1, 0] with
        // childPosition 2 give index 1.
        val index = realMomentList.indexOf(momentList[childPosition])
        TeamMomentPreviewActivity.start(requireContext(), viewModel.teamId, realMomentList, index)

    }

    override fun onRefresh() {
        // Resetting the cursor makes handleTimeLine replace the list instead of appending to it.
        nextId = 0L
        loadData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.moment_user_moment_fragment
    }

    private fun markMomentDeleted(momId: Long) {
        var curDay: Int? = null
        var curIndex: Int? = null
        // Finds the day and moment indices of momId. The break leaves only the inner loop, so the
        // outer forEachIndexed goes on scanning later days.
        listAdapter.data.forEachIndexed { dayIndex, element ->
            val momentList = element.vMoment
            for (momentIndex in momentList.indices) {
                if(momId == momentList[momentIndex].lMomId) {
                    curDay = dayIndex
                    curIndex = momentIndex
                    break
                }
            }
        }
        if(curDay == null || curIndex == null) {
            return
        }
        // Changes the state in place instead of removing the moment, so the row redraws as deleted
        // and indices stay stable. notifyItemChanged gets the day index as its position.
        listAdapter.data[curDay!!].vMoment[curIndex!!].iState = -1
        listAdapter.notifyItemChanged(curDay!!)
    }

    private fun openMomentDetail(position: Int) {
        listAdapter.data.getOrNull(position)?.let { data ->
            val teamId = viewModel.teamId
            val sign = viewModel.teamSign ?: ""
            // Integer division by 3600 and then 24 turns the timestamp into whole days. For
            // example, 200000 gives 2.
            val day = data.iTimeStamp / 3600 / 24
            TeamDetailMomentActivity.start(
                requireContext(),
                teamId,
                sign,
                day
            )
        }
    }

    /**
     * The order matters: the status view and adapter must exist before the empty view is attached
     * and before initData sets a status.
     */
    override fun initView(titleBar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        super.initView(titleBar, view, savedInstanceState)
        initStatusView()
        initList()
        initEmptyView()
        bindHeader()
    }

    override fun initListener(titleBar: Toolbar?, view: View?) {
        refreshLayout.setOnRefreshListener(this)
        listAdapter.setOnItemChildClickListener(this)
        // Load-more reuses loadData, so it requests the page after the current nextId.
        listAdapter.setOnLoadMoreListener(RequestLoadMoreListener {
            loadData()
        }, userMomentListRv)
        listAdapter.setListener(this)
        editTv.setOnClickListener(this)
        observeData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Status 1 is shown before the first request, and a successful response hides the whole
        // container.
        multiStatusView.setStatus(1)

        loadData()
    }

    private fun handleTimeLine(t: WupResponse<UserTimeLineRsp>) {
        when(t.code) {
            0 -> {
                multiStatusContainer.isVisible = false
                val data = t.data
                if(data != null) {
                    listAdapter.loadMoreComplete()
                    // nextId is read before it is overwritten on the next line, so only the first
                    // page (cursor 0) replaces the data.
                    updateList(data.vDayPhoto, nextId == 0L)
                    nextId = data.lNextId
                    // -1 stops further load-more calls. Any other value becomes the cursor for the
                    // next request.
                    if(nextId == -1L) {
                        listAdapter.loadMoreEnd()
                    } else {
                        listAdapter.loadMoreComplete()
                    }
                } else {
                    // loadMoreFail applies only while paging. A first-page failure relies on
                    // status 2 alone.
                    if (nextId != 0L) listAdapter.loadMoreFail()
                    multiStatusView.setStatus(2)
                }
            }
            else -> {
                if (nextId != 0L) listAdapter.loadMoreFail()
                multiStatusView.setStatus(2)
            }
        }
    }

    private fun updateList(t: List<DayPhoto>?, refresh: Boolean) {
        // A null day list counts as empty, so a refresh with no days clears the list and the empty
        // view shows.
        val realData = t ?: listOf()
        if(refresh) {
            listAdapter.setNewData(realData)
        } else {
            listAdapter.addData(realData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
