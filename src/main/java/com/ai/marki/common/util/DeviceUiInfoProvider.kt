/*
 * The SystemUiInfo shared by the three getters is built once, on first use, by probing vendor
 * system properties in a fixed order through reflection. isHarmonyOs and harmonyOsVersion read
 * their property afresh on every call.
 */
package com.ai.marki.common.util

import android.os.Build

/**
 * The vendor system UI the device runs (MIUI/HyperOS, EMUI, HarmonyOS, ColorOS, OriginOS,
 * Flyme, MagicOS...) and its version, read from the system properties; plain Android otherwise.
 */
object DeviceUiInfoProvider {

    class SystemUiInfo(private val uiName: String, private val uiVersion: String) {
        fun getName(): String = uiName
        fun getVersion(): String = uiVersion
        /**
         * trim drops the trailing space when the version is empty, so an unset release gives just
         * "Android".
         */
        fun versionName(): String = "$uiName $uiVersion".trim()
        override fun toString(): String = versionName()
    }

    private val info: SystemUiInfo by lazy { detect() }

    fun getSystemUiInfo(): SystemUiInfo? = info

    fun currentSystemUi(): SystemUiInfo? = info

    fun getRom(): SystemUiInfo? = info

    fun isHarmonyOs(): Boolean = prop("hw_sc.build.platform.version").isNotEmpty()

    fun harmonyOsVersion(): String = prop("hw_sc.build.platform.version")

    private fun detect(): SystemUiInfo {
        val checks = listOf(
            "HyperOS" to "ro.mi.os.version.name",
            "MIUI" to "ro.miui.ui.version.name",
            "HarmonyOS" to "hw_sc.build.platform.version",
            "EMUI" to "ro.build.version.emui",
            "MagicOS" to "ro.build.version.magic",
            "ColorOS" to "ro.build.version.oplusrom",
            "ColorOS" to "ro.build.version.opporom",
            "OriginOS" to "ro.vivo.os.version",
            "OneUI" to "ro.build.version.oneui"
        )
        // The first non-empty property wins, so the list order decides the name on a device that
        // sets several of them. ColorOS is tried under two keys.
        for ((name, key) in checks) {
            val value = prop(key)
            if (value.isNotEmpty()) return SystemUiInfo(name, value)
        }
        val display = Build.DISPLAY ?: ""
        if (display.contains("Flyme", ignoreCase = true)) {
            return SystemUiInfo("Flyme", display.substringAfter("Flyme").trim())
        }
        return SystemUiInfo("Android", Build.VERSION.RELEASE ?: "")
    }

    /**
     * Any failure of the reflective call, or a non-string result, reads as an empty string, which
     * detect and isHarmonyOs treat as the property being absent.
     */
    private fun prop(key: String): String = try {
        val clazz = Class.forName("android.os.SystemProperties")
        (clazz.getMethod("get", String::class.java).invoke(null, key) as? String).orEmpty()
    } catch (e: Exception) {
        ""
    }
}
