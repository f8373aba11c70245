/*
 * Supplies the Octopus ad SDK with device identifiers and phone-state permission. The
 * personalised-ads setting from SettingService gates each value, and the app's privacy-restricted
 * mode also blocks the IMEI and phone state.
 */
package com.ai.marki.common.gromore.customadn.zy

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.system.RuntimeContext
import com.belviren.hiidostatis.inner.implementation.DeviceInfoUtil
import com.octopus.ad.OctopusAdSdkController
import tv.athena.core.axis.Axis

class ZyAdSdkController: OctopusAdSdkController() {

    /**
     * Returns an IMEI only outside privacy-restricted mode and only with personalised ads on. Otherwise it
     * returns an empty string.
     */
    override fun getImei(): String {
        if (AboutApp.instance.isPrivacyRestricted()) {
            return ""
        }
        if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
            return DeviceInfoUtil.getImei(RuntimeContext.getContext())
        }
        return ""
    }

    /**
     * The OAID depends only on the personalised-ads setting. A missing SettingService or a false
     * setting yields an empty string.
     */
    override fun getOaid(): String {
        if (Axis.getService(SettingService::class.java)?.isIndividuationADOpened == true) {
            return StatisticManager.instance.oaid()
        }
        return ""
    }

    /**
     * Uses the same two conditions as getImei. A null SettingService counts as the setting being
     * off, so it gives false.
     */
    override fun isCanUsePhoneState(): Boolean {
        return if (AboutApp.instance.isPrivacyRestricted()) {
            false
        } else Axis.Companion.getService(SettingService::class.java)
            ?.isIndividuationADOpened == true
    }
}
