/*
 * Sends device statistics in the background: in the app-wide coroutine scope on the IO dispatcher,
 * it reports the device's supported ABI list only on the first run, then reports the system UI
 * version on every call. A boolean preference, whose key comes from a string resource, records
 * that the ABI report was sent. Any exception in the coroutine is caught and logged.
 */
package com.ai.marki.common.util

import android.content.Context
import android.os.Build
import com.ai.marki.common.R
import com.ai.marki.common.statistic.StatisticManager
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object InitReportUtils {

    private const val TAG = "InitReportUtils"

    /**
     * Reports the ABIs supported by the device.
     */
    private fun reportSupportedAbis() {
        // The ABIs are joined with commas, e.g. "arm64-v8a,armeabi-v7a".
        val abis = Build.SUPPORTED_ABIS
        TaggedLog.warn(TAG, "SupportedABIS report ${abis.joinToString(",")}")
        StatisticManager.reportResult("SupportedABIS", "key1", abis.joinToString(","))
    }

    /**
     * Reports the system UI version of the device.
     */
    private fun reportSystemUiVersion() {
        val systemUiVersion = DeviceUiInfoProvider.currentSystemUi()?.versionName()
        TaggedLog.error(TAG, "systemUIReport report $systemUiVersion")
        // If no system UI or version is found, the template turns null into the text "null".
        StatisticManager.reportResult("Phone_System_UI_Version", "key1", "$systemUiVersion")
    }

    fun initReport(context: Context) {
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            try {
                val sp = context.getString(R.string.common_sp_init_report2)
                // the ABI report is sent only once
                if (!PreferenceUtil.getBoolean(sp, false)) {
                    reportSupportedAbis()
                    // The flag is set only after the report returns, so if it throws, the next
                    // call retries.
                    PreferenceUtil.putBoolean(sp, true)
                }
                reportSystemUiVersion()
            } catch (e: Exception) {
                TaggedLog.error(TAG, "InitReportUtils Exception ${e.message}")
            }
        }
    }


}
