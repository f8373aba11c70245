/*
 * Shows one team's paged check-in list for a single day, with data from an AttendanceViewModel
 * shared across the activity. newInstance packs team id, team name, the caller's user type and the
 * day into arguments, which initData reads back. initView builds the adapter and a status view,
 * and initListener wires observers and clicks. Loads go through the view model, and results come
 * back through its check-in LiveData to showCheckIns. That method uses the cursor field to choose
 * between replacing and appending rows, then stores the next cursor the view model reports.
 */
package com.ai.marki.team.workbench.attendance

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.api.wup.MK.CheckInInfo
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.ai.marki.team.workbench.R
import com.ai.marki.team.workbench.attendance.adapter.AttendanceListAdapter
import com.ai.marki.team.workbench.attendance.viewmodel.AttendanceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.widget.MultiStatusView
import tv.athena.util.common.SizeUtils as DensityUtil
import tv.athena.core.axis.Axis

class PhotoTakenListFragment : BaseFragment() {
    companion object {
        private const val ARGS_TEAM_ID = "args_team_id"
        private const val ARGS_TEAM_NAME = "args_team_name"
        private const val ARGS_MY_USER_TYPE = "args_my_user_type"
        private const val ARGS_TIME_DAY = "args_time_day"
        private const val INITIAL_USER_TYPE = 3

        /**
         * The arguments bundle is the only route for these values into the fragment; initData
         * copies them into fields before any load can use them.
         */
        fun newInstance(teamId: Long, teamName: String, myUserType: Int, attendanceDay: Int): PhotoTakenListFragment {
            return PhotoTakenListFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARGS_TEAM_ID, teamId)
                    putString(ARGS_TEAM_NAME, teamName)
                    putInt(ARGS_MY_USER_TYPE, myUserType)
                    putInt(ARGS_TIME_DAY, attendanceDay)
                }
            }
        }
    }

    /**
     * Scoped to the activity, so check-in results and the selected day are shared with anything
     * else that gets the view model from that activity.
     */
    private val viewModel: AttendanceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AttendanceViewModel::class.java)
    }

    private lateinit var mListAdapter: AttendanceListAdapter

    private lateinit var mMultiStatusView: MultiStatusView

    /**
     * Zero means the next result replaces the list. Any positive value comes from viewModel.nextId
     * and makes the next result append.
     */
    private var cursor: Long = 0

    private var teamName: String? = null

    private var teamId: Long? = null

    private var timeDay: Int? = null

    /**
     * Holds this default only until initData overwrites it from the arguments.
     */
    private var myUserType: Int? = INITIAL_USER_TYPE

    override fun getLayoutResId(): Int {
        return R.layout.team_workbench_fragment_attendance_list
    }

    override fun initView(toolbar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        mListAdapter = AttendanceListAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mListAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        // Inflated without a parent and used as the adapter's empty view, so it appears only when
        // the adapter holds no rows.
        mMultiStatusView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        mMultiStatusView.setStatus(0)
        mMultiStatusView.setEmptyText(R.string.team_workbench_attendance_no_taken_photo)
        mMultiStatusView.setEmptyImage(R.drawable.team_workbench_attendance_empty)
        // Runs after inflation, because it looks up child layouts inside mMultiStatusView.
        adjustStatusLayoutMargins()
        mListAdapter.setEmptyView(mMultiStatusView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When arguments exist but lack a key, getLong and getInt return 0 rather than null, so
        // teamId or timeDay is null only when there are no arguments at all.
        teamId = arguments?.getLong(ARGS_TEAM_ID)
        timeDay = arguments?.getInt(ARGS_TIME_DAY)
        teamName = arguments?.getString(ARGS_TEAM_NAME)
        myUserType = arguments?.getInt(ARGS_MY_USER_TYPE, INITIAL_USER_TYPE)
    }

    override fun initListener(toolbar: Toolbar?, contentView: View?) {
        // Observed with the fragment's view as lifecycle owner.
        viewModel.checkInListLiveData().observe(viewLifecycleOwner, Observer {
            showCheckIns(it)
        })

        // Later loads use the latest shared day, not only the day passed in the arguments, from its
        // first page.
        viewModel.timeDayLiveData().observe(viewLifecycleOwner, Observer {
            this.timeDay = it
            cursor = 0
        })

        // The adapter calls loadData when the list scrolls to its end, and the request continues
        // from the current cursor.
        mListAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener(this::loadData), requireView().findViewById<RecyclerView>(R.id.recyclerView))

        // A tap on the status view resets the cursor so the answer is treated as a first page and
        // replaces the list.
        mMultiStatusView.setOnClickListener {
            cursor = 0
            loadFirstPage()
        }

        mListAdapter.setOnItemClickListener { adapter, view, position ->
            val checkInInfo = adapter?.getItem(position) as CheckInInfo?
            val userInfo = checkInInfo?.tUserInfo
            // The user-moment screen opens only when the row has user info and all three argument
            // values are set; otherwise the click does nothing.
            if (userInfo != null && teamId != null && teamName != null && myUserType != null) {
                Axis.getService(TeamMomentService::class.java)?.startUserMomentActivity(
                    requireContext(), StartUserMomentFrom.FROM_ATTENDANCE, teamId!!, teamName!!, myUserType!!, userInfo.lUid, userInfo.sNickname, userInfo.sIcon)
            }
        }
    }

    private fun loadFirstPage() {
        if (teamId != null && timeDay != null) {
            viewModel.loadCheckIns(cursor, teamId!!, timeDay!!)
        }
    }

    private fun loadData() {
        if (teamId != null && timeDay != null) {
            viewModel.loadMoreCheckIns(cursor, teamId!!, timeDay!!, 1)
        }
    }

    /**
     * A cursor of 0 or less means the first page. Empty or failed results then go to the status
     * view, not the load-more footer.
     */
    private fun hasCursor(): Boolean {
        return cursor > 0
    }

    private fun showCheckIns(checkIns: ArrayList<CheckInInfo>?) {
        if (checkIns != null) {
            if (checkIns.isNotEmpty()) {
                // For example, with cursor 0 a batch of 20 replaces the list, and with cursor 57
                // it is appended after the existing rows.
                if (hasCursor()) mListAdapter.addData(checkIns) else mListAdapter.setNewData(checkIns)
            } else {
                if (!hasCursor()) {
                    // 更新第一次签到列表，但获取到的列表为空，重置为空状态
                    mListAdapter.setNewData(checkIns)
                    mMultiStatusView.setStatus(0)
                } else {
                    mListAdapter.loadMoreComplete()
                }
            }
            // Load-more goes on from the server's next cursor and is ended once it names no further
            // page.
            cursor = viewModel.nextId(AttendanceViewModel.TAKEN)
            // For example, if nextId returns 0, loadMoreEnd stops further paging and later results
            // count as a first page again.
            if (hasCursor()) mListAdapter.loadMoreComplete() else mListAdapter.loadMoreEnd()
        } else {
            // A null list is handled as a failed load. On the first page the status view changes;
            // on later pages only the footer reports the failure, and the cursor stays the same
            // for a retry.
            if (!hasCursor()) {
                mMultiStatusView.setStatus(2)
            } else {
                mListAdapter.loadMoreFail()
            }
        }
    }

    /**
     * Places the empty, loading and error layouts at the top centre, 110 dp down, instead of their
     * inflated position. It assumes each one's layout params are FrameLayout.LayoutParams.
     */
    private fun adjustStatusLayoutMargins() {
        mMultiStatusView.findViewById<LinearLayout>(R.id.empty_layout).apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                topMargin = DensityUtil.dp2px(110.0f)
            }
        }
        mMultiStatusView.findViewById<LinearLayout>(R.id.loading_layout).apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                topMargin = DensityUtil.dp2px(110.0f)
            }
        }
        mMultiStatusView.findViewById<LinearLayout>(R.id.error_layout).apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                topMargin = DensityUtil.dp2px(110.0f)
            }
        }
    }

    /**
     * Only delegates to the base class; the LiveData observers end on their own because they are
     * tied to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
