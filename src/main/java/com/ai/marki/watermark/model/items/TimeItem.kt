/*
 * Shows the time of the shared template timestamp in the content view and refreshes it on
 * TimestampChangeEvent messages from Sly while the item is attached. onItemAttached subscribes and
 * then calls onSwitchShow, and onItemSwitchShow sends the current timestamp through the same
 * handler. handleCalendar produces the text, and subclasses override it to show a date or a
 * weekday.
 */
package com.ai.marki.watermark.model.items

import android.widget.Switch
import android.widget.TextView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.IItemOnEditCallback
import com.ai.marki.watermark.event.TimestampChangeEvent
import com.ai.marki.watermark.model.Item
import lib.app.core.watermark.TemplateCache
import lib.app.core.watermark.TimeFormatUtils
import java.util.Calendar
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

open class TimeItem : Item() {

    /**
     * Uses HOUR_OF_DAY, so hours run from 0 to 23 and are joined to the minutes with a colon.
     */
    open fun handleCalendar(calendar: Calendar): String {
        val hour = TimeFormatUtils.pad(calendar.get(Calendar.HOUR_OF_DAY), 2)
        val minute = TimeFormatUtils.pad(calendar.get(Calendar.MINUTE), 2)
        return "$hour:$minute"
    }

    override fun onItemAttached(itemEditCallback: IItemOnEditCallback?) {
        super.onItemAttached(itemEditCallback)
        Sly.subscribe(this)
        onSwitchShow(isShow)
    }

    override fun onItemDetached() {
        super.onItemDetached()
        Sly.unSubscribe(this)
    }

    override fun onItemSwitchShow() {
        onTimestampChangeEvent(TimestampChangeEvent(TemplateCache.currentTimestamp()))
    }

    /**
     * Does nothing when no view is bound, when the switch is off or when there is no timestamp;
     * the calendar uses the default time zone.
     */
    @MessageBinding(scheduler = 0)
    fun onTimestampChangeEvent(event: TimestampChangeEvent) {
        val itemView = itemView ?: return
        val chkShow = itemView.findViewById<Switch>(R.id.chk_show)
        if (chkShow.isChecked && event.timestamp != null) {
            val calendar = Calendar.getInstance()
            calendar.time = event.timestamp!!
            val tv = itemView.findViewById<TextView>(R.id.txv_content)
            tv.text = handleCalendar(calendar)
        }
    }
}
