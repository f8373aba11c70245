/*
 * Holds the log tag for the DingDing share module and reads the DingDing app id from the
 * application's manifest meta-data.
 */
package app.share

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 *  名称：钉钉AppId配置
 */
object DingDingConfig {
    @JvmField
    var moduleName = "dingding_share"


    /**
     * Returns "" if the package lookup fails, if metaData is null, or if the dingding_appId key is
     * missing, because each of these throws and is caught here.
     */
    fun readAppId(activity: Activity): String {
        try {
            val info: ApplicationInfo = activity.packageManager.getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA)
            return info.metaData.getString("dingding_appId")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getModuleName(): String {
        return moduleName
    }
}
