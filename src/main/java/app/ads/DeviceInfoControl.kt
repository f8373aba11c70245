/*
 * Answers an ad SDK's device-data questions by overriding QMCustomControl. Each identifier is
 * gated on two checks: AboutApp.isDeviceIdRestricted(), and the isIndividuationADOpened flag from
 * the SettingService, which is looked up through Axis on every call. Boot id and the installed-app
 * list are refused outright, and location is handed to LocationProvider2. No state is kept between
 * calls, so a change to the setting takes effect on the next query.
 */
package app.ads

import android.content.pm.PackageInfo
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.system.RuntimeContext
import com.belviren.hiidostatis.inner.implementation.DeviceInfoUtil
import com.qumeng.advlib.core.IQLocation
import com.qumeng.advlib.core.QMCustomControl
import tv.athena.core.axis.Axis

/**
 * 负责控制设备信息
 */
class DeviceInfoControl : QMCustomControl() {

    /**
     * 是否允许使用手机状态信息
     */
    override fun isCanUsePhoneState(): Boolean {
        // A restricted build refuses before the setting is read. Otherwise a missing
        // SettingService counts as not opened, so the answer is false.
        return if (AboutApp.isDeviceIdRestricted()) {
            false
        } else {
            val settingService = Axis.getService(SettingService::class.java)
            settingService?.isIndividuationADOpened ?: false
        }
    }

    /**
     * 是否允许使用 bootId
     */
    override fun isCanUseBootId(): Boolean {
        // Refused unconditionally, whatever the restriction or personalization setting.
        return false
    }

    /**
     * 是否允许获取安装列表
     */
    override fun isCanUseAppList(): Boolean {
        // Kept false to match getAppList, which always returns an empty list.
        return false
    }

    /**
     * 是否允许获取 androidId
     */
    override fun isCanUseAndroidId(): Boolean {
        return if (AboutApp.isDeviceIdRestricted()) {
            false
        } else {
            val settingService = Axis.getService(SettingService::class.java)
            settingService?.isIndividuationADOpened ?: false
        }
    }

    /**
     * 是否允许使用oaid
     */
    override fun isCanUseOaid(): Boolean {
        // Unlike the phone-state and android-id checks, OAID permission ignores
        // isDeviceIdRestricted and depends only on the personalization flag.
        val settingService = Axis.getService(SettingService::class.java)
        return settingService?.isIndividuationADOpened ?: false
    }

    // oaid
    override fun getOaid(): String? {
        // Returns an empty string, not null, when the flag is off or the service is absent.
        val settingService = Axis.getService(SettingService::class.java)
        //判断用户是否开启个性化服务:开启时加载OAID
        return if (settingService?.isIndividuationADOpened == true) StatisticManager.getOaid() else ""
    }

    /**
     * 获取Mac地址
     */
    override fun getMacAddress(): String? {
        val settingService = Axis.getService(SettingService::class.java)
        //判断用户是否开启个性化服务:开启时加载Mac地址
        return if (settingService?.isIndividuationADOpened == true)
            // Like getOaid, this getter skips the device-id restriction check.
            DeviceInfoUtil.getMacAddress(RuntimeContext.getContext()) else ""
    }

    // get android id
    override fun getAndroidId(): String? {
        // Null is the result both for a restricted build and when personalization is off. Only an
        // opened flag reaches DeviceInfoUtil.
        var androidId: String? = null
        if (AboutApp.isDeviceIdRestricted()) {
            return androidId
        }
        val settingService = Axis.getService(SettingService::class.java)
        //判断用户是否开启个性化服务:开启时加载AndroidId
        if (settingService?.isIndividuationADOpened == true) {
            //获取AndroidId
            androidId = DeviceInfoUtil.getAndroidId(RuntimeContext.getContext())
        }
        return androidId
    }

    /**
     * 获取IMSI码
     */
    override fun getDevImsi(): String? {
        val settingService = Axis.getService(SettingService::class.java)
        //判断用户是否开启个性化服务:开启时加载IMSI地址
        if (settingService?.isIndividuationADOpened == true) {
            // IMSI lookup is left to the QMCustomControl base implementation. No restriction check
            // is applied here, and the fallback is an empty string.
            return super.getDevImsi()
        }
        return ""
    }

    /**
     * 获取IMEI码
     */
    override fun getDevImei(): String? {
        // Starts as the empty string, which is returned on restriction or a closed flag, unlike
        // getAndroidId's null.
        var imei = ""
        if (AboutApp.isDeviceIdRestricted()) {
            return imei
        }
        val settingService = Axis.getService(SettingService::class.java)
        //判断用户是否开启个性化服务:开启时加载IMEI
        if (settingService?.isIndividuationADOpened == true) {
            imei = DeviceInfoUtil.getImei(RuntimeContext.getContext())
        }
        return imei
    }

    /**
     * 获取位置信息
     */
    override fun getQLocation(): IQLocation {
        // A new LocationProvider2 is created per call, and it re-checks the personalization flag
        // itself on each coordinate read.
        return LocationProvider2()
    }

    /**
     * 获取应用列表，始终为空
     */
    override fun getAppList(): MutableList<PackageInfo> {
        return mutableListOf()
    }

    /**
     * 获取CustomConfig
     */
    override fun getCustomConfig(): Map<String, Any> {
        // A fixed single-entry map passed to the SDK as-is.
        return mapOf("lt_bt" to "1")
    }
}
