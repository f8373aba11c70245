package com.ai.marki.common.net.upload

import com.ai.marki.common.util.AppConfigCenter

/**
 * Remote switches (AppConfigCenter) for what uploads report: metrics codes, statistics events and
 * the Tencent COS SDK's own log. Metrics and statistics are on unless the config turns them off.
 */
object UploadStatisticsManagement {

    private const val KEY_REPORT_METRICS = "upload_report_metrics"
    private const val KEY_REPORT_HIIDO = "upload_report_hiido"
    private const val KEY_TENCENT_COS_LOG = "upload_tencent_cos_log"

    @JvmStatic
    val instance: UploadStatisticsManagement
        get() = this

    private fun isOn(key: String, default: Boolean): Boolean =
        AppConfigCenter.getString(key, if (default) "1" else "0").let { it == "1" || it.equals("true", ignoreCase = true) }

    fun isNeedReportMetrics(): Boolean = isOn(KEY_REPORT_METRICS, true)

    fun isNeedReportHiido(): Boolean = isOn(KEY_REPORT_HIIDO, true)

    fun isTencentCosLogOpen(): Boolean = isOn(KEY_TENCENT_COS_LOG, false)
}
