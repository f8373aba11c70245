/*
 * Reports how posting a moment went, and how its pre, publish and upload stages went, to
 * StatisticManager and MetricsReportHelper. Two flags in a remote JSON config under
 * "marki_post_moment_statistics" decide whether to report. Once that config parses, it is cached
 * in mStatistics and both gate methods share it. Each report method turns its throwable into a
 * code, subCode and message, reads the network state and the media type, and skips cancelled work.
 * It then sends a map keyed key1 to key9. Only reportPostMomentResult also sends a metrics result
 * code.
 */
package com.ai.marki.team.moment.bean

import android.os.SystemClock
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.PostMomentException
import com.google.gson.Gson
import com.dralavo.log.TaggedLog
import java.util.concurrent.CancellationException
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

object PostMomentStatistics {

    /**
     * Parsed config cache; it stays uninitialized while the config string is empty or parsing
     * throws, so every gate call fetches again until one parse succeeds.
     */
    private lateinit var mStatistics: MarkiPostMomentStatistics

    private val gson by lazy { Gson() }

    private const val HIIDO_DEFAULT = true

    private const val METRICS_DEFAULT = true

    /**
     * Returns the cached hiido flag, or fetches the config. An empty string returns HIIDO_DEFAULT
     * without caching; a fetch or parse error is logged and also falls back to the default.
     */
    suspend fun isNeedReportHiido(): Boolean {
        if (::mStatistics.isInitialized) {
            return mStatistics.hiido
        }
        try {
            val result = AppConfigCenter.getStringAsync(
                "marki_post_moment_statistics",
                ""
            )
            if (result.isEmpty()) {
                return HIIDO_DEFAULT
            }
            mStatistics = gson.fromJson(result, MarkiPostMomentStatistics::class.java)
        } catch (e: Exception) {
            TaggedLog.e("PostMomentStatisticsManagement", "获取 isNeedReportHiido 失败", e)
        }
        // Checked again because the assignment above is skipped when fetching or fromJson throws.
        return if (::mStatistics.isInitialized) mStatistics.hiido else HIIDO_DEFAULT
    }

    /**
     * Same flow as isNeedReportHiido over the same cache, so whichever gate runs first fills
     * mStatistics for both.
     */
    suspend fun isNeedReportMetrics(): Boolean {
        if (::mStatistics.isInitialized) {
            return mStatistics.metrics
        }
        try {
            val result = AppConfigCenter.getStringAsync(
                "marki_post_moment_statistics",
                ""
            )
            if (result.isEmpty()) {
                return METRICS_DEFAULT
            }
            mStatistics = gson.fromJson(result, MarkiPostMomentStatistics::class.java)
        } catch (e: Exception) {
            TaggedLog.e("PostMomentStatisticsManagement", "获取 isNeedReportMetrics 失败", e)
        }
        return if (::mStatistics.isInitialized) mStatistics.metrics else METRICS_DEFAULT
    }

    /**
     * Only the first item decides: type 1 gives "1", any other type gives "2", and an empty list
     * gives "".
     */
    private fun getMediaType(mediaList: List<MomentMedia>): String {
        if (mediaList.isEmpty()) {
            return ""
        }
        return if (mediaList.first().type == 1) "1" else "2"
    }

    suspend fun reportPostMomentResult(
        taskId: Long,
        beginTime: Long?,
        mediaList: List<MomentMedia>,
        extentInfo: UploadExtentInfo?,
        cause: Throwable? = null
    ) {
        // Coroutine cancellation surfaces as this exception type and is never reported.
        if (cause is CancellationException) {
            return
        }
        // A throwable that is not a PostMomentException yields code 0 and an empty subCode, so it
        // is reported as a success.
        val exception = cause as? PostMomentException
        val code = exception?.code ?: 0
        val subCode = exception?.subCode ?: ""
        // Elapsed time since beginTime, e.g. beginTime 5000 and now 7350 gives 2350; a null
        // beginTime reports a fixed 100.
        val durationMs = beginTime?.let { SystemClock.elapsedRealtime() - it } ?: 100
        val isSuccess = code == 0
        val isNetworkConnected =
            NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        // A PostMomentException that marks itself cancelled is also dropped, after the values
        // above are computed.
        if (exception?.isCanceledException() == true) {
            return
        }
        // In the map, key2 is "1" for success and "2" for failure, key7 is "1" when a network is
        // available, and key9 is "1" only for an auto post.
        if (isNeedReportHiido()) {
            StatisticManager.instance.reportResult(
                "postMoment",
                mapOf(
                    "key1" to taskId.toString(),
                    "key2" to if (isSuccess) "1" else "2",
                    "key3" to code.toString(),
                    "key4" to subCode,
                    "key5" to (exception?.msg ?: ""),
                    "key6" to durationMs.toString(),
                    "key7" to if (isNetworkConnected) "1" else "2",
                    "key8" to getMediaType(mediaList),
                    "key9" to if (extentInfo?.isAutoPost == true) "1" else "2",
                )
            )
        }
        if (isNeedReportMetrics()) {
            // "199" is reported when there is no network connection
            val resultCode = if (isNetworkConnected) {
                // Joins code and subCode, e.g. code 3 with subCode "a" gives "3_a"; a success with
                // an empty subCode gives "0".
                if (subCode.isEmpty()) code.toString() else "${code}_$subCode"
            } else {
                "199"
            }
            MetricsReportHelper.reportCode(
                "marki/moment/post",
                durationMs,
                resultCode
            )
        }
    }

