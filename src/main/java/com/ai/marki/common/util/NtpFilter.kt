/*
 * Checks a batch of NTP samples against remotely configured thresholds and reports when the
 * samples disagree with each other or with the device clock. reportNtpGap reads the
 * "ntp_time_gap_report" config, parses it into NtpGapReportConfig, and picks the earliest and
 * latest samples with timeComparator. It then computes the two gap flags, builds an NtpGapResult,
 * serializes it to JSON, logs it, and sends it to statistics and/or feedback according to the
 * switches. Any exception along the way is caught and only logged.
 */
package com.ai.marki.common.util

import androidx.annotation.Keep
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.feedback.api.FeedbackService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.coroutineScope
import tv.athena.core.axis.Axis
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object NtpFilter {

    /**
     * Formats epoch milliseconds with millisecond precision in the device's default time zone;
     * only formatMillis uses it.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
    private val timeComparator =
        Comparator<NtpResult> { o1, o2 -> compareByTime(o1, o2) }

    /**
     * Orders samples ascending by time; if the comparison throws, the pair is treated as equal
     * rather than aborting max/min.
     */
    private fun compareByTime(ntpResult1: NtpResult, ntpResult2: NtpResult) = try {
        if (ntpResult1.time < ntpResult2.time) {
            -1
        } else if (ntpResult1.time > ntpResult2.time) {
            1
        } else {
            0
        }
    } catch (e: Exception) {
        0
    }

    private fun formatMillis(milliTimestamp: Long) = dateFormat.format(Date(milliTimestamp))

    /**
     * elapsedTime is added to each sample time before it is compared with
     * System.currentTimeMillis(), so time + elapsedTime is treated as a wall-clock millisecond
     * value. average, newAverage and removeIndex are not checked, only copied into the report.
     */
    suspend fun reportNtpGap(
        ntpResults: List<NtpResult>,
        elapsedTime: Long,
        average: Double,
        newAverage: Double,
        removeIndex: Int
    ) {
        coroutineScope {
            try {
                // hiidoSwitch, feedbackSwitch (0-关 1-开)
                val jsonStr = AppConfigCenter.getStringAsync("ntp_time_gap_report", "")
                TaggedLog.info("NtpClient", "NtpFilter NtpGapReportConfig=$jsonStr")
                // With the default empty string, nothing is parsed and nothing is reported.
                if (jsonStr.isNotEmpty()) {
                    val ntpGapReport =
                        GsonUtils.fromJson(jsonStr, NtpGapReportConfig::class.java)
                    // When all four switches are 0, it returns before any gap is computed or
                    // logged.
                    if (ntpGapReport.ntpTimeGapHiidoSwitch == 0 && ntpGapReport.ntpTimeGapFeedbackSwitch == 0
                        && ntpGapReport.systemTimeGapHiidoSwitch == 0 && ntpGapReport.systemTimeGapFeedbackSwitch == 0
                    ) {
                        return@coroutineScope
                    }
                    // An empty ntpResults makes Collections.max throw NoSuchElementException,
                    // which the outer catch logs.
                    val maxNtp = Collections.max(ntpResults, timeComparator)
                    val minNtp = Collections.min(ntpResults, timeComparator)
                    val systemTime = System.currentTimeMillis()

                    // Inclusive threshold: max 1500, min 1000 and ntpTimeGap 500 gives 500 >= 500,
                    // so true.
                    val ntpTimeGap: Boolean =
                        (maxNtp.time - minNtp.time) >= ntpGapReport.ntpTimeGap
                    // Example: systemTime 10000, maxNtp.time 1500 and elapsedTime 8000 give |10000
                    // - 9500| = 500, compared with systemTimeGap.
                    val maxSystemTimeGap: Boolean =
                        abs(systemTime - (maxNtp.time + elapsedTime)) >= ntpGapReport.systemTimeGap
                    val minSystemTimeGap: Boolean =
                        abs(systemTime - (minNtp.time + elapsedTime)) >= ntpGapReport.systemTimeGap
                    // Either extreme drifting from the device clock counts as a system time gap.
                    val systemTimeGap: Boolean =
                        maxSystemTimeGap || minSystemTimeGap
                    if (ntpTimeGap || systemTimeGap) {
                        if (ntpTimeGap) {
                            TaggedLog.warn(
                                "NtpClient",
                                "NtpFilter 最大Ntp时间与最小Ntp时间差值超过${ntpGapReport.ntpTimeGap}ms"
                            )
                        }
                        if (maxSystemTimeGap) {
                            TaggedLog.warn(
                                "NtpClient",
                                "NtpFilter 最大Ntp时间与系统时间绝对值差值超过${ntpGapReport.systemTimeGap}ms"
                            )
                        }
                        if (minSystemTimeGap) {
                            TaggedLog.warn(
                                "NtpClient",
                                "NtpFilter 最小Ntp时间与系统时间绝对值差值超过${ntpGapReport.systemTimeGap}ms"
                            )
                        }
                        // Copies the samples so the report holds its own list rather than the
                        // caller's.
                        val list = mutableListOf<NtpResult>()
                        list.addAll(ntpResults)
                        // The format fields add elapsedTime to each value. The averages are
                        // truncated by toLong first, so 1234.9 formats as 1234 ms past
                        // elapsedTime.
                        val ntpGapResult = NtpGapResult(
                            ntpResults = list,
                            elapsedTime = elapsedTime,
                            average = average,
                            formatResult = "${formatMillis(elapsedTime + average.toLong())}",
                            newAverage = newAverage,
                            formatNewResult = "${formatMillis(elapsedTime + newAverage.toLong())}",
                            removeIndex = removeIndex,
                            maxNtp = maxNtp,
                            minNtp = minNtp,
                            formatMax = "${formatMillis(elapsedTime + maxNtp.time)}",
                            formatMin = "${formatMillis(elapsedTime + minNtp.time)}",
                            formatSystemTime = "${formatMillis(systemTime)}",
                            ntpTimeGap = ntpTimeGap,
                            systemTimeGap = systemTimeGap,
                            ntpTimeGapThreshold = ntpGapReport.ntpTimeGap,
                            systemTimeGapThreshold = ntpGapReport.systemTimeGap
                        )
                        val jsonGapResult = GsonUtils.toJson(ntpGapResult)
                        TaggedLog.warn("NtpClient", "NtpFilter NtpGapResult=$jsonGapResult")
                        // Statistics are sent only when a gap that actually occurred has its
                        // switch set to exactly 1; any other value counts as off.
                        if ((ntpGapReport.ntpTimeGapHiidoSwitch == 1 && ntpTimeGap) || (ntpGapReport.systemTimeGapHiidoSwitch == 1 && systemTimeGap)) {
                            StatisticManager.reportResult(
                                "NtpGapReport",
                                "key1",
                                jsonGapResult
                            )
                        }
                        // Feedback follows the same rule with the feedback switches. The message
                        // names only the gaps that occurred, even if only one switch enabled it.
                        if ((ntpGapReport.ntpTimeGapFeedbackSwitch == 1 && ntpTimeGap) || (ntpGapReport.systemTimeGapFeedbackSwitch == 1 && systemTimeGap)) {
                            var feedbackStr = "NtpGapReport,"
                            if (ntpTimeGap) {
                                feedbackStr += "最大Ntp时间与最小Ntp时间差值超过${ntpGapReport.ntpTimeGap}ms,"
                            }
                            if (systemTimeGap) {
                                feedbackStr += "Ntp时间与系统时间差值超过${ntpGapReport.systemTimeGap}ms"
                            }
                            // 提交反馈
                            Axis.getService(FeedbackService::class.java)?.autoFeedbackData(feedbackStr)
                        }
                    }
                }
            } catch (e: Exception) {
                // Also covers JSON parse failures, so a bad config silently skips reporting.
                TaggedLog.error("NtpClient", "NtpFilter reportNtpGap Exception=${e.message}")
            }
        }
    }

    @Keep
    data class NtpGapResult(
        val ntpResults: List<NtpResult>,
        val elapsedTime: Long,
        val average: Double,
        val formatResult: String,
        val newAverage: Double,
        val formatNewResult: String,
        val removeIndex: Int,
        val maxNtp: NtpResult,
        val minNtp: NtpResult,
        val formatMax: String,
        val formatMin: String,
        val formatSystemTime: String,
        val ntpTimeGap: Boolean,
        val systemTimeGap: Boolean,
        val ntpTimeGapThreshold: Long,
        val systemTimeGapThreshold: Long
    )

    /**
     * Parsed from the remote JSON. ntpTimeGap and systemTimeGap are millisecond thresholds used
     * with >=, and each gap type has its own statistics and feedback switch.
     */
    @Keep
    data class NtpGapReportConfig(
        val ntpTimeGap: Long,
        val ntpTimeGapHiidoSwitch: Int,
        val ntpTimeGapFeedbackSwitch: Int,
        val systemTimeGap: Long,
        val systemTimeGapHiidoSwitch: Int,
        val systemTimeGapFeedbackSwitch: Int,
    )
}
