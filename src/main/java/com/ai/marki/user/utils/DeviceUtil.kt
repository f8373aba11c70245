/*
 * Resolves a country code by layered fallback. getIpSysCountryCode prefers the cached IP country
 * from preferences over the system one. getSimIpSysCountryCode puts the SIM country first when
 * phone-state permission is granted, and otherwise delegates to getIpSysCountryCode.
 */
package com.ai.marki.user.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo

object DeviceUtil {

    /**
     * 获取国家代码，优先取缓存的 ip 国家代码，否则取系统国家代码
     */
    fun getIpSysCountryCode(): String {
        var code = PreferenceUtil.getString("key_ip_country_code", "")
        // An empty cached value, including the empty default when nothing is stored, triggers the
        // system fallback.
        if (TextUtils.isEmpty(code)) {
            code = DeviceInfo.getCountry()
        }
        TaggedLog.debug("DeviceUtil", "getIpSysCountryCode code = $code")
        return code!!
    }

    /**
     * 获取sim 国家代码
     * 有读取手机状态权限且 SIM 国家代码不为空时返回 SIM 国家代码,否则返回 ip 或系统的国家代码
     */
    fun getSimIpSysCountryCode(): String {
        var country = ""
        // Without READ_PHONE_STATE the SIM is never queried; the else branch goes straight to the
        // cached or system code.
        if (ContextCompat.checkSelfPermission(
                RuntimeInfo.getAppContext(),
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val telephonyManager =
                RuntimeInfo.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            country =
                if (TextUtils.isEmpty(telephonyManager?.simCountryIso)) getIpSysCountryCode() else telephonyManager?.simCountryIso!!
            // This logs the raw SIM value, so it prints empty or null even when the fallback
            // supplied the result.
            TaggedLog.debug("DeviceUtil", "getSimIpSysCountryCode 1 country = ${telephonyManager?.simCountryIso}")
        } else {
            country = getIpSysCountryCode()
            TaggedLog.debug("DeviceUtil", "getSimIpSysCountryCode 2 country = $country")
        }
        return country

    }


}
