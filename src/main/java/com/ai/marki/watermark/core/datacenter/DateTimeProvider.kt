/*
 * Publishes the current time from NtpClient as JSON once a second while observed. It also reports
 * once, for the camera scene only, how long a usable time took. observer restarts a self-reposting
 * refreshTask on the main handler, and removeObserver cancels it. Each publish hands the reporting
 * to a worker thread.
 */
package com.ai.marki.watermark.core.datacenter

import com.ai.marki.common.net.NetStatusObserver
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.NtpClient
import com.ai.marki.watermark.api.provider.IProvider
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.DataCenter
import com.galvolia.prirolia.model.PriroLiaScene

class DateTimeProvider(dataCenter: DataCenter) : IProvider(dataCenter) {

    private fun publishNow() {
        val now = NtpClient.getDateTimeInfo()
        updateValue("", mGson.toJson(now))
        TaskExecutor.getWorkerPool().execute {
            reportGetTimeDuration(now)
        }
    }

    private fun reportGetTimeDuration(now: DateTimeInfo) {
        val dataCenter = dataCenter as? LiveTimeDataCenterImpl
        //只有相机场景的水印才会上报耗时
        if (dataCenter?.priroLiaScene == PriroLiaScene.CAMERA) {
            TaggedLog.info(
                "DateTimeProvider",
                "reportGetTimeDurationOrNot now: $now, startReportTimeStamp: $startReportTimeStamp"
            )

            // The clock starts on the first call that sees a connection and a positive accuracy.
            // The report then needs a positive time and the persisted flag unset, so it is sent at
            // most once across launches.
            if (startReportTimeStamp < 0 && NetStatusObserver.isNetworkConnected() && now.accuracy > 0) {
                //网络可用且时间精度有效时开始记录时间戳
                startReportTimeStamp = System.currentTimeMillis()
            }

            if (startReportTimeStamp > 0 && now.time > 0) {
                //上报过一次以后不重复上报
                if (PreferenceUtil.getBoolean("key_has_report_get_time_duration", false)) {
                    return
                }
                val consumeDuration = System.currentTimeMillis() - startReportTimeStamp
                StatisticManager.reportResult(
                    "40018",
                    "key1",
                    consumeDuration.toString()
                )
                PreferenceUtil.putBoolean("key_has_report_get_time_duration", true)
                TaggedLog.info(
                    "DateTimeProvider",
                    "reportGetTimeDurationOrNot consumeDuration = $consumeDuration"
                )
            }
        }
    }

    private val refreshTask = Runnable {
        startRefresh()
    }

    /**
     * Publishes, then schedules refreshTask, which calls back here, forming a one-second loop. The
     * stopRefresh call in observer keeps only one chain pending.
     */
    private fun startRefresh() {
        publishNow()
        TaskExecutor.getMainHandler().postDelayed(refreshTask, 1000)
    }

    private fun stopRefresh() {
        TaskExecutor.getMainHandler().removeCallbacks(refreshTask)
    }

    override fun observer(subType: String) {
        stopRefresh()
        startRefresh()
    }

    override fun removeObserver(subType: String) {
        stopRefresh()
    }

    override fun getType(): Int {
        return 4
    }

    companion object {
        /**
         * Shared by every DateTimeProvider instance, so only the first qualifying call in the
         * process sets it. -1 means not started.
         */
        var startReportTimeStamp = -1L
    }
}
