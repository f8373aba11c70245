/*
 * Converts a TencentLocation into this package's forms. It builds either an MLocation, with
 * cleaned address text, a trust label and a normalized provider, or a JSON string of the raw SDK
 * fields. The as* functions only delegate to the to* ones. MLocation coordinates go through
 * DecodeResult.convertCoordinate, while the JSON writes latitude and longitude as reported, passed
 * only through coerceFiniteDouble.
 */
package com.ai.marki.location.vendor

import com.ai.marki.location.util.coerceFiniteDouble
import com.ai.marki.location.util.coerceFiniteFloat
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.fakeProbability
import com.tencent.map.geolocation.fakeReason
import com.tencent.map.geolocation.getadCode
import com.tencent.map.geolocation.nationCode
import com.tencent.map.geolocation.sourceProvider
import org.json.JSONArray
import org.json.JSONObject

internal fun TencentLocation.asVendorLocation(): MLocation = toVendorLocation()

internal fun TencentLocation.asJsonString(): String = toJsonString()

internal fun TencentLocation.toVendorLocation(): MLocation {
    val (lat, lng) = DecodeResult.convertCoordinate(latitude, longitude)
    // Each text field drops the literal substring "Unknown". A null nation becomes "中国" and other
    // nulls become empty.
    val country = (nation ?: "中国").replace("Unknown", "")
    val province = (this.province ?: "").replace("Unknown", "")
    val city = (this.city ?: "").replace("Unknown", "")
    val district = (this.district ?: "").replace("Unknown", "")
    // Town and village are joined with no separator and stored as the MLocation town.
    val townVillage = "${town ?: ""}${village ?: ""}".replace("Unknown", "")
    val street = (this.street ?: "").replace("Unknown", "")
    val streetNo = (this.streetNo ?: "").replace("Unknown", "")
    var address = (this.address ?: "").replace("Unknown", "")
    if (address.isEmpty()) {
        // When the address is empty, it is rebuilt from province through street number, with no
        // separators and without country. For example, province "A", city "B" and the rest empty
        // gives "AB".
        address = province + city + district + townVillage + street + streetNo
    }
    val poiList = ArrayList<MPoi>()
    this.poiList?.forEach { poi ->
        poiList.add(MPoi(poi.uid, poi.name, poi.latitude, poi.longitude, poi.distance.toFloat()))
    }
    val trustedLevel = when {
        // Values outside 0..1 give "unknown". Otherwise the thresholds are checked top down, so
        // 1.0 gives "bad", 0.6 "low", 0.3 "normal" and 0.1 "high".
        fakeProbability > 1 || fakeProbability < 0 -> "unknown"
        fakeProbability >= 0.85 -> "bad"
        fakeProbability >= 0.5 -> "low"
        fakeProbability >= 0.25 -> "normal"
        else -> "high"
    }
    // "beidou" is reported as "gps", and any unlisted value, null included, becomes "other".
    val provider = when (sourceProvider) {
        "gps" -> "gps"
        "beidou" -> "gps"
        "wifi" -> "wifi"
        "cell" -> "cell"
        "network" -> "network"
        else -> "other"
    }
    return MLocation(
        lat,
        lng,
        altitude,
        accuracy,
        speed,
        trustedLevel,
        time,
        provider,
        address,
        country,
        province,
        city,
        district,
        townVillage,
        street,
        streetNo,
        poiList
    )
}

internal fun TencentLocation.toJsonString(): String {
    val rootJson = JSONObject()
    rootJson.put("provider", provider)
    rootJson.put("sourceProvider", sourceProvider)
    // org.json's put throws on NaN or infinite doubles, so the numeric fields here go through the
    // coerce helpers first.
    rootJson.put("latitude", latitude.coerceFiniteDouble(360.0))
    rootJson.put("longitude", longitude.coerceFiniteDouble(360.0))
    rootJson.put("accuracy", accuracy.coerceFiniteFloat())
    rootJson.put("altitude", altitude.coerceFiniteDouble())
    rootJson.put("bearing", bearing.coerceFiniteFloat())
    rootJson.put("direction", direction.coerceFiniteDouble())
    rootJson.put("speed", speed.coerceFiniteFloat())

    rootJson.put("adCode", getadCode())
    rootJson.put("address", address)
    rootJson.put("nation", nation)
    rootJson.put("nationCode", nationCode)
    rootJson.put("province", province)
    rootJson.put("city", city)
    rootJson.put("cityCode", cityCode)
    rootJson.put("cityPhoneCode", cityPhoneCode)
    rootJson.put("district", district)
    rootJson.put("town", town)
    rootJson.put("village", village)
    rootJson.put("street", street)
    rootJson.put("streetNo", streetNo)
    rootJson.put("name", name)
    // A null areaStat is written as 0, so that key is always present. With org.json, putting a
    // null value removes the key instead, which is what happens to the other null fields.
    rootJson.put("areaStat", areaStat ?: 0)

    rootJson.put("coordinateType", coordinateType)
    rootJson.put("fakeProbability", fakeProbability.coerceFiniteFloat())
    rootJson.put("fakeReason", fakeReason)
    rootJson.put("isMockGps", isMockGps())
    rootJson.put("gpsRssi", gpsRssi)

    rootJson.put("indoorBuildingFloor", indoorBuildingFloor)
    rootJson.put("indoorBuildingId", indoorBuildingId)
    rootJson.put("indoorLocationType", indoorLocationType)
    rootJson.put("elapsedRealtime", elapsedRealtime)
    rootJson.put("time", time)

    val poiArray = JSONArray()
    // A null poiList still yields an empty "poiList" array. Each POI keeps SDK fields that MPoi
    // lacks, such as address, catalog and direction.
    poiList?.forEach { poi ->
        val poiJson = JSONObject()
        poiJson.put("name", poi.name)
        poiJson.put("latitude", poi.latitude.coerceFiniteDouble(360.0))
        poiJson.put("longitude", poi.longitude.coerceFiniteDouble(360.0))
        poiJson.put("distance", poi.distance.coerceFiniteDouble())
        poiJson.put("address", poi.address)
        poiJson.put("catalog", poi.catalog)
        poiJson.put("direction", poi.direction)
        poiJson.put("uid", poi.uid)
        poiArray.put(poiJson)
    }
    rootJson.put("poiList", poiArray)
    return rootJson.toString()
}
