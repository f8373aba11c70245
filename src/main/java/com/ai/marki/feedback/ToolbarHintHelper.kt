/*
 * Adds a click listener that calls onClick once the view has been clicked times times within
 * timeBetween milliseconds, using a sliding window of uptime stamps.
 */
package com.ai.marki.feedback

import android.os.SystemClock
import android.view.View
import com.dralavo.log.TaggedLog

fun View.setOnMultiClickListener(
    times: Int,
    timeBetween: Long,
    onClick: () -> Unit,
) {
    val clickTimes = LongArray(times)

    setOnClickListener {
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
        //左移一位，最后一个位置记录开机以来的时间；若与最早一次的间隔不超过 timeBetween，即在该时间内连续点击了 times 次
        clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()
        // With times 3 and 500 ms, clicks at 100, 300 and 550 span 450 ms and trigger.
        if (clickTimes[clickTimes.size - 1] - clickTimes[0] <= timeBetween) {
            TaggedLog.error(
                "setClickTimes", "${timeBetween}毫秒内点击${times}次"
            )
            // Clearing the window means the next trigger needs a full new run of clicks.
            clickTimes.fill(0)
            onClick()
        }
    }
}
