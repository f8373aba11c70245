/*
 * Shows a paged list of attendance check-in records for one team and day, fed by a ViewModel
 * shared with the host activity. newInstance packs the team id, team name, user type and day into
 * arguments, and initData reads them back. initView wires the RecyclerView adapter and a status
 * view that acts as its empty, loading and error state. Queries go out through the ViewModel, and
 * its check-in LiveData feeds updateCheckIns, which replaces or appends rows based on the cursor
 * and then advances the cursor from the ViewModel's next id. A newly pushed day, or a tap on the
 * status view, resets the cursor to the first page.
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
import tv.athena.util.common.SizeUtils as DensityUtil
import com.dralavo.widget.MultiStatusView
import tv.athena.core.axis.Axis

/**
 * description: 打卡拍照
 */
class PhotoNotTakenListFragment: BaseFragment() {

    /**
     * Scoped to the activity, so every fragment of the same activity that asks for
     * AttendanceViewModel gets this same instance. First use throws if the fragment is not
     * attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity!!)[AttendanceViewModel::class.java]
    }
    private var listAdapter : AttendanceListAdapter? = null
    private var multiStatusView : MultiStatusView? = null
    /**
     * Paging position sent with each query. 0 asks for the first page, and updateCheckIns replaces
     * it with the ViewModel's next id after each non-null result.
     */
    private var cursor: Long = 0
    private var teamId : Long? = null
    private var timeDay : Int? = null
    private var teamName : String? = null
    /**
     * Starts at 3 and stays 3 when the arguments lack the key. Only a missing arguments bundle
     * leaves it null.
     */
    private var myUserType : Int? = 3

