/*
 * Shows a team's photo check-ins for one day as a paged list, fed by an AttendanceViewModel shared
 * at activity scope. Requests carry the current pageCursor. Results return through the
 * checkInInfoList observer into showList, which replaces or appends and then advances the cursor
 * from nextId. A day change from timeDayLiveData only resets the cursor, so the next request
 * starts over. Tapping a row opens that user's moments.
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

import com.ai.marki.common.api.wup.MK.CheckInInfo
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.ai.marki.team.workbench.R
import com.ai.marki.team.workbench.attendance.adapter.AttendanceListAdapter
import com.dralavo.widget.MultiStatusView

import com.ai.marki.common.app.BaseFragment
import com.ai.marki.team.workbench.attendance.viewmodel.AttendanceViewModel
import tv.athena.util.common.SizeUtils as DensityUtil

import kotlinx.android.synthetic.main.team_workbench_fragment_attendance_list.*

import tv.athena.core.axis.Axis

class PhotoAllListFragment : BaseFragment() {

    /**
     * Null until initData runs; requestList and loadData send nothing while teamId or timeDay is
     * null.
     */
    private var teamId: Long? = null
    private var teamName: String? = null
    private var timeDay: Int? = null

    /**
     * Stays 3 when the arguments lack the key, but becomes null when there is no arguments bundle.
     */
    private var myUserType: Int? = 3

    /**
     * The server's cursor for the next page, 0 or less when a first page comes next; isPaging()
     * and showList() read it to tell a first-page result from a later page.
     */
    private var pageCursor: Long = 0

    fun isPaging(): Boolean {
        return pageCursor > 0
    }

    fun requestList() {
        if (teamId != null && timeDay != null) {
            mViewModel.loadCheckInList(pageCursor, teamId!!, timeDay!!)
        }
    }

    /**
     * Load-more callback: the same request as requestList plus a trailing argument 1.
     */
    fun loadData() {
        if (teamId != null && timeDay != null) {
            mViewModel.loadCheckInList(pageCursor, teamId!!, timeDay!!, 1);
        }
    }

    /**
     * 将空、加载、错误视图置于顶部，距顶 110dp
     */
    private fun adjustStatusLayouts() {
        // The casts assume each layout has a FrameLayout parent inside common_multi_status; a
        // missing id makes the access fail.
        val root = mMultiStatusView

        val emptyLL = root.findViewById<LinearLayout>(R.id.empty_layout)
        val emptyLp = emptyLL.layoutParams as FrameLayout.LayoutParams
        emptyLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        emptyLp.topMargin = DensityUtil.dp2px(110.0f)

        val loadingLL = root.findViewById<LinearLayout>(R.id.loading_layout)
        val loadingLp = loadingLL.layoutParams as FrameLayout.LayoutParams
        loadingLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        loadingLp.topMargin = DensityUtil.dp2px(110.0f)

        val errorLL = root.findViewById<LinearLayout>(R.id.error_layout)
        val errorLp = errorLL.layoutParams as FrameLayout.LayoutParams
        errorLp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        errorLp.topMargin = DensityUtil.dp2px(110.0f)
    }

    override fun getLayoutResId(): Int {
        return R.layout.team_workbench_fragment_attendance_list
    }

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        mListAdapter = AttendanceListAdapter()
        recyclerView.adapter = mListAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Inflated without a parent so the adapter can host it as its empty view.
        mMultiStatusView = LayoutInflater.from(context).inflate(R.layout.common_multi_status, null) as MultiStatusView
        mMultiStatusView.setStatus(1)
        mMultiStatusView.setEmptyText(R.string.team_workbench_attendance_no_taken_photo)
        mMultiStatusView.setEmptyImage(R.drawable.team_workbench_attendance_empty)
        adjustStatusLayouts()

        mListAdapter.setEmptyView(mMultiStatusView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Keys must match newInstance; getInt yields 0 for a missing day.
        teamId = arguments?.getLong("args_team_id")
        timeDay = arguments?.getInt("args_time_day")
        teamName = arguments?.getString("args_team_name")
        myUserType = arguments?.getInt("args_my_user_type", 3)
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        // Observers are bound to the activity's lifecycle, not this view's. initListener needs
        // initView to run first because it uses the lateinit adapter and status view.
        mViewModel.checkInInfoList.observe(activity!!, Observer {
            showList(it)
        })
        mViewModel.timeDayLiveData.observe(activity!!, Observer {
            // Sends no request; the next requestList or loadData starts from the first page of the
            // new day.
            timeDay = it
            pageCursor = 0
        })

        mListAdapter.setOnLoadMoreListener(::loadData, recyclerView)

        mMultiStatusView.setOnClickListener {
            // Retries from the first page.
            pageCursor = 0
            requestList()
        }

        mListAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CheckInInfo?
            if (item?.tUserInfo != null && teamId != null && teamName != null && myUserType != null) {
                // A null service lookup makes the tap do nothing.
                Axis.getService(TeamMomentService::class.java)?.apply {
                    startUserMomentActivity(
                        context = context!!,
                        from = StartUserMomentFrom.FROM_ATTENDANCE,
                        teamId = teamId!!,
                        teamName = teamName!!,
                        myUserType = myUserType!!,
                        userId = item.tUserInfo.lUid,
                        userName = item.tUserInfo.sNickname,
                        userAvatar = item.tUserInfo.sIcon
                    )
                }
            }
        }
    }

    fun showList(data: ArrayList<CheckInInfo>?) {
        if (data != null) {
            if (data.isNotEmpty()) {
                // isPaging still reflects the cursor that produced this batch, since pageCursor
                // changes only below: 0 replaces the list, and a positive value appends.
                if (isPaging()) mListAdapter.addData(data) else mListAdapter.setNewData(data)
            } else {
                if (!isPaging()) {
                    // An empty first page switches the status view to status 0.
                    mMultiStatusView.setStatus(0)
                } else { //如果已经有数据
                    mListAdapter.loadMoreComplete()
                }
            }

            // Load-more goes on from the server's next cursor and stops once it names no further
            // page.
            pageCursor = mViewModel.nextId(AttendanceViewModel.ALL)
            // Example: nextId 57 sets pageCursor to 57 and keeps load-more open; nextId 0 calls
            // loadMoreEnd and makes the next request a first page.
            if (isPaging()) mListAdapter.loadMoreComplete() else mListAdapter.loadMoreEnd()
        } else {
            // A null list counts as failure: status 2 before any page, loadMoreFail afterwards.
            if (!isPaging()) {
                mMultiStatusView.setStatus(2)
            } else { //如果已经有数据
                mListAdapter.loadMoreFail()
            }
        }
    }

    private lateinit var mListAdapter: AttendanceListAdapter
    private lateinit var mMultiStatusView: MultiStatusView
    private val mViewModel by lazy {
        // Activity-scoped, so sibling fragments share this view model; first access needs the
        // fragment attached.
        ViewModelProvider(activity!!).get(AttendanceViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Writes the keys initData reads; renaming a key on one side only leaves that field at its
         * fallback.
         */
        fun newInstance(teamId: Long, teamName: String, myUserType: Int, timeDay: Int): PhotoAllListFragment {
            val fragment = PhotoAllListFragment()
            val bundle = Bundle()
            bundle.putLong("args_team_id", teamId)
            bundle.putString("args_team_name", teamName)
            bundle.putInt("args_my_user_type", myUserType)
            bundle.putInt("args_time_day", timeDay)
            fragment.arguments = bundle
            return fragment
        }
    }


}
