/*
 * Shows one team's attendance for a chosen day as three tabs (all, photo taken, not taken) over a
 * ViewPager, with the counts supplied by an activity-scoped AttendanceViewModel. initData reads
 * the arguments, syncs the date picker, builds the pager and the tab titles, and starts the first
 * fetch. initListener wires the picker, the rules menu, pull-to-refresh, export and three count
 * observers. Every fetch goes through loadAttendance, and the observers rewrite tabEntities by
 * index before handing the list back to the tab layout.
 */
package com.ai.marki.team.workbench

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.ai.marki.common.widget.CommonDataPickerView
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.workbench.attendance.bean.AttendanceTabEntity
import com.ai.marki.team.workbench.export.AttendanceExportActivity
import com.dralavo.widget.slidetab.CustomTabEntity
import com.dralavo.widget.slidetab.OnTabSelectListener
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticReporter
import com.ai.marki.common.widget.StringResConfirmDialog
import com.ai.marki.team.workbench.attendance.adapter.AttendancePagerAdapter
import com.ai.marki.team.workbench.attendance.viewmodel.AttendanceViewModel
import kotlinx.android.synthetic.main.team_workbench_fragment_attendance_main.*

class AttendanceMainFragment : BaseFragment(), CommonDataPickerView.OnDataPickerViewListener {

    private var teamId: Long? = null
    // This starts from the argument, is then replaced by the picker's current day in initData, and
    // changes again on each new pick.
    private var selectedDay: Int? = null
    // It is passed unchanged as the first argument of every fetch, and this class never changes it
    // from 0.
    var viewerId = 0L
    var teamName: String? = null
    var myUserType: Int? = 3

    // This holds the tab titles in a fixed order: index 0 is all, 1 is taken and 2 is not taken.
    // The count observers depend on this order.
    private val tabEntities: ArrayList<CustomTabEntity> = ArrayList()

    // The ViewModel is created on first access and scoped to the host activity, so it outlives
    // this fragment's view. activity!! throws if that first access happens while the fragment is
    // detached.
    private val viewModel by lazy {
        //活动范围的ViewModel
        ViewModelProvider(activity!!).get(AttendanceViewModel::class.java)
    }

    override fun onCreateActionBar(inflater: LayoutInflater): Toolbar? {
        return inflater.inflate(R.layout.common_toolbar, null) as? Toolbar
    }

