package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.util.AboutApp
import com.ai.marki.pickerview.OnDateSelectListener
import date.picker.DateFormatter
import date.picker.DatePickerHelper
import java.util.Calendar

class CommonDataPickerView : LinearLayout, View.OnClickListener {

    private var selectDate: Calendar = Calendar.getInstance()

    private var drawableResId: Int? = 0

    companion object {
        private const val DATE_FORM_OVERSEAS = "dd/MM yyyy"

    }

    /**
     * Built on first click. A pick updates the shown date and reports its day index to the
     * listener.
     */
    private val datePicker: DatePickerHelper by lazy {
        DatePickerHelper(context).apply {
            setListener(object : OnDateSelectListener {
                override fun onDateSelect(date: Calendar) {
                    updateSelectDate(date)
                    onPickerListener?.onDataPickerSelected(getDayIndex(date.time.time))
                }
            })
        }
    }

    constructor(context: Context?) : this(context, null, 0)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        // Inflate first: initAttributes and updateSelectDate look up child views.
        View.inflate(context, R.layout.common_data_picker_view, this)
        initAttributes(context, attrs)
        updateSelectDate(selectDate)
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        datePicker.setCurrentDate(selectDate)
        datePicker.show()
    }

    fun initAttributes(context: Context?, attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.CommonDataPickerView)
        // Falls back to the white date background when the attribute is unset. With a null context
        // nothing is read and the background is left as it is.
        drawableResId = typedArray?.getResourceId(
            R.styleable.CommonDataPickerView_common_picker_bg,
            R.drawable.common_ffffff_date_bg
        )
        drawableResId?.let {
            findViewById<LinearLayout>(R.id.dateContainerLl)
                .setBackgroundResource(it)
        }
        typedArray?.recycle()
    }

    fun updateSelectDate(selectDate: Calendar) {
        val currentDate = Calendar.getInstance()
        if (DateFormatter.isSameDay(currentDate, selectDate)) {
            findViewById<TextView>(R.id.todayTagTv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.todayTagTv).visibility = View.GONE
        }
        findViewById<TextView>(R.id.dateTv).text =
            DateFormatter.format(
                selectDate,
                DATE_FORM_OVERSEAS
            )
        // Keeps the caller's Calendar object itself, so the Int overload later changes that same
        // instance.
        this@CommonDataPickerView.selectDate = selectDate
    }

    // 更新日历
    fun updateSelectDate(selectDay: Int) {
        // "Today" means the same day index as now, under the same offset.
        if (selectDay == getDayIndex(Calendar.getInstance().time.time)) {
            findViewById<TextView>(R.id.todayTagTv).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.todayTagTv).visibility = View.GONE
        }
        // toLong() comes before multiplying, because day × 86,400,000 overflows Int, e.g. day
        // 19000 gives 1,641,600,000,000 ms.
        selectDate.timeInMillis = (selectDay.toLong() * 1000 * 3600 * 24)
        findViewById<TextView>(R.id.dateTv).text =
            DateFormatter.format(
                selectDate,
                DATE_FORM_OVERSEAS
            )
    }

    // 获取日期对应的天数索引
    fun getDayIndex(dateL: Long): Int {
        // Shifts by the timezone offset before whole-day division. With an offset of 28800 s,
        // 57,600,000 ms plus 28,800,000 equals 86,400,000, which is day 1.
        return ((dateL + (AboutApp.getTimeZoneOffsetSec() * 1000L)) / (3600 * 24 * 1000L)).toInt()
    }

    val selectTimeDay: Int
        get() = getDayIndex(selectDate.time.time)

    interface OnDataPickerViewListener {
        fun onDataPickerSelected(day: Int)
    }

    private var onPickerListener: OnDataPickerViewListener? = null
    fun setOnDataPickerViewListener(listener: OnDataPickerViewListener?) {
        onPickerListener = listener
    }
}
