/*
 * Reports connectivity and network type from ConnectivityManager's active network info, and names
 * the SIM and network operator from TelephonyManager. Every public call accepts a null context:
 * activeInfo then returns null, the network checks read that as not connected, and the operator
 * calls return "". getNetworkType maps mobile subtypes to generation codes, and getNetworkState
 * turns those codes into lowercase text.
 */
package tv.athena.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

/**
 * Network state of the device. Types: [NET_NONE], [NET_WIFI], [NET_2G], [NET_3G], [NET_4G],
 * [NET_5G], [NET_UNKNOWN] (another mobile or wired network).
 */
object NetworkUtils {

    /**
     * getNetworkState matches on these exact values, so changing one changes its text.
     */
    const val NET_NONE = 0
    const val NET_WIFI = 1
    const val NET_2G = 2
    const val NET_3G = 3
    const val NET_4G = 4
    const val NET_5G = 5
    const val NET_UNKNOWN = 6

    @Suppress("DEPRECATION")
    private fun activeInfo(context: Context?): NetworkInfo? {
        // A null context, or a service that is not a ConnectivityManager, ends here with null,
        // which callers read as no network.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return try {
            cm.activeNetworkInfo
        } catch (e: SecurityException) {
            null
        }
    }

    /** True when a network is connected (or connecting to be usable). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean = activeInfo(context)?.isConnected == true

    /**
     * Gives the same result as isNetworkAvailable.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = isNetworkAvailable(context)

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context?): Int {
        val info = activeInfo(context)
        // A network that exists but is not connected counts as NET_NONE, the same as having none.
        if (info == null || !info.isConnected) return NET_NONE
        if (info.type == ConnectivityManager.TYPE_WIFI) return NET_WIFI
        // Any type other than Wi-Fi or mobile, such as Ethernet or Bluetooth, falls to
        // NET_UNKNOWN.
        if (info.type != ConnectivityManager.TYPE_MOBILE) return NET_UNKNOWN
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NET_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NET_3G
            // IWLAN, cellular service carried over Wi-Fi, is counted as 4G here.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NET_4G
            // For example, a mobile network with subtype NR gives 5, which getNetworkState shows
            // as "5g". An unlisted subtype such as NETWORK_TYPE_UNKNOWN gives 6.
            TelephonyManager.NETWORK_TYPE_NR -> NET_5G
            else -> NET_UNKNOWN
        }
    }

    /** The network type as text: "none", "wifi", "2g" ... "5g", "unknown". */
    @JvmStatic
    fun getNetworkState(context: Context?): String = when (getNetworkType(context)) {
        // Any code outside 0 to 5, NET_UNKNOWN included, reads "unknown".
        NET_NONE -> "none"
        NET_WIFI -> "wifi"
        NET_2G -> "2g"
        NET_3G -> "3g"
        NET_4G -> "4g"
        NET_5G -> "5g"
        else -> "unknown"
    }

    /** The SIM operator code (MCC+MNC), or "" when there is none. */
    @JvmStatic
    fun getServiceProvider(context: Context?): String {
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        // simOperator can be empty when there is no SIM; a null is also turned into "".
        return tm.simOperator ?: ""
    }

    /** The name of the mobile network operator, or "" when there is none. */
    @JvmStatic
    fun getIspName(context: Context?): String {
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
        return tm.networkOperatorName ?: ""
    }
}
