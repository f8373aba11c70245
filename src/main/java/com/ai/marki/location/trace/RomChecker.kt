/*
 * Detects the phone's ROM: the brand checks lowercase Build.BRAND in Locale.US and compare it with
 * fixed names, while the MIUI check reads a system property by reflection.
 */
package com.ai.marki.location.trace

import android.annotation.SuppressLint
import android.os.Build

import com.dralavo.log.TaggedLog

import java.util.Locale

/** ROM 检查器，用于检测不同品牌的 ROM. */
internal object RomChecker {

    @SuppressLint("PrivateApi")
    fun getSystemProperty(property: String, defaultValue: String): String {
        var propertyValue = defaultValue
        try {
            val spClz = Class.forName("android.os.SystemProperties")
            val getMethod = spClz.getMethod("get", String::class.java, String::class.java)
            // Calls the static get reflectively with the same default; a non-String result leaves
            // the default, and any failure is caught below so the default is returned instead.
            val value = getMethod.invoke(spClz, property, defaultValue) as? String
            if (value != null) {
                propertyValue = value
            }
        } catch (t: Throwable) {
            TaggedLog.error("RoomUtils", t, "getSystemProperty fail")
        }

        return propertyValue
    }

    fun isHuawei(): Boolean {
        val manufacturer = Build.BRAND.lowercase(Locale.US)
        // 华为 / 荣耀
        return manufacturer == "huawei" || manufacturer == "honor"
    }

    fun isMeizu(): Boolean {
        val manufacturer = Build.BRAND?.lowercase(Locale.US)
        return manufacturer == "meizu"
    }

    fun isOppo(): Boolean {
        val manufacturer = Build.BRAND?.lowercase(Locale.US)
        return manufacturer == "oppo"
    }

    fun isVivo(): Boolean {
        val manufacturer = Build.BRAND?.lowercase(Locale.US)
        return manufacturer == "vivo"
    }

    fun isMiui(): Boolean {
        // Counts as MIUI whenever the version-name property is non-empty; a failed lookup falls
        // back to the empty default and so gives false.
        return getSystemProperty("ro.miui.ui.version.name", "").isNotEmpty()
    }
}
