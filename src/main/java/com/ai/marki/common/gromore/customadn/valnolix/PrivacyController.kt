/*
 * Answers the ad SDK's privacy questions for the app. Location, phone state and Wi-Fi access are
 * refused while AboutApp reports privacy restriction. Otherwise they follow the SettingService
 * isIndividuationADOpened flag. App-list and OAID access are always refused.
 */
package com.ai.marki.common.gromore.customadn.valnolix

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.setting.api.SettingService
import com.valnolix.ads.core.ValnoLixPrivacyController
import tv.athena.core.axis.Axis

class PrivacyController : ValnoLixPrivacyController() {
    override fun isCanUseLocation(): Boolean {
        if (AboutApp.isPrivacyRestricted()) {
            return false
        }
        // If Axis has no SettingService registered, the answer falls back to false.
        return Axis.getService(SettingService::class.java)?.isIndividuationADOpened
            ?: false
    }

    override fun isCanUsePhoneState(): Boolean {
        if (AboutApp.isPrivacyRestricted()) {
            return false
        }
        return Axis.getService(SettingService::class.java)?.isIndividuationADOpened
            ?: false
    }

    override fun isCanUseWifiState(): Boolean {
        if (AboutApp.isPrivacyRestricted()) {
            return false
        }
        return Axis.getService(SettingService::class.java)?.isIndividuationADOpened
            ?: false
    }

    override fun getAppList(): List<String> {
        return java.util.ArrayList()
    }

    override fun getOaid(): String? {
        return StatisticManager.getOaid()
    }

    override fun isCanGetAppList(): Boolean {
        return false
    }

    /**
     * Returns false even though getOaid returns a value from StatisticManager.
     */
    override fun isCanGetOaid(): Boolean {
        return false
    }
}
