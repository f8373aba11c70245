/*
 * Collects read-only checks of location prerequisites from Android system services: GPS,
 * permission, cellular data, WiFi, SIM and airplane mode. It also offers helpers that open system
 * settings screens. dumpLocationState samples every check once and logs them together for
 * diagnosis. isCellNetworkEnable combines three signals: airplane mode, a scan of all networks and
 * a reflective system call. Each openXxxSettings helper falls back to the general settings screen
 * when its specific screen cannot be started.
 */
package com.ai.marki.location.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import com.ai.marki.common.util.LocationPermissionUtil
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog

/**
 * 定位可用性检测
 */
object LocationChecker {
    /**
     * 定位前提条件依赖项检查
     */
    fun dumpLocationState() {

        // Each check is evaluated at log time, and the cellular checks also write their own log
        // lines, so one dump produces several entries.
        TaggedLog.info(
            "LocationCheck",
            "LocationCheck dumpLocationPreconditions=====\nGPS开关：" + isGpsEnabled() +
                ",\n定位权限：" + isLocationPermissionGranted() +
                ",\n4G/5G开关：" + isCellNetworkEnable() +
                ",4G/5G连通性：" + isCellNetworkConnected() +
                ",\nWiFi开关：" + isWifiEnabled() +
                ",WiFi连通性：" + isWifiConnected()
        )
    }

    /**
     * 是否有可用 SIM 卡
     */
    fun hasSim(): Boolean {
        val telephonyService =
            RuntimeContext.context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager?
        val simState = telephonyService?.simState
        // When the TelephonyManager is unavailable, simState is null and matches neither constant,
        // so the method reports that a SIM is present.
        val hasSim = !(simState == TelephonyManager.SIM_STATE_ABSENT || simState == TelephonyManager.SIM_STATE_UNKNOWN)

        TaggedLog.info("LocationCheck", (if (hasSim) "有SIM卡, simState=" else "无SIM卡, simState=") + simState)
        return hasSim
    }

    /**
     * WiFi是否可用
     */
    fun isWifiConnected(): Boolean {
        val manager = RuntimeContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = manager.activeNetwork
        // Only the default active network is inspected, so WiFi counts as connected only while it
        // carries the default route.
        return if (activeNetwork == null) {
            false
        } else {
            manager.getNetworkCapabilities(activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        }
    }

    /**
     * WiFi是否已打开
     */
    fun isWifiEnabled(): Boolean {
        val wifi =
            RuntimeContext.context.getSystemService(Context.WIFI_SERVICE) as? WifiManager?
        return wifi?.isWifiEnabled ?: false
    }

    /**
     * 4G是否已打开
     */
    fun isCellNetworkEnable(): Boolean {
        // Airplane mode short-circuits the check, so neither the network scan nor the reflective
        // call runs while it is on.
        if (isAirplaneModeOn()) {
            return false
        }
        val networkCapability = hasCellNetworkCapability()
        val enableReflex = isCellNetworkEnableReflex()
        TaggedLog.info("LocationCheck", "isCellNetworkEnable: networkCapability=$networkCapability, enableReflex=$enableReflex")
        // Either signal is enough; for example, networkCapability=false with enableReflex=true
        // still returns true.
        return networkCapability || enableReflex
    }

    /**
     * 蜂窝网（5G、4G等）连通性
     */
    fun isCellNetworkConnected(): Boolean {
        val manager = RuntimeContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, both count as not connected.
        val network = manager.activeNetwork ?: return false
        val networkCapabilities = manager.getNetworkCapabilities(network) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }

    /**
     * 飞行模式是否开启
     */
    fun isAirplaneModeOn(): Boolean {
        // Any nonzero value means airplane mode is on, and an absent setting defaults to 0, which
        // means off.
        return Settings.System.getInt(RuntimeContext.context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    /**
     * 蜂窝网络（5G、4G、3G）能力：是否支持连网
     */
    fun hasCellNetworkCapability(): Boolean {
        val manager = RuntimeContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unlike the connectivity checks, this scans every known network rather than only the
        // active one. It returns at the first mobile-type network that has the internet
        // capability.
        val networks = manager.allNetworks
        for (network in networks) {
            val info = manager.getNetworkInfo(network)
            if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                val networkCapabilities = manager.getNetworkCapabilities(network)
                if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 通过反射，调用系统 ConnectivityManager#getMobileDataEnabled() 方法判断 4G/5G 开关情况。
     */
    @SuppressLint("DiscouragedPrivateApi")
    fun isCellNetworkEnableReflex(): Boolean {
        // Stays false if the method lookup or invoke throws, or if the call returns something
        // other than a Boolean.
        var result = false
        try {
            val cm =
                RuntimeContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // 调用系统隐藏方法判断蜂窝网络（5G、4G、3G）是否打开
            val method = ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
            // The method is not part of the public API, so access is forced before invoking it.
            method.isAccessible = true
            result = method.invoke(cm) as? Boolean ?: false
            TaggedLog.info("LocationCheck", "isCellNetworkEnableReflex result=$result")
        } catch (e: Exception) {
            TaggedLog.error("LocationCheck", e, "isCellNetworkEnableReflex Exception ${e.message}")
        }
        return result
    }

    /**
     * 是否有定位权限
     */
    fun isLocationPermissionGranted(): Boolean {
        return LocationPermissionUtil.hasLocationPermission()
    }

    /**
     * GPS开关是否开启
     */
    fun isGpsEnabled(): Boolean {
        return LocationPermissionUtil.isLocationServiceEnabled()
    }

    /**
     * 打开系统设置界面
     */
    fun openSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_SETTINGS)
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            TaggedLog.error("LocationCheck", "openSetting Exception ${e.message}")
        }
    }

    /**
     * 打开 WiFi 设置
     */
    fun openWifiSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            // Any failure to start this screen, including a context that cannot start activities
            // without NEW_TASK, falls back to openSettings, which adds that flag.
            context.startActivity(intent)
        } catch (e: Exception) {
            openSettings(context)
        }
    }

    /**
     * 打开地理位置设置
     */
    fun openLocationSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        } catch (e: Exception) {
            openSettings(context)
        }
    }

    /**
     * 打开数据漫游设置
     */
    fun openDataRoamingSettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
            context.startActivity(intent)
        } catch (e: Exception) {
            openSettings(context)
        }
    }
}
