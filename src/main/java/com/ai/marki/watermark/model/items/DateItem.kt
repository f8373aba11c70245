/*
 * Shows the timestamp as a date with TimeUtils.yyyyMMdd instead of hour and minute.
 */
package com.ai.marki.watermark.model.items

import lib.common.base.util.TimeUtils
import java.util.Calendar

open class DateItem : TimeItem() {

    override fun handleCalendar(calendar: Calendar): String {
        return TimeUtils.yyyyMMdd.format(calendar.time)
    }
}
