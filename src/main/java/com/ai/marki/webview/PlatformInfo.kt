/*
 * Gathers app, device, locale and session values into one map under fixed dw- prefixed keys, which
 * WebViewServiceImpl returns either as a map or as JSON.
 */
package com.ai.marki.webview

import session.UserSession
import com.ai.marki.common.app.sArea
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CountryCodeUtil
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo

object PlatformInfo {

    /**
     * The map is built anew on every call, so uid and token follow the current session. uid and
     * time zone go through toString, and app, os and wmversion are constant literals.
     */
    fun buildPlatformMap() = mapOf(
        "dw-app" to "marki-inland",
        "dw-version" to AboutApp.getVersionName(),
        "dw-os" to "adr",
        "dw-country" to DeviceInfo.getCountry(),
        "dw-sim-country" to CountryCodeUtil.simCountryCode,
        "dw-language" to DeviceInfo.getLanguage(),
        "dw-uid" to UserSession.getUid().toString(),
        "dw-appname" to AboutApp.getAppName(),
        "dw-deviceid" to AboutApp.getDeviceId(),
        "dw-machaine" to DeviceInfo.getMachine(),
        "dw-sysversion" to DeviceInfo.getSystemVersion(),
        "dw-package" to AboutApp.getPackageName(),
        "dw-token" to UserSession.getToken(),
        "dw-timezone" to AboutApp.getTimeZone().toString(),
        "dw-area" to RuntimeInfo.sArea,
        "dw-wmversion" to "1.6.1",
        "dw-channel" to AboutApp.getChannel()
    )

}
