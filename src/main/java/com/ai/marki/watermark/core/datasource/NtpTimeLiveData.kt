/*
 * Polls NtpClient for the time every second on the main handler while observed: onActive fetches
 * at once and schedules refreshTask, each run of refreshTask fetches and reschedules itself, and
 * onInactive cancels the loop.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.TimeAccuracy
import com.dralavo.commonutil.thread.TaskExecutor

internal class NtpTimeLiveData(dataSource: TimeDataSource, req: TimeRequest) :
    MultiLiveData<TimeRequest, Long>(dataSource, req) {
    private val refreshTask = Runnable {
        fetchTime()
        scheduleRefresh()
    }

    private fun fetchTime() {
        // LOW accuracy is raised to MEDIUM before querying, and other accuracies pass through
        // unchanged.
        value = NtpClient.instance.getTime(
            if (request.accuracy == TimeAccuracy.LOW) TimeAccuracy.MEDIUM else
                request.accuracy
        )
    }

    override fun onActive() {
        // Removing first keeps a second polling chain from starting if onActive runs while a
        // refresh is still pending.
        TaskExecutor.getMainHandler().removeCallbacks(refreshTask)
        fetchTime()
        TaskExecutor.getMainHandler().postDelayed(refreshTask, 1000L)
    }

    private fun scheduleRefresh() {
        TaskExecutor.getMainHandler().postDelayed(refreshTask, 1000L)
    }

    override fun onInactive() {
        TaskExecutor.getMainHandler().removeCallbacks(refreshTask)
        super.onInactive()
    }

}