    override fun getLayoutResId(): Int {
        return R.layout.team_workbench_fragment_attendance_main
    }

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        if (toolbar != null) {
            toolbar.title = context?.getString(R.string.team_workbench_attendance_title)
        }
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.common_menu_rules_question)
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    activity?.finish()
                }
            })
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When arguments exist, a missing team id reads as 0, not null. teamId is null only when
        // there are no arguments at all.
        teamId = arguments?.getLong(KEY_ARGS_TEAM_ID)
        selectedDay = arguments?.getInt(KEY_ARGS_SELECTED_DAY)
        teamName = arguments?.getString(KEY_ARGS_TEAM_NAME)
        myUserType = arguments?.getInt(KEY_ARGS_MY_USER_TYPE, 3)

        // A value of -1 means no day was passed, so the picker keeps the day it already shows.
        if (selectedDay != null && selectedDay != -1) {
            dataPickerView.updateSelectDate(selectedDay!!)
        }

        // The picker's day becomes the working value. For example, if -1 was passed, whatever date
        // the picker displays is the one fetched.
        selectedDay = dataPickerView.selectTimeDay

        val teamId = teamId
        val teamName = teamName
        val selectedDay = selectedDay
        val myUserType = myUserType

        if (teamId != null && selectedDay != null && teamName != null && myUserType != null) {
            // With a limit of 2, all three pages stay alive, because from any page the other two
            // are at most two positions away.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = AttendancePagerAdapter(context!!, childFragmentManager, teamId, teamName, myUserType, selectedDay)
            //全部
            tabEntities.add(AttendanceTabEntity(resources.getString(R.string.team_workbench_photo_all)))
            //已拍照人数
            tabEntities.add(AttendanceTabEntity(resources.getString(R.string.team_workbench_photo_taken)))
            //未拍照人数
            tabEntities.add(AttendanceTabEntity(resources.getString(R.string.team_workbench_photo_not_taken)))
            // These first titles have no counts. The observers in initListener replace them once
            // counts arrive.
            common_tab_layout.setTabData(tabEntities)

            common_tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    viewPager.currentItem = position
                }

                override fun onTabReselect(position: Int) {
                }
            })
            // This listener, together with the tab listener above, keeps the tab strip and the
            // pager in step in both directions.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    common_tab_layout.currentTab = position
                }
            })
        }

        //用户类型为3时隐藏导出
        exportTv.visibility = if (myUserType!! == 3) View.GONE else View.VISIBLE

        // This first fetch quietly does nothing if the team id or the day is null.
        loadAttendance()
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        dataPickerView.setOnDataPickerViewListener(this)
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(object : androidx.appcompat.widget.Toolbar.OnMenuItemClickListener{
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    if (item.itemId == R.id.rulesItem) {
                        showWorkTimeTipDialog()
                        return true
                    }
                    return false
                }
            })
        }
        // The spinner is not stopped here. Whichever count observer fires first turns it off.
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                loadAttendance()
            }
        })
        // All three observers use the activity, not this fragment's view, as their lifecycle
        // owner.
        val activity = activity!!
        viewModel.allCount().observe(activity, Observer { integer ->
            //更新全部人数
            if (tabEntities.size > 0) {
                tabEntities[0] = AttendanceTabEntity(resources.getString(R.string.team_workbench_photo_all_with_num,
                        integer ?: 0))
            }
            common_tab_layout.setTabData(tabEntities)
            swipeRefreshLayout.isRefreshing = false
        })
        viewModel.takenCount().observe(activity, Observer { integer ->
            //更新已拍照人数
            if (tabEntities.size > 1) {
                tabEntities[1] = AttendanceTabEntity(resources.getString(R.string.team_workbench_photo_taken_with_num,
                        integer ?: 0))
            }
            common_tab_layout.setTabData(tabEntities)
            swipeRefreshLayout.isRefreshing = false
        })
        viewModel.notTakenCount().observe(activity, Observer { integer ->
            //更新未拍照人数
            if (tabEntities.size > 2) {
                tabEntities[2] = AttendanceTabEntity(resources.getString(R.string.team_workbench_photo_not_taken_with_num,
                        integer ?: 0))
            }
            common_tab_layout.setTabData(tabEntities)
            swipeRefreshLayout.isRefreshing = false
        })

        exportTv.setOnClickListener {
            // The export uses the day and team current at the moment of the tap. Either one being
            // null makes !! throw.
            AttendanceExportActivity.start(requireContext(), selectedDay!!, teamId!!)
            StatisticReporter.reportClick("10001")
        }
    }

    override fun onDataPickerSelected(day: Int) {
        // A pick equal to the current day is ignored. For example, choosing day 5 while
        // selectedDay is already 5 triggers no fetch.
        if (selectedDay == null || day != selectedDay) {
            // The ViewModel is told about the new day before the field is updated and the fetch
            // runs.
            viewModel.selectDay(day)
            selectedDay = day
            loadAttendance()
        }
    }

    /**
     * 加载记录
     */
    private fun loadAttendance() {
        // Without both a team id and a day, no fetch is made and the refresh spinner stays as it
        // is.
        val teamId = teamId ?: return
        val selectedDay = selectedDay ?: return
        viewModel.fetch(viewerId, teamId, selectedDay)
    }

    /**
     * 考勤工作时间说明
     */
    private fun showWorkTimeTipDialog() {
        val activity = activity!!
        // The empty callback leaves the dialog doing nothing beyond showing the text and closing.
        val tipDialog = StringResConfirmDialog(activity, titleRes = R.string.common_tips, contentRes = R.string.team_workbench_work_time_content) {

        }
        tipDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val KEY_ARGS_TEAM_ID = "args_team_id"

        private const val KEY_ARGS_TEAM_NAME = "args_team_name"

        private const val KEY_ARGS_MY_USER_TYPE = "args_my_user_type"

        private const val KEY_ARGS_SELECTED_DAY = "args_selected_day"

        /**
         * The four values are stored under the keys that initData reads back.
         */
        fun newInstance(teamId: Long, teamName: String, myUserType: Int, selectedDay: Int): AttendanceMainFragment {
            val fragment = AttendanceMainFragment()
            val args = Bundle()
            args.putLong(KEY_ARGS_TEAM_ID, teamId)
            args.putString(KEY_ARGS_TEAM_NAME, teamName)
            args.putInt(KEY_ARGS_MY_USER_TYPE, myUserType)
            args.putInt(KEY_ARGS_SELECTED_DAY, selectedDay)
            fragment.arguments = args

            return fragment
        }
    }
}
