/*
 * Sends return-code reports through an optional IReporter. The URI is built from UpdateConfig's
 * appId, then "/android/", then a module suffix, so appId "x" gives "x/android/download". The uid
 * from UpdateConfig is attached as extra info. Nothing is sent while reporter is null.
 */
package download.report

import com.duowan.appupdatelib.UpdateConfig
import com.joyy.apm.reporter.api.IReporter
import java.util.Date

/**
 * 更新监控上报
 *
 * 返回码上报 ID 50600，各个升级模块包含：
 * 	1. 弹窗弹框: popDialog
 * 	2. 升级: upgrade
 * 	3. 下载APK: download（附带下载耗时和 apkSize）
 *
 * 附加参数 uid
 */
object DownloadReporter {
    @JvmField
    val instance: DownloadReporter = this


     var reporter: IReporter? = null
    fun reportDownload(startDownloadTime: Long, code: String, apkSize: String? = null) {
        // Elapsed time runs from startDownloadTime to the moment of reporting, in epoch
        // milliseconds. For example, a start 3000 ms ago gives 3000.
        val timeC = Date().time - startDownloadTime
        val map = buildExtraInfo()
        if (apkSize != null) {
            map["apkSize"] = apkSize
        }
        report("${getBaseUrl()}download", timeC, code,map)
    }

    fun buildExtraInfo(): HashMap<String, String> {
        return hashMapOf("uid" to getUserId())
    }


    private fun getApiPrefix(): String {
        return UpdateConfig.instance.appId
    }

    private fun getUserId() : String {
        return UpdateConfig.instance.uid
    }

    private fun getBaseUrl(): String {
        return "${getApiPrefix()}/android/"
    }

    private fun report(uri: String, timeConsumption: Long, code: String, moreInfoMap: HashMap<String, String>) {
        reporter?.reportReturnCode(50600, uri, timeConsumption, code, moreInfoMap)
    }

    /**
     * Pop-dialog and upgrade reports carry no duration, so 0 is sent.
     */
    fun reportPopDialog(code: String = "0") {
        report("${getBaseUrl()}popDialog", 0L, code, buildExtraInfo())
    }

    fun reportUpgrade(code: String) {
        report("${getBaseUrl()}upgrade", 0L, code, buildExtraInfo())
    }

}
