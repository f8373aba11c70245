/*
 * Lets the user pick a start day and an end day, then run an attendance export through the
 * activity-scoped AttendanceExportViewModel. An export tap shows loading and calls export.
 * exportResult either yields a code that startExport passes to exportWithCode behind an
 * ExportDialog, or ends in a failure toast. progress drives the dialog, and dataState closes the
 * run with the success screen or an error, reporting each outcome to StatisticReporter. The
 * startDay and endDay observers keep the labels and the two Calendars in step, and those Calendars
 * both seed the picker and validate new picks.
 */
package com.ai.marki.team.workbench.export

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticReporter
import com.ai.marki.common.util.ToastUtil as ToastUtils
import com.ai.marki.pickerview.OnDateSelectListener
import com.ai.marki.team.workbench.R
import com.ai.marki.team.workbench.bean.WorkbenchStatisticKey
import com.ai.marki.team.workbench.export.bean.State
import date.picker.DatePickerHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AttendanceExportFragment : BaseFragment(), View.OnClickListener, OnDateSelectListener {

    companion object {
        fun create(): AttendanceExportFragment {
            return AttendanceExportFragment();
        }
    }

    /**
     * Built on the first valid export code, reused afterwards, and cleared in onDestroyView.
     */
    private var dialog: ExportDialog? = null

    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(AttendanceExportViewModel::class.java)
    }
    /**
     * These mirror the selected start and end days. They hold the current time until a day value
     * is observed.
     */
    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()
    /**
     * Tells onDateSelect which end the shared picker is editing. It is set on every date-label tap
     * before the picker opens.
     */
    private var isStartSelected = true
    private val datePicker by lazy {
        DatePickerHelper(requireContext())
    }

    override fun getLayoutResId(): Int {
        return R.layout.team_workbench_attendance_export_fragment
    }

    override fun initListener(toolbar: Toolbar?, contentView: View?) {
        super.initListener(toolbar, contentView)
        observeViewModel()
        requireView().findViewById<TextView>(R.id.startTimeTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.startTimeTipTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.endTimeTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.endTimeTipTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.exportButtonTv).setOnClickListener(this)

        datePicker.setListener(this)
    }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the view. The next valid export code
        // builds a new one.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.startTimeTv, R.id.startTimeTipTv -> {
                isStartSelected = true
                showDatePicker(startCalendar)
            }
            R.id.endTimeTv, R.id.endTimeTipTv -> {
                isStartSelected = false
                showDatePicker(endCalendar)
            }
            R.id.exportButtonTv -> {
                requestExport()
                StatisticReporter.reportClick(WorkbenchStatisticKey.AttendanceExportButtonClick)
            }
        }
    }

    /**
     * A start pick may equal the end but not pass it. An end pick must be strictly after the
     * start, so choosing the start day again as the end is rejected. A valid pick only calls
     * setStartDay or setEndDay, and the Calendars change later in the label updaters.
     */
    override fun onDateSelect(date: Calendar) {
        if (isStartSelected) {
            if (date > endCalendar) {
                ToastUtils.show(R.string.team_workbench_attendance_export_start_time_error)
                return
            }
        } else {
            if (date <= startCalendar) {
                ToastUtils.show(R.string.team_workbench_attendance_export_end_time_error)
                return
            }
        }

        val time = date.time
        if (isStartSelected) {
            viewModel.setStartDay(toDayIndex(time.time))
        } else {
            viewModel.setEndDay(toDayIndex(time.time))
        }
    }

    private fun requestExport() {
        showLoading()
        viewModel.export()
    }

    /**
     * Does nothing when the ViewModel has no exported file path.
     */
    private fun openSuccessScreen() {
        val filePath = viewModel.exportedFilePath() ?: return
        AttendanceExportSuccessActivity.start(requireContext(), filePath)
    }

    private fun createDialog() {

        dialog = ExportDialog(requireActivity()).apply {
            setOnCloseClickListener(object : OnCloseClickListener {
                override fun onCloseClick() {
                    viewModel.cancelExport()
                }
            })
        }
    }

    private fun observeViewModel() {
        viewModel.startDay.observe(this) { day ->
            updateStartLabel(day)
        }
        viewModel.endDay.observe(this) { day ->
            updateEndLabel(day)
        }
        viewModel.exportResult.observe(this) { rsp ->
            hideLoading()
            // Success needs both code 0 and a non-empty sCode. Any other response, including null,
            // shows a toast and reports key1 "2", with the server message or a fixed fallback text
            // as key2.
            if (rsp?.code == 0 && !rsp.data.sCode.isNullOrEmpty()) {
                startExport(rsp.data.sCode)
            } else {
                ToastUtils.show(R.string.team_workbench_attendance_export_fail)
                StatisticReporter.reportResult(
                    WorkbenchStatisticKey.AttendanceExportResult,
                    mapOf(
                        "key1" to "2",
                        "key2" to (rsp?.data?.sMsg?.ifEmpty { "未知原因" } ?: "未知原因")
                    )
                )
            }
        }
        viewModel.progress.observe(this) {
            dialog?.setProgress(it)
        }
        // Only SUCCESS and FAIL act beyond dismissing the dialog. SUCCESS reports key1 "1", and
        // FAIL reports key1 "2" and prefers the state's own message for the toast.
        viewModel.dataState.observe(this) {
            dialog?.dismiss()
            if (it.state == State.SUCCESS) {
                openSuccessScreen()
                StatisticReporter.reportResult(
                    WorkbenchStatisticKey.AttendanceExportResult,
                    "key1",
                    "1"
                )
            } else if (it.state == State.FAIL) {
                if (!it.msg.isNullOrEmpty()) {
                    ToastUtils.show(it.msg)
                } else {
                    ToastUtils.show(R.string.team_workbench_attendance_export_fail)
                }
                StatisticReporter.reportResult(
                    WorkbenchStatisticKey.AttendanceExportResult,
                    mapOf("key1" to "2", "key2" to (it.msg.ifEmpty { "未知原因" }))
                )
            }
        }
    }

    private fun updateStartLabel(day: Int) {
        // Negative days are ignored, which leaves both the label and the Calendar as they were.
        if (day < 0) {
            return
        }
        // toLong comes first because day * 86,400,000 would overflow Int once day passes 24. The
        // result is UTC midnight of that day, for example day 1 becomes 86,400,000 ms. Formatting
        // in UTC keeps the label on that same day whatever the device time zone is.
        val date = Date(day.toLong() * 24 * 60 * 60 * 1000)
        val label = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        requireView().findViewById<TextView>(R.id.startTimeTv).text = label
        startCalendar.time = date
    }

    private fun updateEndLabel(day: Int) {
        if (day < 0) {
            return
        }
        // Same conversion as the start label. endCalendar is what onDateSelect checks new start
        // picks against.
        val date = Date(day.toLong() * 24 * 60 * 60 * 1000)
        val label = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
        requireView().findViewById<TextView>(R.id.endTimeTv).text = label
        endCalendar.time = date
    }

    private fun startExport(code: String) {
        // Reuses an existing dialog, so repeated exports share one instance and its close
        // listener.
        if (dialog == null) {
            createDialog()
        }
        dialog?.show()

        viewModel.exportWithCode(code)
    }

    private fun showDatePicker(calendar: Calendar) {
        datePicker.setCurrentDate(calendar)
        datePicker.show()
    }

    // Day index since the epoch, shifted by the app's time offset in seconds
    private fun toDayIndex(time: Long): Int {
        // With an offset of 3600 s, a time of 169,200,000 ms becomes 172,800,000 ms and divides to
        // day 2, while without the offset it would be day 1.
        return ((time + AboutApp.getTimeZoneOffsetSec() * 1000L) / (24 * 60 * 60 * 1000L)).toInt()
    }

}
