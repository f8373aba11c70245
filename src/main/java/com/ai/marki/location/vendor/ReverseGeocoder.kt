/*
 * Turns a coordinate into an address, first from an in-memory cache of earlier results and
 * otherwise from the server through LocationRepository. reverse is the entry point. It calls
 * reverseInternal, which scans the cache and otherwise calls reverseByServer under a 3-second
 * timeout, then adds the server result to the cache. The result's address fields are merged onto
 * the caller's Location, while the caller's coordinates are kept. The cache is shared by every
 * caller until clearCache empties it.
 */
package com.ai.marki.location.vendor

import com.ai.marki.location.LocationConfig
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.respository.LocationRepository
import com.ai.marki.location.util.LocationUtils
import com.ai.marki.location.util.toLocationFrom
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max

internal object ReverseGeocoder {

    private const val TAG = "ReverseGeocoder"

    /**
     * Holds earlier results with a valid coordinate and is scanned in full on each lookup. A
     * copy-on-write list lets a scan run while another coroutine adds or clears entries.
     */
    private val cache = CopyOnWriteArrayList<com.ai.marki.location.api.bean.Location>()

    fun clearCache() {
        TaggedLog.info(TAG, "clearCache")
        cache.clear()
    }

    /**
     * Returns a pair whose first value says whether the request succeeded. A success may still
     * carry a null location when the response has no data or no address component. Missing text
     * fields become empty strings, and a missing distance becomes -1.
     */
    private suspend fun reverseByServer(
        lat: Double, lng: Double, which: WhichLocationVendor, poiTypes: String
    ): Pair<Boolean, Location?> {
        val from = which.toLocationFrom()
        val rsp = LocationRepository.getReversCoding(lat, lng, from, poiTypes)
        TaggedLog.info(TAG, "reverseByServer [$lat,$lng] poiTypes=$poiTypes rsp=$rsp")
        if (rsp.isSuccess) {
            // a response without address component yields no location; 360.0 marks a missing coordinate
            val location = rsp.data?.takeIf { it.addressComponent != null }?.let {
                val country = it.addressComponent?.country ?: ""
                val province = it.addressComponent?.province ?: ""
                val city = it.addressComponent?.city ?: ""
                val district = it.addressComponent?.district ?: ""
                val town = it.addressComponent?.town ?: ""
                val street = it.addressComponent?.street ?: ""
                val streetNum = it.addressComponent?.streetNumber ?: ""
                val distance = it.addressComponent?.distance?.toFloat() ?: -1f
                Location(
                    it.locationPoint?.latitude ?: 360.0,
                    it.locationPoint?.longitude ?: 360.0,
                    address = it.address ?: "",
                    country = country,
                    province = province,
                    city = city,
                    district = district,
                    town = town,
                    street = street,
                    streetNum = streetNum,
                    poiName = it.name ?: "",
                    poiId = it.poiId ?: "",
                    distance = distance,
                    locationFrom = LocationFrom.mapTypeToFrom(it.mapType).value
                )
            }
            return true to location
        } else {
            return false to null
        }
    }


    /**
     * Never returns null: without a usable result, the input is returned unchanged. A result
     * counts only when its coordinate is valid and LocationUtils.hasValidAddress accepts it; if
     * either check fails, the input is returned.
     */
    suspend fun reverse(circleOfLocation: Location, which: WhichLocationVendor): Location {
        TaggedLog.info(TAG, "reverse begin [${circleOfLocation.latitude},${circleOfLocation.longitude}]")
        val location = reverseInternal(
            circleOfLocation.latitude,
            circleOfLocation.longitude,
            which,
            LocationConfig.getPoiTypes()
        )
        return circleOfLocation.run { // use circleOfLocation as default using no reverse result
            if (location != null && location.isVailCoordinate() && LocationUtils.hasValidAddress(location)) {
                TaggedLog.info(TAG, "reverse resLoc=${location.latitude},${location.longitude}, distance=${location.distance}")
                /**
                 * keep the input coordinates, take the address fields from the reverse result
                 */
                copy(
                    address = location.address,
                    country = location.country,
                    province = location.province,
                    city = location.city,
                    district = location.district,
                    town = location.town,
                    street = location.street,
                    streetNum = location.streetNum,
                    poiName = location.poiName,
                    poiId = location.poiId,
                    distance = location.distance,
                    locationFrom = location.locationFrom
                ).apply {
                    TaggedLog.info(TAG, "reverse success. location=$this")
                }
            } else {
                TaggedLog.info(TAG, "reverse fail. use input")
                circleOfLocation // fail use circleOfLocation
            }
        }
    }


    /**
     * Checks the cache before the server. An answer from the cache carries its distance from the
     * query point in place of its stored distance.
     */
    private suspend fun reverseInternal(lat: Double, lng: Double, which: WhichLocationVendor, poiTypes: String): Location? {

        // The radius for reusing a cached address is the configured minimum, but never below 3: a
        // configured 1 gives 3, and a configured 10 gives 10.
        val distance = max(LocationConfig.getReverseGeocodingMinDistance(), 3)

        var vailNearly: Location? = null
        var invailNearly: Location? = null
        var minVailDistance = Float.MAX_VALUE
        var minInvailDistance = Float.MAX_VALUE

        // One pass tracks two nearest entries: the nearest with a valid coordinate, and the
        // nearest that also has a valid address. On equal distances the later entry wins, because
        // the comparisons use <=.
        for (loc in cache) {
            if (!loc.isVailCoordinate()) continue
            val d = LocationUtils.calculateDistance(lat, lng, loc.latitude, loc.longitude)

            if (d <= minInvailDistance) {
                minInvailDistance = d
                invailNearly = loc
            }

            if (d <= minVailDistance) {
                if (LocationUtils.hasValidAddress(loc)) {
                    minVailDistance = d
                    vailNearly = loc
                }
            }
        }

        /**
         * the nearly location in cache is less than @param distance
         */
        if (vailNearly != null && minVailDistance <= distance) {
            TaggedLog.info(TAG, "reverse 返回附近的有效位置")
            return vailNearly.copy(distance = minVailDistance)
        }

        // An entry without a usable address is still reused within 3, so a point asked about again
        // that close is not sent to the server. Example with radius 10: an addressed entry at 7 is
        // returned above. If the only addressed entry is at 12 and another entry sits at 2, this
        // branch returns the one at 2.
        if (invailNearly != null && minInvailDistance <= 3F) {
            TaggedLog.info(TAG, "reverse 返回附近的无效位置")
            return invailNearly.copy(distance = minInvailDistance)
        }

        val result = try {
            // withTimeout takes milliseconds, so the server call gets 3 seconds.
            withTimeout(3_000) {
                reverseByServer(lat, lng, which, poiTypes)
            }
        } catch (e: Exception) {
            // A timeout is also a CancellationException; it is logged and treated as a failure.
            // Any other cancellation is rethrown, so the caller's cancellation still propagates.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            TaggedLog.info(TAG, "reverse fail", e)
            return null
        }

        try {
            if (result.first) {
                // A success without a location becomes a bare Location at the queried coordinate.
                // It is cached only when its coordinate is valid, so later queries within 3 of it
                // can be answered by the second cache rule instead of the server.
                val location = result.second ?: Location(lat, lng)
                if (location.isVailCoordinate()) {
                    cache.add(location)
                }
                return location
            } else {
                TaggedLog.info(TAG, "reverse 服务端逆地理位置失败 $lat,$lng")
                return null
            }
        } catch (e: Exception) {
            TaggedLog.info(TAG, "reverse fail", e)
            return null
        }
    }
}
