/*
 * Shows the weekday name, a string resource that TimeFormatUtils picks from the calendar.
 */
package com.ai.marki.watermark.model.items

import lib.app.core.watermark.TimeFormatUtils
import lib.common.base.res.ResourceUtils
import java.util.Calendar

open class WeekItem : TimeItem() {

    override fun handleCalendar(calendar: Calendar): String {
        val day = TimeFormatUtils.getDayNameOfWeek(calendar)
        return ResourceUtils.getString(day)
    }
}
