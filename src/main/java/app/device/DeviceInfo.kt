/*
 * Reads app and device details from the package manager, the resource configuration and Build
 * constants, using stateless functions that take only the Context they need. Most lookups catch
 * and print their exception and then return a fallback (an empty string, "0" or null) instead of
 * throwing. Callers therefore cannot tell a failure from a real empty value.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object DeviceInfo {
    // 获取应用程序名称
    fun getAppName(context: Context): String {
        try {
            // Each elvis step returns an empty string as soon as the package manager, the package
            // info or the application info is null.
            val packageManager = context.packageManager ?: return ""
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0) ?: return ""
            // labelRes is 0 when the label is not a string resource, so getString then throws and
            // the catch below returns an empty string.
            val labelRes = packageInfo.applicationInfo?.labelRes ?: return ""
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    // 获取App的版本号
    fun getAppVersionCode(context: Context): String {
        var appVersionCode = 0L
        // Below API 28 only the int versionCode exists. From API 28 longVersionCode also carries
        // versionCodeMajor in its upper 32 bits. If the lookup fails, the value stays 0 and "0" is
        // returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                appVersionCode = packageInfo.versionCode.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                appVersionCode = packageInfo.longVersionCode
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return appVersionCode.toString()
    }

    // 获取App的版本名称
    fun getAppVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    // 获取系统国家
    fun getSystemCountry(context: Context): String? {
        return try {
            // locales[0] is the primary locale of the configuration, so a locale of en-US gives
            // "US" here and "en" for the language below. A locale without a region gives an empty
            // string.
            context.resources.configuration.locales[0].country
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 获取系统语言
    fun getSystemLanguage(context: Context): String? {
        return try {
            context.resources.configuration.locales[0].language
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 获取设备 ID
    fun getDeviceId(context: Context): String? {
        return com.ai.marki.common.util.AboutApp.getDeviceId()
    }

    // 获取设备型号
    fun getPhoneModel(): String {
        return Build.MODEL
    }

    // 获取系统版本号
    fun getSystemVersionCode(): String {
        // The API level is returned as a decimal string, so level 33 becomes "33".
        return Build.VERSION.SDK_INT.toString()
    }
}