    companion object {
        /**
         * The keys written here must match the ones initData reads back.
         */
        fun newInstance(teamId: Long, teamName: String, myUserType: Int, timeDay: Int): PhotoNotTakenListFragment{
            val fragment = PhotoNotTakenListFragment()
            val bundle = Bundle()
            bundle.putLong("args_team_id", teamId)
            bundle.putString("args_team_name", teamName)
            bundle.putInt("args_my_user_type", myUserType)
            bundle.putInt("args_time_day", timeDay)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Zero or less means the first page. Only the first page shows full-screen empty and error
     * states; later pages report through the adapter's load-more footer.
     */
    fun hasCursor(): Boolean {
        return cursor > 0
    }

    private fun refreshData() {
        // Queries from the current cursor. Does nothing while team id or day is null, which after
        // initData happens only when no arguments bundle was set.
        if (teamId != null && timeDay != null) {
            viewModel.queryCheckInList(
                    cursor, teamId!!, timeDay!!)
        }
    }

    private fun loadData() {
        // Load-more path: same guard as refreshData, but it queries by type with the fixed value
        // 1.
        if (teamId != null && timeDay != null) {
            viewModel.queryCheckInListByType(
                    cursor, teamId!!, timeDay!!, 1)
        }
    }

    /**
     * Pins the empty, loading and error layouts of the status view to the top
     * with a fixed top margin.
     */
    private fun adjustStatusLayout() {
        val emptyLayout = multiStatusView!!.findViewById<LinearLayout>(R.id.empty_layout)
        val emptyLLParam = emptyLayout.layoutParams as FrameLayout.LayoutParams
        emptyLLParam.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        emptyLLParam.topMargin = DensityUtil.dp2px(110F)

        val loadingLayout = multiStatusView!!.findViewById<LinearLayout>(R.id.loading_layout)
        val loadingLLParam = loadingLayout.layoutParams as FrameLayout.LayoutParams
        loadingLLParam.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        loadingLLParam.topMargin = DensityUtil.dp2px(110F)

        val errorLayout = multiStatusView!!.findViewById<LinearLayout>(R.id.error_layout)
        val errorLLParam = errorLayout.layoutParams as FrameLayout.LayoutParams
        errorLLParam.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        errorLLParam.topMargin = DensityUtil.dp2px(110F)
    }

    override fun getLayoutResId(): Int {
        return R.layout.team_workbench_fragment_attendance_list
    }

    override fun initView(toolBar: Toolbar?, rootView: View?, savedInstanceState: Bundle?) {
        listAdapter = AttendanceListAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(context)

        // The status view serves as the list's empty view.
        multiStatusView = LayoutInflater.from(context).inflate(
                R.layout.common_multi_status,
                null) as MultiStatusView
        // Status 0 is the same value updateCheckIns sets for an empty first page; 2 is used for a
        // failed one.
        multiStatusView!!.setStatus(0)
        multiStatusView!!.setEmptyText(R.string.team_workbench_attendance_all_taken_photo)
        multiStatusView!!.setEmptyImage(R.drawable.team_workbench_attendance_empty)

        // Pin the status layouts to the top with a fixed margin
        adjustStatusLayout()

        listAdapter!!.setEmptyView(multiStatusView)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getLong and getInt give 0 for a missing key, so these stay non-null whenever arguments
        // exist.
        teamId = this.arguments?.getLong("args_team_id")
        timeDay = this.arguments?.getInt("args_time_day")
        teamName = this.arguments?.getString("args_team_name")
        myUserType = this.arguments?.getInt("args_my_user_type", 3)
    }

    override fun initListeners(toolBar: Toolbar?, rootView: View?) {
        // Observed with the activity as lifecycle owner, so updates arrive while the activity is
        // active, independent of this fragment's view.
        viewModel.getCheckInListData().observe(activity!!, Observer { list ->
            updateCheckIns(list)
        })

        // Later queries use the day pushed by the shared ViewModel instead of the one passed in
        // arguments, starting again from its first page.
        viewModel.getTimeDayData().observe(activity!!, Observer { timeDay ->
            this@PhotoNotTakenListFragment.timeDay = timeDay
            cursor = 0
        })

        listAdapter!!.setOnLoadMoreListener({
            // Runs with the cursor stored by the last updateCheckIns call.
            loadData()
        }, view?.findViewById<RecyclerView>(R.id.recyclerView))

        multiStatusView!!.setOnClickListener(View.OnClickListener {
            // Retries from the first page so the result replaces the list instead of appending to
            // it.
            cursor = 0
            refreshData()
        })

        listAdapter!!.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as CheckInInfo?
            if (item?.tUserInfo != null && teamId != null && teamName != null && myUserType != null) {
                // Without a registered TeamMomentService the click is ignored.
                val service = Axis.getService(TeamMomentService::class.java) ?: return@setOnItemClickListener
                service.startUserMomentActivity(
                    context!!,
                    StartUserMomentFrom.FROM_ATTENDANCE,
                    teamId!!,
                    teamName!!,
                    myUserType!!,
                    item.tUserInfo.lUid,
                    item.tUserInfo.sNickname,
                    item.tUserInfo.sIcon
                )
            }
        }
    }

    private fun updateCheckIns(list: ArrayList<CheckInInfo>?) {
        if (list != null) {
            if (list.isNotEmpty()) {
                // The cursor still holds the page that was just requested, so a nonzero value
                // means a later page and rows are appended. This check must come before the cursor
                // is advanced below.
                if (hasCursor()) listAdapter!!.addData(list) else listAdapter!!.setNewData(list)
            } else if (!hasCursor()) {
                multiStatusView!!.setStatus(0)
            } else {
                listAdapter!!.loadMoreComplete()
            }
            // Load-more goes on from the server's next cursor and stops once it names no further
            // page.
            cursor = viewModel.nextId(AttendanceViewModel.NOT_TAKEN)
            // Example: a first request with cursor 0 returns 20 rows and next id 57, so rows are
            // set, the cursor becomes 57 and loading stays open. The next request returns 5 rows
            // and next id 0, so rows are appended and the footer shows the end.
            if (hasCursor()) listAdapter!!.loadMoreComplete() else listAdapter!!.loadMoreEnd()
        } else {
            // A null list counts as a failed query: a full-screen error on the first page, a
            // footer failure on later pages.
            if(!hasCursor()) {
                multiStatusView!!.setStatus(2)
            } else {
                listAdapter!!.loadMoreFail()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