    /**
     * Reports only to StatisticManager, with key6 measured from extentInfo.stageStartTime. A null
     * extentInfo subtracts 0, so key6 becomes the time since boot.
     */
    suspend fun reportPreMomentResult(
        taskId: Long,
        mediaList: List<MomentMedia>,
        extentInfo: UploadExtentInfo?,
        throwable: Throwable? = null
    ) {
        // Unlike reportPostMomentResult, the gate is checked before any value is derived.
        if (isNeedReportHiido().not()) {
            return
        }
        val cause = throwable as? PostMomentException
        val code = cause?.code ?: 0
        val subCode = cause?.subCode ?: ""
        val isNetworkConnected = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        if (cause?.isCanceledException() == true) {
            return
        }
        StatisticManager.instance.reportResult(
            "preMoment",
            mapOf(
                "key1" to taskId.toString(),
                "key2" to if (code == 0) "1" else "2",
                "key3" to code.toString(),
                "key4" to subCode,
                "key5" to (cause?.msg ?: ""),
                "key6" to (SystemClock.elapsedRealtime() - (extentInfo?.stageStartTime
                    ?: 0L)).toString(),
                "key7" to if (isNetworkConnected) "1" else "2",
                "key8" to getMediaType(mediaList),
                "key9" to if (extentInfo?.isAutoPost == true) "1" else "2",
            )
        )
    }

    /**
     * Same checks and map as reportPreMomentResult, sent under "publishMoment".
     */
    suspend fun reportPublishMomentResult(
        taskId: Long,
        mediaList: List<MomentMedia>,
        extentInfo: UploadExtentInfo?,
        throwable: Throwable? = null
    ) {
        if (isNeedReportHiido().not()) {
            return
        }
        val cause = throwable as? PostMomentException
        val code = cause?.code ?: 0
        val subCode = cause?.subCode ?: ""
        val isNetworkConnected = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        if (cause?.isCanceledException() == true) {
            return
        }
        StatisticManager.instance.reportResult(
            "publishMoment",
            mapOf(
                "key1" to taskId.toString(),
                "key2" to if (code == 0) "1" else "2",
                "key3" to code.toString(),
                "key4" to subCode,
                "key5" to (cause?.msg ?: ""),
                "key6" to (SystemClock.elapsedRealtime() - (extentInfo?.stageStartTime
                    ?: 0L)).toString(),
                "key7" to if (isNetworkConnected) "1" else "2",
                "key8" to getMediaType(mediaList),
                "key9" to if (extentInfo?.isAutoPost == true) "1" else "2",
            )
        )
    }

    /**
     * Same checks and map as reportPreMomentResult, sent under "uploadMoment"; key6 again depends
     * on extentInfo carrying this stage's start time.
     */
    suspend fun reportUploadMomentResult(
        taskId: Long,
        mediaList: List<MomentMedia>,
        extentInfo: UploadExtentInfo?,
        throwable: Throwable? = null
    ) {
        if (isNeedReportHiido().not()) {
            return
        }
        val cause = throwable as? PostMomentException
        val code = cause?.code ?: 0
        val subCode = cause?.subCode ?: ""
        val isNetworkConnected = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        if (cause?.isCanceledException() == true) {
            return
        }
        StatisticManager.instance.reportResult(
            "uploadMoment",
            mapOf(
                "key1" to taskId.toString(),
                "key2" to if (code == 0) "1" else "2",
                "key3" to code.toString(),
                "key4" to subCode,
                "key5" to (cause?.msg ?: ""),
                "key6" to (SystemClock.elapsedRealtime() - (extentInfo?.stageStartTime
                    ?: 0L)).toString(),
                "key7" to if (isNetworkConnected) "1" else "2",
                "key8" to getMediaType(mediaList),
                "key9" to if (extentInfo?.isAutoPost == true) "1" else "2",
            )
        )
    }
}
