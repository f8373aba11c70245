/*
 * Converts Baidu BDLocation fixes into the app's MLocation model and into JSON, and sets up one
 * background HandlerThread exposed as a coroutine dispatcher. toLocationData turns Baidu codes
 * into text labels, parses the time and converts units. toJson copies the raw fields and nests the
 * real location only one level deep. toJsonString is a thin wrapper over toJson(true). The thread
 * and dispatcher are both created lazily, on first use of Dispatchers.Location.
 */
package com.ai.marki.location.vendor

import android.os.Handler
import android.os.HandlerThread
import com.ai.marki.location.util.coerceFiniteDouble
import com.ai.marki.location.util.coerceFiniteFloat
import com.baidu.location.BDLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.asCoroutineDispatcher
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

fun BDLocation.toLocationData(): MLocation {
    // Copies each POI's id and name into a new list; a null poiList gives an empty list, never
    // null.
    fun BDLocation.buildingForAdapter(): List<MPoi> = mutableListOf<MPoi>().also {
        this.poiList?.apply {
            for (p in this) {
                it.add(MPoi(p.id, p.name))
            }
        }
    }

    // Codes 0 to 3 map to labels from "high" to "bad"; any other value, such as -1 or 4, becomes
    // "unknown".
    val gnssStatus = when (this.mockGnssProbability) {
        0 -> "high"
        1 -> "normal"
        2 -> "low"
        3 -> "bad"
        else -> "unknown"
    }

    // Parsing uses the default time zone of SimpleDateFormat; a null or malformed time throws
    // inside parse and is turned into 0L.
    val timestamp = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(this.time)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
    val locType = this.locType
    // The two specific network branches must come before the generic network branch; any other
    // subtype, including null, ends up as "network".
    val sourceType = when {
        locType == BDLocation.TypeGpsLocation -> "gps"
        locType == BDLocation.TypeNetWorkLocation && this.networkLocationType == "wf" -> "wifi"
        locType == BDLocation.TypeNetWorkLocation && this.networkLocationType == "cl" -> "cell"
        locType == BDLocation.TypeNetWorkLocation -> "network"
        locType == BDLocation.TypeOffLineLocation -> "offline"
        else -> "other"
    }
    // Speed example: 36 km/h becomes 10 m/s. Null address parts become "", so the model holds no
    // nulls for them.
    return MLocation(
            latitude = latitude,
            longitude = longitude,
            altitude = altitude,
            accuracy = radius,
            speed = speed / 3.6f, // km/h to m/s
            trustedLevel = gnssStatus,
            time = timestamp,
            provider = sourceType,
            address = addrStr ?: "",
            country = country ?: "",
            province = province ?: "",
            city = city ?: "",
            district = district ?: "",
            town = town ?: "",
            street = street ?: "",
            streetNumber = streetNumber ?: "",
            poiList = buildingForAdapter()
    )
}

/**
 * Converts BDLocation to JSONObject.
 * @param firstLevel true to also include the nested real location, if there is one.
 * @return JSONObject
 */
fun BDLocation.toJson(firstLevel: Boolean): JSONObject {
    val json = JSONObject()
    // JSONObject.put throws JSONException for NaN or infinite doubles, so every floating-point
    // field here goes through a coerceFinite helper before being put.
    json.put("latitude", this.latitude.coerceFiniteDouble(360.0))
    json.put("longitude", this.longitude.coerceFiniteDouble(360.0))

    // Object values are put as they are; org.json removes the key when the value is null, so
    // absent strings are left out of the output.
    json.put("coorType", this.coorType)
    json.put("locType", this.locType)
    json.put("locTypeDescription", this.locTypeDescription)
    json.put("networkLocationType", this.networkLocationType)
    json.put("radius", this.radius.coerceFiniteFloat())
    json.put("time", this.time)
    json.put("locationDescribe", this.locationDescribe)
    json.put("address", this.addrStr)
    json.put("adCode", this.adCode)
    json.put("country", this.country)
    json.put("countryCode", this.countryCode)
    json.put("province", this.province)
    json.put("city", this.city)
    json.put("cityCode", this.cityCode)
    json.put("district", this.district)
    json.put("town", this.town)
    json.put("street", this.street)
    json.put("streetNumber", this.streetNumber)
    json.put("direction", this.direction.coerceFiniteFloat())
    json.put("gnssAccuracyStatus", this.gnssAccuracyStatus)
    json.put("gnssBiasProb", this.gnssBiasProb.coerceFiniteFloat())
    json.put("gnssCheckStatus", this.gnssCheckStatus)
    json.put("gnssProvider", this.gnssProvider)
    json.put("disToRealLocation", this.disToRealLocation.coerceFiniteDouble())
    json.put("mockGnssProbability", this.mockGnssProbability)
    json.put("mockGnssStrategy", this.mockGnssStrategy)
    json.put("buildingID", this.buildingID)
    json.put("buildingName", this.buildingName)
    json.put("floor", this.floor)
    json.put("indoorLocationSource", this.indoorLocationSource)
    json.put("indoorNetworkState", this.indoorNetworkState)
    json.put("inOutStatus", this.inOutStatus)
    json.put("locationID", this.locationID)

    // 加入POI
    this.poiRegion?.also { region ->
        json.put("poiRegion", JSONObject().also { regionJson ->
            val direction = region.derectionDesc // 获取POI的边缘相对当前定位点的方位
            regionJson.put("derectionDesc", direction)
            val regionName = region.name // 获取POI所在区域名称
            regionJson.put("name", regionName)
            val regionTags = region.tags // 获取POI所在区域的tag
            regionJson.put("tags", regionTags)
        })
    }

    // poiList is always present, as an empty array when the SDK returns no list.
    json.put("poiList", JSONArray().also { arr ->
        this.poiList?.also { list ->
            list.forEach { poi ->
                JSONObject().also { poiJson ->
                    poiJson.put("name", poi.name)
                    poiJson.put("id", poi.id)
                    poiJson.put("tags", poi.tags)
                    poiJson.put("addr", poi.addr)
                    poiJson.put("rank", poi.rank.coerceFiniteDouble())
                    arr.put(poiJson)
                }
            }
        }
    })

    // Only the top level nests the real location, so it is not repeated further down
    if (firstLevel && this.reallLocation != null) {
        // The nested call passes false, so the output has at most two levels even if the real
        // location has its own real location.
        json.put("reallLocation", reallLocation.toJson(false))
    }
    return json
}

/**
 * The thread is created and started on first access and is shared by every caller; lazy is
 * synchronized by default, so only one thread is ever started.
 */
val dispatchThread by lazy {
    HandlerThread("LocationThread").apply {
        start()
    }
}

val Dispatchers.Location by lazy {
    // Reading this property starts dispatchThread if it is not running yet; coroutines on this
    // dispatcher run one at a time on that thread's looper.
    Handler(dispatchThread.looper).asCoroutineDispatcher("Location")
}

/**
 * Converts BDLocation to JSON string.
 * @return String Json string
 */
fun BDLocation.toJsonString(): String {
    // Passing true means the real location is included, when there is one.
    val obj = toJson(true)
    return obj.toString()
}
