/*
 * Wraps a TimePickerView that picks year, month and day within a range fixed when the helper is
 * constructed. The init block must set startDate and endDate before building the picker, because
 * setRangDate reads them. The confirm button calls returnData, which fires the builder's callback.
 * That callback converts the Date into a Calendar and passes it to the listener, if one is set.
 * The cancel button only dismisses the picker.
 */
package date.picker

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.ai.marki.pickerview.OnDateSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.xulefeng.pickerview.R
import java.util.Calendar
import java.util.Date

class DatePickerHelper (
    context: Context,
    initStartDate: Calendar? = null,
    initEndDate: Calendar? = null
) {

    private lateinit var datePicker: TimePickerView
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar

    private var selectedDate: Calendar? = null

    private var listener: OnDateSelectListener? = null

    init {
        initDates(initStartDate, initEndDate)
        initPicker(context)
    }

    /**
     * By default the start is 1 January 1970 and the end is 23:59 today. set() keeps the other
     * fields, so the start keeps the current time of day and the end keeps the current seconds and
     * milliseconds. Calendars passed in are stored by reference.
     */
    private fun initDates(initStartDate: Calendar?, initEndDate: Calendar?) {
        endDate = Calendar.getInstance()
        if (initStartDate == null) {
            startDate = Calendar.getInstance()
            startDate.set(1970, Calendar.JANUARY, 1)
        } else {
            startDate = initStartDate
        }

        if (initEndDate == null) {
            val currentCalendar = Calendar.getInstance()
            endDate.set(
                currentCalendar.get(Calendar.YEAR),
                currentCalendar.get(Calendar.MONTH),
                currentCalendar.get(Calendar.DAY_OF_MONTH),
                23, 59
            )
        } else {
            endDate = initEndDate
        }
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        val density =  context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 14dp at density
        // 2.75 gives 38.5 + 0.5 = 39.
        return (dp*density + 0.5).toInt()
    }

    private fun initPicker(context: Context) {
        // Runs when returnData is called. With no listener set, the chosen date is dropped.
        val builder = TimePickerBuilder(context) { date: Date, _: View ->
            listener?.let{
                val cal = Calendar.getInstance()
                cal.time = date
                it.onDateSelect(cal)
            }
        }

        datePicker = builder
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.date_picker) {
                val confirmTv = it.findViewById<TextView>(R.id.confirmTv)
                val cancelIv = it.findViewById<ImageView>(R.id.cancelIv)

                confirmTv.setOnClickListener {
                    // Delivers the current wheel selection to the builder callback before closing
                    // the picker.
                    datePicker.returnData()
                    datePicker.dismiss()
                }

                cancelIv.setOnClickListener {
                    datePicker.dismiss()
                }

                // The navigation bar height is queried only when the context is an Activity. When
                // a bar is present, the confirm button is raised above it by an extra 14dp.
                if (context is Activity) {
                    val navHeight = ImmersionBar.getNavigationBarHeight(context)
                    if (navHeight > 0) {
                        val params = confirmTv.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomMargin = navHeight + dpToPx(context, 14f)
                        confirmTv.layoutParams = params
                    }
                }
            }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(5)
            .isCenterLabel(true)
            .setTextColorCenter(context.resources.getColor(R.color.date_picker_center_text_color))
            .setTextColorOut(context.resources.getColor(R.color.date_picker_outer_text_color))
            .setLabel("", "", "", "", "", "")
            .build()

        // Puts the wheels at the current moment, unless setCurrentDate skips it because that
        // moment is not before endDate.
        setCurrentDate(Calendar.getInstance())
    }

    fun setCurrentDate(currentDate: Calendar) {
        // Dates at or after endDate are ignored, and the picker and selectedDate stay unchanged.
        // No check against startDate is made here.
        if (currentDate >= endDate) {
            return
        }
        datePicker.setDate(currentDate)
        selectedDate = currentDate
    }

    fun setListener(listener: OnDateSelectListener?) {
        this.listener = listener
    }

    fun show() {
        datePicker.show()
    }
}
