package com.ai.marki.location

import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.MoshiUtil
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.bean.WifiCacheTimeout
import com.ai.marki.location.vendor.WhichLocationVendor
import com.dralavo.commonutil.util.PreferenceUtil
import org.json.JSONObject

/**
 * Location settings: the remote config key "location_config" (a JSON object) read at init, the
 * lab switches and the user's own choices kept in preferences.
 */
object LocationConfig {

    private var remote = JSONObject()

    val baiduApiKey: String get() = remote.optString("baiduApiKey", "")

    val baiduVendor = WhichLocationVendor.Baidu

    val defaultVendor: WhichLocationVendor
        get() = vendorOf(remote.optString("defaultVendor")) ?: baiduVendor

    val forbiddenVendors: List<WhichLocationVendor>
        get() = remote.optJSONArray("forbiddenVendors")?.let { arr ->
            (0 until arr.length()).mapNotNull { vendorOf(arr.optString(it)) }
        } ?: emptyList()

    /** The vendor last switched to (LocationVendorSelector keeps it as a LocationFrom value). */
    val lastSelectedVendor: WhichLocationVendor?
        get() = when (PreferenceUtil.getInt(R.string.common_sp_force_location_from, -1)) {
            LocationFrom.BAIDU.value -> WhichLocationVendor.Baidu
            LocationFrom.TENCENT.value -> WhichLocationVendor.Tencent
            else -> null
        }

    /** 1 on demand (the default), 2 continuous by the app, 3 continuous by the SDK; the lab screen sets it. */
    val locateMode: Int get() = PreferenceUtil.getInt("lab_locate_mode", remote.optInt("locateMode", 1))

    /** 1 server address first (the default), 2 the vendor's address first, 3 the vendor's address only. */
    val addressPolicy: Int get() = remote.optInt("addressPolicy", 1)

    /** A new fix closer than this (metres) to the last one keeps the last one. */
    val locateAcceptDistance: Float get() = remote.optDouble("locateAcceptDistance", 10.0).toFloat()

    val wifiCacheTimeout: WifiCacheTimeout
        get() = remote.optJSONObject("wifiCacheTimeout")?.let {
            MoshiUtil.fromJson(it.toString(), WifiCacheTimeout::class.java)
        } ?: WifiCacheTimeout()

    val allowMockLocation: Boolean get() = LocationManager.isMockLocationAllowed

    fun isCoordinateStrictMode(): Boolean = remote.optBoolean("coordinateStrictMode", false)

    fun isTrustLevelEnabled(): Boolean = remote.optBoolean("trustLevelEnabled", true)

    fun getReverseGeocodingMinDistance(): Int = remote.optInt("reverseGeocodingMinDistance", 30)

    /** The POI types the user ranks first, comma-joined as the geocoding request takes them. */
    fun getPoiTypes(): String = PreferenceUtil.getString(KEY_POI_TYPES, "")

    fun setPoiTypes(poiTypes: List<String>) {
        PreferenceUtil.putString(KEY_POI_TYPES, poiTypes.joinToString(","))
    }

    fun refreshRemoteConfig() {
        remote = try {
            JSONObject(AppConfigCenter.getString("location_config", "{}"))
        } catch (e: Exception) {
            JSONObject()
        }
    }

    private fun vendorOf(name: String?): WhichLocationVendor? =
        WhichLocationVendor.values().firstOrNull { it.name.equals(name, ignoreCase = true) }

    private const val KEY_POI_TYPES = "location_poi_types"
}
