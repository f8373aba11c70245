/*
 * Search screen for album photos by keyword and date range: the user types keywords and picks
 * start and end days, and search() hands these to ImagePreviewViewModel. The view model's
 * loadStatus then drives the outcome: status 3 shows a loading dialog, 2 dismisses it and shows a
 * toast, and 0 dismisses it and opens ImageResultActivity. The keyword field is capped at 20
 * counted bytes, where characters with a code point up to 255 count 1 and others count 2. The two
 * date pickers bound each other so that the start day is never after the end day and the end day
 * is never after today.
 */
package com.ai.marki.album.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.viewmodel.ImagePreviewViewModel
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.KeyboardUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.common.widget.Toolbar
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Deprecated("已废弃，新的为 [MkAlbumSearchActivity]")
class ImageSearchActivity : BaseActivity(), View.OnClickListener {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ImageSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Shared with the view model's LiveData observed below; search() triggers loads on it and
     * loadStatus reports their progress.
     */
    private val viewModel by viewModels<ImagePreviewViewModel>()
    private val loadingDialog by lazy { CommonLoadingDialog() }

    override fun getLayoutId(): Int {
        return R.layout.album_search_activity
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<ImageView>(R.id.header_left_close).setOnClickListener(this)
        findViewById<TextView>(R.id.searchPhotoTBtn).setOnClickListener(this)
        findViewById<CommonSearchEditText>(R.id.searchPhotoBar).setOnClickListener(this)
        findViewById<TextView>(R.id.searchTimeStartTv).setOnClickListener(this)
        findViewById<TextView>(R.id.searchTimeEndTv).setOnClickListener(this)

        // The soft keyboard's search action runs the same search as the search button and consumes
        // the event; other actions fall through.
        findViewById<CommonSearchEditText>(R.id.searchPhotoBar)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        viewModel.loadStatus.observe(this){
            when(it.status){
                3-> loadingDialog.show(this)
                2->{
                    loadingDialog.dismiss()
                    ToastUtil.showText("未搜索到任何记录")
                }
                0->{
                    loadingDialog.dismiss()
                   // The condition is rebuilt from the fields as they read when status 0 arrives,
                   // not from the values passed to search(), so edits made while loading change
                   // what is opened.
                   val condition = AlbumSearchCondition(ArrayList(keywords),startTimeMillis,endTimeMillis)
                    ImageResultActivity.start(this,condition)
                }
            }
        }
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.visibility = View.GONE
        findViewById<TextView>(R.id.header_left_title).text =
            resources.getString(R.string.album_search_photos_title)
        findViewById<ImageView>(R.id.header_left_close).setImageResource(R.drawable.common_close_arrow)
        findViewById<TextView>(R.id.header_right).visibility = View.GONE
        // Default range runs from two months ago to today, both in yyyy-MM-dd, which parseDate and
        // the time getters later expect.
        findViewById<TextView>(R.id.searchTimeStartTv).text = getDefaultStartDate()
        findViewById<TextView>(R.id.searchTimeEndTv).text = getToday()

        val searchBar = findViewById<CommonSearchEditText>(R.id.searchPhotoBar)
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // When the limit is exceeded, only the newly inserted run start..start+count
                    // is trimmed, keeping the rest intact. Example: 19 ASCII chars plus "中" typed
                    // at the end gives all=21, deleteNum=19, so the insert is truncated to 1 byte,
                    // which is empty.
                    val all = byteLength(it.toString())
                    if (all > 20) {
                        val end = start + count
                        val subSequenceGbk = it.subSequence(start, end)
                        val deleteNum = all - byteLength(subSequenceGbk.toString())
                        val truncateToByteLength = truncateToByteLength(subSequenceGbk, 20 - deleteNum)
                        if (end == it.length) {
                            // setText fires onTextChanged again; that pass sees at most 20 bytes
                            // and changes nothing, so the recursion stops.
                            searchBar.setText(it.subSequence(0, start).toString() + truncateToByteLength)
                            searchBar.setSelection(searchBar.text!!.length)
                        } else {
                            searchBar.setText(
                                it.subSequence(0, start).toString() + truncateToByteLength
                                        + it.subSequence(end, it.length)
                            )
                            // Places the cursor right after the kept part of the insertion, rather
                            // than at the end, when typing in the middle.
                            searchBar.setSelection(start + truncateToByteLength.length)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        StatisticManager.instance.reportShow("90409")
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.header_left_close -> {
                finish()
            }
            R.id.searchPhotoTBtn -> {
                search()
            }
            R.id.searchTimeStartTv -> {
                KeyboardUtils.hideSoftInput(findViewById<CommonSearchEditText>(R.id.searchPhotoBar))
                val currentDate = Calendar.getInstance()
                currentDate.time = parseDate(findViewById<TextView>(R.id.searchTimeStartTv).text.toString())

                // The start picker is bounded from a fixed earliest day up to the currently chosen
                // end day.
                val minDate = Calendar.getInstance().apply {
                    set(2012, Calendar.DECEMBER, 12)
                }
                val maxDate = Calendar.getInstance()
                maxDate.time = parseDate(findViewById<TextView>(R.id.searchTimeEndTv).text.toString())
                showDatePicker("请选择开始日期", currentDate, minDate, maxDate) { date, v ->
                    findViewById<TextView>(R.id.searchTimeStartTv).text = date.formatDate()
                }
            }
            R.id.searchTimeEndTv -> {
                KeyboardUtils.hideSoftInput(findViewById<CommonSearchEditText>(R.id.searchPhotoBar))
                val currentDate = Calendar.getInstance()
                currentDate.time = parseDate(findViewById<TextView>(R.id.searchTimeEndTv).text.toString())

                // The end picker is bounded from the chosen start day up to today, keeping start
                // <= end <= today.
                val minDate = Calendar.getInstance()
                minDate.time = parseDate(findViewById<TextView>(R.id.searchTimeStartTv).text.toString())

                val maxDate = Calendar.getInstance().apply {
                    time = parseDate(getToday())
                }
                showDatePicker("请选择结束日期", currentDate, minDate, maxDate) { date, v ->
                    findViewById<TextView>(R.id.searchTimeEndTv).text = date.formatDate()
                }
            }
        }
    }

    /**
     * Keywords and times are read from the views at call time; an empty field yields an empty
     * keyword list.
     */
    private fun search() {
        viewModel.loadResultData(
            null,
            keywords,
            startTimeMillis,
            endTimeMillis
        )
        StatisticManager.instance.reportClick("90410")
    }

    private fun showDatePicker(
        title: String,
        currentCalendar: Calendar,
        minCalendar: Calendar,
        maxCalendar: Calendar,
        listener: OnTimeSelectListener
    ) {
        // The type flags show only year, month and day, so the listener's Date carries no chosen
        // time. Tapping outside does not cancel the picker, and the wheels do not wrap around.
        TimePickerBuilder(this, listener)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")
            .setSubmitText("确定")
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(title)
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTitleColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.common_dialog_got_it))
            .setCancelColor(resources.getColor(R.color.common_dialog_got_it))
            .setTitleBgColor(Color.WHITE)
            .setBgColor(Color.WHITE)
            .setDate(currentCalendar)
            .setRangDate(minCalendar, maxCalendar)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true)
            .isDialog(false)
            .build().show()
    }

    /**
     * Any text that does not parse as yyyy-MM-dd falls back to the current moment, so a picker
     * opens on today rather than failing.
     */
    private fun parseDate(timeStr: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            sdf.parse(timeStr) ?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

    private fun Date.formatDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(this)
    }

    /**
     * Calendar.add clamps the day when the target month is shorter, e.g. the 31st with a 30-day
     * month two back yields the 30th.
     */
    private fun getDefaultStartDate(): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -2) // 减去 2 个月
        val previousMonth: Date = calendar.time
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(previousMonth)
    }

    private fun getToday(): String {
        val currentDate = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(currentDate)
    }

    /**
     * Counts bytes the same way as byteLength and stops at the first character that would pass
     * maxLength. Later, smaller characters are not added after that point. A maxLength of 0 or
     * less returns an empty string.
     */
    private fun truncateToByteLength(str: CharSequence, maxLength: Int): String {
        val result = StringBuilder()
        var bytesCount = 0
        for (i in str.indices) {
            val charCode = Character.codePointAt(str, i)
            val utf8Length = if (charCode in 0..255) 1 else 2
            bytesCount += utf8Length
            if (bytesCount <= maxLength) {
                result.append(str[i])
            } else {
                break
            }
        }
        return result.toString()
    }

    /**
     * Splits on a separator character (ASCII or full-width punctuation, enumeration comma or
     * whitespace) plus any whitespace after it. Example: "cat , dog" splits into "cat", "" and
     * "dog"; the filter then drops the empty piece.
     */
    val keywords
        get() =
            findViewById<CommonSearchEditText>(R.id.searchPhotoBar)?.text.toString().let {
                if (it.isNullOrEmpty()) {
                    emptyList()
                } else {
                    Regex("[;,:，；：、\\s]\\s*").split(it)
                }.filter { it.isNotEmpty() }
            }

    /**
     * The start day is widened to local midnight and the end day to 23:59:59, so both chosen days
     * fall inside the range.
     */
    private val startTimeMillis get() = parseTimeMillis("${findViewById<TextView>(R.id.searchTimeStartTv).text} 00:00:00")

    private val endTimeMillis get() = parseTimeMillis("${findViewById<TextView>(R.id.searchTimeEndTv).text} 23:59:59")

    /**
     * Returns 0L when the text cannot be parsed, so callers receive the epoch rather than an
     * exception.
     */
    private fun parseTimeMillis(timeStr: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return try {
            val date = sdf.parse(timeStr)
            date?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Counts per char index, so a surrogate pair is counted twice.
     */
    private fun byteLength(s: String): Int {
        var result = 0
        for (i in s.indices) {
            val charCode = Character.codePointAt(s, i)
            val utf8Length = if (charCode in 0..255) 1 else 2
            result += utf8Length
        }
        return result
    }


}
