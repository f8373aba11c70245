/*
 * Runs a photo search screen: the user types keywords into a width-limited search bar and picks a
 * start and end day with wheel date pickers. A search turns these into a keyword list plus a
 * millisecond range for the view model. The two date TextViews are the only store of the chosen
 * range, and the defaults, the pickers and the search all read and write them as yyyy-MM-dd text.
 * The search runs in a lifecycle coroutine after a storage permission check. The view model's load
 * status, observed from initToolbarExtras, then drives the loading dialog, a no-results toast or
 * the opening of the album list.
 */
package com.ai.marki.album.ns.search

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
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.ns.common.list.MkAlbumListActivity
import com.ai.marki.album.ns.util.MarkiMediaUtils
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.KeyboardUtils
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.common.widget.Toolbar
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

class MkAlbumSearchActivity : BaseActivity(), View.OnClickListener {

    companion object Launcher {
        /**
         * Starts the screen with a plain explicit intent and no extras, so the keywords and date
         * range always begin from the defaults set in initView.
         */
        fun start(context: Context) {
            val intent = Intent(context, MkAlbumSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModelLazy by viewModels<MkAlbumSearchViewModel>()
    /**
     * One dialog instance is reused for every show and dismiss that handleLoadStatus drives.
     */
    private val loadingDialogLazy by lazy { CommonLoadingDialog() }

    override fun getLayoutId(): Int {
        return R.layout.album_search_activity
    }

    override fun initView(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // The shared toolbar is hidden, and the layout's own header views serve as the title and
        // close button, with the right-hand header view hidden.
        actionBar?.visibility = View.GONE

        findViewById<TextView>(R.id.header_left_title).apply {
            this.text = resources.getString(R.string.album_search_photos_title)
        }
        findViewById<ImageView>(R.id.header_left_close).apply {
            this.setImageResource(R.drawable.common_close_arrow)
        }

        findViewById<TextView>(R.id.header_right).apply {
            this.visibility = View.GONE
        }

        // 默认搜索时间设置为最近两个月
        findViewById<TextView>(R.id.searchTimeStartTv).text = getDefaultStartDate()
        // Both fields hold yyyy-MM-dd text that parseDate and parseTimeMillis read back later, so
        // text in any other format falls back to today or to 0.
        findViewById<TextView>(R.id.searchTimeEndTv).text = getTodayString()

        val searchBar = findViewById<CommonSearchEditText>(R.id.searchPhotoBar)
        // Limits the total display width of the search text by trimming only the characters just
        // inserted, whether they were typed or pasted.
        searchBar.addTextChangedListener(object: TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) {
                    return
                }

                s.apply {
                    val searchEt = searchBar
                    val maxWidth = 20
                    val oldCursor = start

                    // Widths count 1 per UTF-16 unit in the 0..255 range and 2 otherwise, so the
                    // limit of 20 allows 20 Latin characters or 10 CJK ones.
                    val inputWidth = measureWidth(s.toString())
                    if (inputWidth > maxWidth) {
                        // The inserted run is the count characters at start, and delta is the
                        // width of the text that was already there.
                        val inputChars = s.subSequence(start, start + count)
                        val delta = inputWidth - measureWidth(inputChars.toString())
                        val maxInputWidth = maxWidth - delta
                        // For example, 18 Latin characters followed by a paste of two CJK
                        // characters gives inputWidth 22, delta 18 and maxInputWidth 2, so only
                        // the first CJK character is kept.
                        val finalInputChars = clipByWidth(inputChars, maxInputWidth)

                        val lastCursor = oldCursor + finalInputChars.length
                        // If the insertion reached the end of the text, the rebuilt text is the
                        // prefix plus the clipped input and the cursor goes to the end. Otherwise
                        // the suffix is appended again and the cursor lands right after the
                        // clipped insertion.
                        if (start + count == s.length) {
                            // setText re-enters onTextChanged, and once the text fits, the nested
                            // call sees inputWidth within maxWidth and does nothing.
                            searchEt.setText(s.subSequence(0, start).toString() + finalInputChars)
                            searchEt.setSelection(searchEt.text!!.length)
                        } else {
                            searchEt.setText(
                                s.subSequence(0, start).toString() + finalInputChars +
                                        s.subSequence(start + count, s.length).toString()
                            )
                            searchEt.setSelection(lastCursor)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        StatisticManager.reportShow("90409")
    }

    /**
     * Copies characters from the front while the running width, counted as in measureWidth, stays
     * within maxWidth. It stops at the first character that would exceed it, so a maxWidth of zero
     * or less yields an empty string.
     */
    private fun clipByWidth(s: CharSequence, maxWidth: Int): String {
        val sb = StringBuilder()
        val len = s.length
        var curWidth = 0
        for (i in 0 until len) {
            val codePoint = Character.codePointAt(s, i)
            if (codePoint in 0..255) {
                curWidth += 1
                if (curWidth > maxWidth) {
                    break
                }

                sb.append(s[i])
            } else {
                curWidth += 2
                // A high surrogate needs room for itself and its low surrogate (2 + 2), so a pair
                // is kept whole or dropped, never split. With maxWidth 3, a pair after one Latin
                // character is dropped because 1 + 2 + 2 exceeds 3.
                if (curWidth > maxWidth || (Character.isHighSurrogate(s[i]) && curWidth + 2 > maxWidth)) {
                    break
                }

                sb.append(s[i])
            }
        }
        return sb.toString()
    }

    override fun initToolbarExtras(actionBar: Toolbar?) {
        findViewById<ImageView>(R.id.header_left_close).apply {
            setOnClickListener(this@MkAlbumSearchActivity)
        }

        findViewById<TextView>(R.id.searchPhotoTBtn).apply {
            setOnClickListener(this@MkAlbumSearchActivity)
        }

        findViewById<CommonSearchEditText>(R.id.searchPhotoBar).apply {
            setOnClickListener(this@MkAlbumSearchActivity)

            // The keyboard's search action runs the same search as the button, and other actions
            // return false so their default handling continues.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search()
                    true
                } else {
                    false
                }
            }
        }

        findViewById<TextView>(R.id.searchTimeStartTv).apply {
            setOnClickListener(this@MkAlbumSearchActivity)
        }
        findViewById<TextView>(R.id.searchTimeEndTv).apply {
            setOnClickListener(this@MkAlbumSearchActivity)
        }

        // Every status the view model posts goes to handleLoadStatus, the only place where the
        // loading dialog and the result list are driven.
        getViewModel().getLoadStatus().observe(this@MkAlbumSearchActivity) { loadStatus ->
            handleLoadStatus(loadStatus)
        }
    }

    /**
        init后检查权限失败执行的逻辑
     */
    override fun onResume() {
        super.onResume()

        // Checked on every resume, including on return from the result list, so a permission
        // revoked elsewhere closes this screen.
        if (!MarkiMediaUtils.hasStoragePermission(this)) {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.header_left_close -> {
                finish()
            }
            R.id.searchPhotoTBtn -> {
                search()
            }
            R.id.searchTimeStartTv -> {
                // Hides the keyboard before the picker opens so the two don't overlap.
                KeyboardUtils.hideKeyboard(findViewById<View>(R.id.searchPhotoBar))

                // The lower bound is 12 December 2012; Calendar months are zero-based.
                val startDate= Calendar.getInstance().apply {
                    set(2012, Calendar.DECEMBER, 12)
                }

                // The start picker can't go past the current end date and opens on the current
                // start date; an unparsable field falls back to today through parseDate.
                val endDate = Calendar.getInstance().apply {
                    time = parseDate(findViewById<TextView>(R.id.searchTimeEndTv).text.toString())
                }

                val selectedDate = Calendar.getInstance().apply {
                    time = parseDate(findViewById<TextView>(R.id.searchTimeStartTv).text.toString())
                }

                showDatePicker("请选择开始日期", selectedDate, startDate, endDate) { date, view ->
                    onStartDateSelected(date, view)
                }
            }
            R.id.searchTimeEndTv -> {
                KeyboardUtils.hideKeyboard(findViewById<View>(R.id.searchPhotoBar))

                // The end picker ranges from the current start date to today, so the pickers can
                // never produce a start later than the end.
                val startDate= Calendar.getInstance().apply {
                    time = parseDate(findViewById<TextView>(R.id.searchTimeStartTv).text.toString())
                }

                val endDate = Calendar.getInstance().apply {
                    time = parseDate(getTodayString())
                }

                val selectedDate = Calendar.getInstance().apply {
                    time = parseDate(findViewById<TextView>(R.id.searchTimeEndTv).text.toString())
                }

                showDatePicker("请选择结束日期", selectedDate, startDate, endDate) { date, view ->
                    onEndDateSelected(date, view)
                }
            }
        }
    }

    /**
     * 根据加载状态更新界面
     */
    private fun handleLoadStatus(loadStatus: LoadStatus) {
        // Only statuses 0, 2 and 3 are handled, and any other value leaves the dialog as it is.
        when (loadStatus.status) {
            0 -> {
                getLoadingDialog().dismiss()

                // 搜索后数据结果
                val condition = AlbumSearchCondition(
                    ArrayList(getSearchKeywords()),
                    getSearchStartMillis(), getSearchEndMillis())
                // The condition is rebuilt from the fields when the status arrives, not taken from
                // the search call, and the keywords are copied into an ArrayList.
                MkAlbumListActivity.start(this, condition, dataSource = "search")
            }
            2 -> {
                getLoadingDialog().dismiss()

                ToastUtil.showText("未搜索到任何记录")
            }
            3 -> {
                getLoadingDialog().show(this)
            }
        }
    }

    /**
     * Reports the click, checks storage permission in a lifecycle coroutine and only then asks the
     * view model for results. The outcome comes back through the load status, not as a return
     * value.
     */
    private fun search() {
        StatisticManager.reportClick("90410")

        lifecycleScope.launch {
            if (checkStoragePermissions()) {
                getViewModel().loadResultData(
                    getSearchKeywords(),
                    getSearchStartMillis(), getSearchEndMillis()
                )
            }
        }
    }

    // --------- Private -----------
    private fun getViewModel(): MkAlbumSearchViewModel {
        return viewModelLazy
    }
    private fun getLoadingDialog(): CommonLoadingDialog {
        return loadingDialogLazy
    }

    private fun onStartDateSelected(date: Date, v: View) {
        findViewById<TextView>(R.id.searchTimeStartTv).text = formatDate(date)
    }

    private fun onEndDateSelected(date: Date, v: View) {
        findViewById<TextView>(R.id.searchTimeEndTv).text = formatDate(date)
    }

    private fun formatDate(date: Date): String {
        // Creates a new formatter in the default locale on each call, using the pattern that
        // parseDate and the search-millis helpers expect.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(date)
    }

    private fun getTodayString(): String {
        return formatDate(Date())
    }

    private fun showDatePicker(title: String, defaultSelectDate: Calendar, defaultStartDate: Calendar,
                               defaultEndDate: Calendar, callback: OnTimeSelectListener) {
        // setType shows only the year, month and day wheels, and setRangDate bounds the selection.
        // Because setOutSideCancelable is false, only the cancel or submit buttons close the
        // picker, and submit passes the chosen Date to the callback.
        val pvTime = TimePickerBuilder(this, callback)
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
            .setDate(defaultSelectDate)
            .setRangDate(defaultStartDate, defaultEndDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(true)
            .isDialog(false)
            .build()
        pvTime.show()
    }

    /**
     * Returns today's date when the text can't be parsed or parse returns null, so callers always
     * get a usable time.
     */
    private fun parseDate(timeStr: String): Date {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            return dateFormat.parse(timeStr) ?: Date()
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return Date()
    }

    private fun getDefaultStartDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add clamps the day to the target month's length, so day 31 becomes the last day
        // of a shorter month.
        calendar.add(Calendar.MONTH, -2)
        return formatDate(calendar.time)
    }

    /**
     * Appending 23:59:59 makes the end bound cover the whole last day, while the start uses
     * 00:00:00. A single picked day therefore spans its full length in local time.
     */
    private fun getSearchEndMillis(): Long {
        val timeStr = findViewById<TextView>(R.id.searchTimeEndTv).text.toString() +
                " 23:59:59"
        return parseTimeMillis(timeStr)
    }

    private fun getSearchStartMillis(): Long {
        val timeStr = findViewById<TextView>(R.id.searchTimeStartTv).text.toString() +
                " 00:00:00"

        return parseTimeMillis(timeStr)
    }

    /**
     * 从搜索框得到搜索分割后的关键词
     */
    private fun getSearchKeywords(): List<String> {
        // Splits on any one of ; , : and their full-width forms, 、 or whitespace, together with
        // any whitespace after it, then drops empty pieces. For example, "cat, dog；；bird" gives
        // cat, dog and bird.
        val inputString = findViewById<CommonSearchEditText>(R.id.searchPhotoBar).text.toString()

        val delimiterRegex = "[;,:，；：、\\s]\\s*"
        // Empty input skips the split and yields no keywords, and whitespace-only input ends up
        // empty after filtering.
        val keyWords = if (inputString.isEmpty()) emptyList() else inputString.split(delimiterRegex.toRegex())

        val validatedKeywords = mutableListOf<String>()
        keyWords.forEach {
            if (it.isNotEmpty()) {
                validatedKeywords.add(it)
            }
        }

        return validatedKeywords
    }

    /**
     * Returns 0 when the text doesn't match the pattern or parse returns null, so a bad date field
     * sends 0 as that bound.
     */
    private fun parseTimeMillis(timeStr: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        val format = SimpleDateFormat(pattern, Locale.getDefault())

        return try {
            val date = format.parse(timeStr)
            date?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 计算字符串的显示宽度
     */
    private fun measureWidth(s: String): Int {
        // Counts per UTF-16 unit: codePointAt gives the full code point at a high surrogate and
        // the raw low surrogate after it. A surrogate pair therefore weighs 4, matching
        // clipByWidth.
        val len = s.length
        var width = 0
        for (i in 0 until len) {
            val codePoint = Character.codePointAt(s, i)
            if (codePoint in 0..255) {
                width += 1
            } else {
                width += 2
            }
        }
        return width
    }

}
