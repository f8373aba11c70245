/*
 * Chooses one altitude from several candidates by giving each a fixed or distance-based score and
 * returning the highest. recordAltitude stores the latest reading per origin (system, SDK,
 * pressure) and stamps the time of GPS_LIVE and OTHER readings. getAltitude reads that state and
 * consults the location service and AltitudeByCache only when no live GPS or pressure reading
 * exists. It writes a chosen live GPS or network result back to the cache with its coordinates.
 * Live candidates exist only once recordAltitude has been called.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import kotlin.math.abs

class AltitudeStrategy {

    private val tag = "AltitudeStrategy"

    private val cache = AltitudeByCache(RuntimeInfo.getAppContext())

    companion object {
        // Limits are compared against millisecond differences, so this is 30 seconds. All three
        // windows share this value.
        private const val GPS_SHORT_LIMIT = 30L * 1000
        private const val GPS_LIVE_LIMIT = GPS_SHORT_LIMIT
        private const val OTHER_LIMIT = GPS_SHORT_LIMIT

        // Fixed scores are 100 for live GPS, 98 for pressure and 64 for OTHER. Network live uses
        // 63 and cache candidates 30 to 95, so a live GPS reading outranks everything.
        private const val SCORE_1 = 100
        private const val SCORE_2 = 98
        private const val SCORE_3 = 64
    }

    /**
     * Latest reading per origin, replaced by recordAltitude. They are never cleared here, so an
     * old reading stays a candidate unless a time window rejects it.
     */
    private var systemAltitude: AltitudeData? = null
    private var sdkAltitude: AltitudeData? = null
    private var pressureAltitude: AltitudeData? = null

    //最后一次GPS回调海拔的时间
    private var gpsLiveTime: Long? = null
    //最后一次OTHER海拔回调的时间
    private var otherTime: Long? = null

    suspend fun getAltitude(): Double? {
        val altitudeList = mutableListOf<AltitudeScore?>()

        //在30秒内使用SDK或者系统的GPS回调的海拔数据
        val accurateAltitude = getRecentGpsLive()

        //使用压力传感器的最新海拔数据
        val pressureAltitude = getPressureCandidate()

        // When a live GPS or pressure candidate exists, every lower-scored candidate below is
        // skipped, including the location service and cache lookups. The max then picks live GPS
        // (100) over pressure (98).
        val hasAccurateAltitude = accurateAltitude != null ||
            pressureAltitude != null

        //在SDK或者系统中获取到的NETWORK_LIVE海拔数据
        val recentNetworkAltitude: AltitudeScore? =
            if (hasAccurateAltitude) null else getNetworkLiveAltitude()

        //缓存中获取与当前位置最近的一次有效的GPS_SOURCE海拔数据
        val recent =
            if (hasAccurateAltitude) {
                null
            } else {
                Axis.getService(LocationService::class.java)?.recent(false)
            }

        val gpsSourceAltitude: AltitudeScore? =
            if (hasAccurateAltitude) null else getGpsCacheAltitude(recent)

        //缓存中获取与当前位置最近的一次有效的NETWORK_SOURCE海拔数据
        val networkSourceAltitude: AltitudeScore? =
            if (hasAccurateAltitude) null else getNetworkCacheAltitude(recent)

        //30秒内OTHER_SOURCE海拔数据回调
        val otherSourceAltitude: AltitudeScore? =
            if (hasAccurateAltitude) null else getOtherAltitude()

        // Order matters for ties. maxByOrNull keeps the first of equal scores, so a GPS cache
        // entry 5000–10000 m away (55) beats a network cache entry within 100 m (55).
        altitudeList.add(accurateAltitude)
        altitudeList.add(pressureAltitude)
        altitudeList.add(recentNetworkAltitude)
        altitudeList.add(gpsSourceAltitude)
        altitudeList.add(networkSourceAltitude)
        altitudeList.add(otherSourceAltitude)

        val altitude = altitudeList.filterNotNull()
            .maxByOrNull { it.score }
        TaggedLog.info(tag, "getAltitude result=$altitude")

        //对结果中GPS_SOURCE和NETWORK_SOURCE的数据进行缓存
        altitude?.also {
            // Only live GPS or network results are cached, and only when they carry both
            // coordinates. The flag tells the cache which of the two it is.
            if (it.data.source == Source.GPS_LIVE || it.data.source == Source.NETWORK_LIVE) {
                val longitude = it.data.longitude
                val latitude = it.data.latitude
                if (longitude != null && latitude != null) {
                    TaggedLog.debug(
                        tag,
                        "saveAltitude longitude=$longitude latitude=$latitude altitude=${it.data.altitude} isGPS=${it.data.source == Source.GPS_LIVE}"
                    )
                    cache.saveAltitude(
                        latitude,
                        longitude,
                        it.data.altitude,
                        it.data.source == Source.GPS_LIVE
                    )
                }
            }
        }

        return altitude?.data?.altitude
    }

    //获取压力传感器的实时海拔数据
    private fun getPressureCandidate(): AltitudeScore? {
        val pressure = pressureAltitude
        // Pressure readings carry no time limit, so any recorded one stays a 98 candidate.
        return pressure?.let { AltitudeScore(it, SCORE_2) }
    }

    //从缓存中获取海拔数据
    private suspend fun getGpsCacheAltitude(recent: Location?): AltitudeScore? {
        val altitude: AltitudeScore?
        if (recent != null) {
            val latitude = recent.latitude
            val longitude = recent.longitude
            val gpsAltitude = cache.getGPSAltitude(latitude, longitude)
            if (gpsAltitude != null) {
                // Ranges are inclusive and checked in order, so a boundary goes to the closer
                // band. For example, 10.0 m scores 95 and 15 m scores 90; anything over 20000 m or
                // outside every range scores 40.
                val score = when (gpsAltitude.distance) {
                    in 0.00..10.00 -> 95
                    in 10.00..20.00 -> 90
                    in 20.00..50.00 -> 85
                    in 50.00..100.00 -> 80
                    in 100.00..500.00 -> 75
                    in 500.00..1000.00 -> 70
                    in 1000.00..2000.00 -> 65
                    in 2000.00..5000.00 -> 60
                    in 5000.00..10000.00 -> 55
                    in 10000.00..20000.00 -> 50
                    else -> 40
                }
                altitude = AltitudeScore(
                    AltitudeData(
                        gpsAltitude.altitude,
                        From.Cache,
                        Source.GPS_CACHE
                    ),
                    score
                )
            } else {
                return null
            }
        } else {
            // Without a current location, the last cached GPS altitude is used at the lowest GPS
            // cache score.
            val lastLocation = cache.getLastGpsLocation()
            if (lastLocation != null) {
                altitude = AltitudeScore(
                    AltitudeData(
                        lastLocation.altitude,
                        From.Cache,
                        Source.GPS_CACHE
                    ),
                    40
                )
            } else {
                return null
            }
        }
        return altitude
    }

    //检查最近30秒内是否从sdk或者系统中获取到GPS_SOURCE数据
    private fun getRecentGpsLive(): AltitudeScore? {
        val currentTime = System.currentTimeMillis()
        // With no GPS_LIVE reading recorded yet, the difference is 0 and the window passes. The
        // time is shared by system and SDK, so a fresh SDK GPS reading also keeps an older system
        // one within the window.
        val diffMillis = currentTime - (gpsLiveTime ?: currentTime)
        val systemAltitude = systemAltitude
        // The system reading is preferred over the SDK one. Values within 0.001 of zero are
        // rejected.
        if (diffMillis < GPS_LIVE_LIMIT && systemAltitude != null && systemAltitude.source == Source.GPS_LIVE && abs(
                systemAltitude.altitude
            ) > 0.001
        ) {
            return AltitudeScore(systemAltitude, SCORE_1)
        }
        val sdkAltitude = sdkAltitude
        if (diffMillis < GPS_LIVE_LIMIT && sdkAltitude != null && sdkAltitude.source == Source.GPS_LIVE && abs(
                sdkAltitude.altitude
            ) > 0.001
        ) {
            return AltitudeScore(sdkAltitude, SCORE_1)
        }
        return null
    }

    private suspend fun getNetworkCacheAltitude(recent: Location?): AltitudeScore? {
        val altitude: AltitudeScore?
        if (recent != null) {
            val latitude = recent.latitude
            val longitude = recent.longitude
            val gpsAltitude = cache.getNetworkAltitude(latitude, longitude)
            if (gpsAltitude != null) {
                // Same inclusive, in-order banding as the GPS cache, but coarser and lower, from
                // 55 within 100 m down to 30.
                val score = when (gpsAltitude.distance) {
                    in 0.00..100.00 -> 55
                    in 100.00..1000.00 -> 50
                    in 1000.00..5000.00 -> 45
                    in 5000.00..10000.00 -> 40
                    in 10000.00..20000.00 -> 35
                    else -> 30
                }
                altitude = AltitudeScore(
                    AltitudeData(
                        gpsAltitude.altitude,
                        From.Cache,
                        Source.NETWORK_CACHE
                    ),
                    score
                )
            } else {
                return null
            }
        } else {
            val lastLocation = cache.getLastNetworkLocation()
            if (lastLocation != null) {
                altitude = AltitudeScore(
                    AltitudeData(
                        lastLocation.altitude,
                        From.Cache,
                        Source.NETWORK_CACHE
                    ),
                    30
                )
            } else {
                return null
            }
        }
        return altitude
    }

    /**
     * Unlike live GPS, network live readings have no time window. System is preferred over SDK,
     * and near-zero values are rejected.
     */
    private fun getNetworkLiveAltitude(): AltitudeScore? {
        val systemAltitude = systemAltitude
        if (systemAltitude != null && systemAltitude.source == Source.NETWORK_LIVE && abs(
                systemAltitude.altitude
            ) > 0.001
        ) {
            return AltitudeScore(systemAltitude, 63)
        }
        val sdkAltitude = sdkAltitude
        if (sdkAltitude != null && sdkAltitude.source == Source.NETWORK_LIVE && abs(
                sdkAltitude.altitude
            ) > 0.001
        ) {
            return AltitudeScore(sdkAltitude, 63)
        }
        return null
    }

    private fun getOtherAltitude(): AltitudeScore? {
        val currentTime = System.currentTimeMillis()
        // Same window rule as live GPS, but only the system reading is considered and a zero
        // altitude is not rejected.
        val diffMillis = currentTime - (otherTime ?: currentTime)
        val systemAltitude = systemAltitude
        if (diffMillis < OTHER_LIMIT && systemAltitude != null && systemAltitude.source == Source.OTHER) {
            return AltitudeScore(systemAltitude, SCORE_3)
        }
        return null
    }

    fun recordAltitude(altitudeData: AltitudeData) {
        // Readings from any other origin are not stored, but they can still stamp the GPS_LIVE or
        // OTHER time below.
        when (altitudeData.from) {
            From.SYSTEM -> {
                systemAltitude = altitudeData
            }

            From.SDK -> {
                sdkAltitude = altitudeData
            }

            From.PRESSURE -> {
                pressureAltitude = altitudeData
            }

            else -> {}
        }

        if (altitudeData.source == Source.GPS_LIVE) {
            gpsLiveTime = System.currentTimeMillis()
        } else if (altitudeData.source == Source.OTHER) {
            otherTime = System.currentTimeMillis()
        }
    }

}
