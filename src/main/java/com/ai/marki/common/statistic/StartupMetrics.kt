package com.ai.marki.common.statistic

import android.os.SystemClock
import com.dralavo.log.TaggedLog
import java.util.concurrent.ConcurrentHashMap

/**
 * Times the app's start: from the process start (reset in attachBaseContext of the main process)
 * to the start screen's resume, the camera's opening and the camera screen's first frame. Each
 * point is reported once per start.
 */
object StartupMetrics {

    private const val TAG = "StartupMetrics"

    @Volatile
    private var startTime = SystemClock.elapsedRealtime()

    private val reported = ConcurrentHashMap.newKeySet<String>()

    val instance: StartupMetrics
        get() = this

    fun resetStartTime() {
        startTime = SystemClock.elapsedRealtime()
        reported.clear()
    }

    fun reportStartFragmentResume() = report("startup/start_fragment_resume", "0", null)

    fun reportCameraOpenFinish(success: Boolean, msg: String? = null) =
        report("startup/camera_open", if (success) "0" else "-1", msg)

    fun reportCameraUiDraw() = report("startup/camera_ui_draw", "0", null)

    private fun report(uri: String, code: String, msg: String?) {
        if (!reported.add(uri)) return
        val cost = SystemClock.elapsedRealtime() - startTime
        TaggedLog.info(TAG, "$uri cost=${cost}ms code=$code ${msg ?: ""}")
        MetricsReportHelper.reportCode(uri, cost, code)
    }
}
