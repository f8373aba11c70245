/*
 * Resolves coordinates into address data and handles place search, POI types, often-used and team
 * locations, and start-up location reports through LocationServerApi. Reverse geocoding first
 * reads the saved GetReversCodingRsp and measures how far the new fix is from its point. It calls
 * the server only when the fix has moved more than a configured distance, and a successful reply
 * replaces the saved one. Reverse geocoding and place search both sign requests with an MD5 of
 * channel, coordinates and app version. The report and POI calls are suspend functions, while the
 * others return the service's own return types for the caller to run.
 */
package com.ai.marki.location

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.bean.AddOftenUsedLocationRsp
import com.ai.marki.location.bean.GetReversCodingRsp
import com.ai.marki.location.bean.OftenUsedLocationRsp
import com.ai.marki.location.bean.PoiTypeRsp
import com.ai.marki.location.bean.SearchPlaceReq
import com.ai.marki.location.bean.SearchPlaceRsp
import com.ai.marki.location.bean.TeamUsedLocationRsp
import com.ai.marki.location.util.LocationMetricsReporter
import com.ai.marki.protobuf.StartInfoPushReq
import com.ai.marki.protobuf.StartInfoPushRsp
import tools.base.util.crypto.MD5Utils
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.shared.core.common.api.ApiFactory
import app.shared.core.common.user.UserInfoHelper
import app.shared.core.common.ext.toJson
import app.shared.core.location.util.CoordinateUtils
import app.framework.log.LogUtils
import p.c.e

/**
 *  位置相关的仓库服务
 *
 */
object LocationRepository {

    private const val tag = "LocationRepository"

    /**
     * Built on first use; it holds one GetReversCodingRsp under a single key, so each successful
     * reverse geocode replaces the previous one.
     */
    private val mServiceCache by lazy {
        ApiFactory.getCache(ProtocolType.JSON)
            .create(GetReversCodingRsp::class.java, "key_revers_coding_rsp")
    }

    /**
     * JSON-protocol service, used by every call except locationReport.
     */
    private val mLocationServer =
        ApiFactory.getRetrofit(ProtocolType.JSON).create(LocationServerApi::class.java)

    /**
     * The same interface built for protobuf, used only by locationReport through startInfoPush.
     */
    private val pbServerApi =
        ApiFactory.getRetrofit(ProtocolType.PB).create(LocationServerApi::class.java)

    /**
     * 定位上报，不存在缓存
     */
    suspend fun locationReport(longitude: Double, latitude: Double): StartInfoPushRsp? {
        // Runs on the IO dispatcher, and any Exception from building or sending the report is
        // logged and turned into null, so callers must handle a null reply rather than a throw.
        return withContext(Dispatchers.IO) {
            try {
                val req = StartInfoPushReq.newBuilder()
                    .setUser(UserInfoHelper.buildUser())
                    .setLng(longitude)
                    .setLat(latitude)
                    .build()
                pbServerApi.startInfoPush(req)
            } catch (e: Exception) {
                LogUtils.e("LocationRepository", e)
                null
            }
        }
    }


    suspend fun loadCacheOrRequestServer(
        latitude: Double,
        longitude: Double,
        locationFrom: LocationFrom
    ): GetReversCodingRsp {
        return _loadCacheOrRequestServer(latitude, longitude, locationFrom)
    }

    /**
     * 先根据定位距离判断是否使用缓存的地址
     * 依据服务器下发的配置的距离
     */
    private suspend fun _loadCacheOrRequestServer(
        latitude: Double,
        longitude: Double,
        locationFrom: LocationFrom
    ): GetReversCodingRsp {
        // The threshold comes from remote config, 15 when unset, and is compared with whatever
        // CoordinateUtils.distance returns.
        val minRequestDistance = AppConfigCenter.getInt("location_request_min_distance", 15)
        val lastRequestCache = getReversCodingCache().get()
        val lastLatitude = lastRequestCache?.data?.locationPoint?.latitude
        val lastLongitude = lastRequestCache?.data?.locationPoint?.longitude

        //是否从缓存
        var isIntime = false
        val isVailCoordinate = CoordinateUtils.isValidCoordinate(lastLatitude, lastLongitude)
        LogUtils.i(
            tag,
            "loadCacheOrRequestServer lastLatitude=$lastLatitude" +
                    " lastLongitude=$lastLongitude isVailCoordinate=$isVailCoordinate" +
                    " minRequestDistance=$minRequestDistance"
        )
        // A missing cache, a missing point or invalid coordinates leave isIntime false and force a
        // request. isIntime can only become true here, where lastLatitude came from a non-null
        // cache, so the cached branch never returns null.
        if (isVailCoordinate && lastLatitude != null && lastLongitude != null) {
            // With a threshold of 15, a distance of 12 or exactly 15 reuses the cache, while 15.1
            // goes to the server.
            val distance = CoordinateUtils.distance(
                latitude, longitude, lastLatitude, lastLongitude
            )
            LogUtils.d(
                tag,
                "loadCacheOrRequestServer distance=$distance" +
                        " minRequestDistance=$minRequestDistance"
            )
            // 两次定位距离不大于配置的最小请求距离，直接使用之前的数据，无需进行sign认证
            isIntime = distance <= minRequestDistance
        }

        return if (isIntime) {
            LogUtils.i(
                tag, "loadCacheOrRequestServer 定位距离小于 $minRequestDistance,"
                        + " 直接使用缓存的服务器信息"
            )
            LocationMetricsReporter.report("102404")
            lastRequestCache
        } else {
            LogUtils.i(
                tag, "loadCacheOrRequestServer 定位距离大于 $minRequestDistance,"
                        + " 跳过缓存请求服务器信息"
            )

            //进行签名
            val location = "$latitude,$longitude"
            // For latitude 30.5 and longitude 114.3, the location string is "30.5,114.3" and the
            // hashed text is channel + "_30.5,114.3_" + version; searchLocation uses the same
            // scheme.
            val md5Str =
                AboutApp.channel() + "_" + location + "_" + AboutApp.version
            // The plain coordinate string is sent as the location query and the MD5 hash as the
            // sign query, so the variable named sign is the location argument, not the hash.
            val sign = location
            //进行md5加密
            val sureSign = MD5Utils.getMD5String(md5Str)
            //正常请求,并且更新缓存
            val reversCoding = mLocationServer.getReversCoding(sign, sureSign, locationFrom.name)
            // Only successful replies are saved, so a failed reply still reaches the caller but
            // never replaces the cached address; exceptions from the call are not caught here and
            // propagate.
            if (reversCoding.isSuccess) {
                getReversCodingCache().save(reversCoding)
                LocationMetricsReporter.report("102406")
            } else {
                LocationMetricsReporter.report("102405")
            }
            reversCoding
        }
    }

    suspend fun fetchPoiTypes(): PoiTypeRsp? {
        // There is no error handling, so server or network failures propagate out of this suspend
        // call.
        return mLocationServer.getPoiTypes()
    }


    /**
     * Fine accuracy maps to 1 and every other LocationAccurate value to 0. The request is only
     * built here, and sending it is left to the caller's subscription.
     */
    fun searchLocation(searchReq: SearchPlaceReq): e<SearchPlaceRsp> {
        val accurate = searchReq.accurate == LocationAccurate.Fine
        val location = "${searchReq.latitude},${searchReq.longitude}"
        val md5Str =
            AboutApp.channel() + "_" + location + "_" + AboutApp.version
        //进行md5加密
        val sureSign = MD5Utils.getMD5String(md5Str)

        LogUtils.d(tag, "LocationSearchTest searchLocation req ${searchReq}")

        return mLocationServer.getPlaceInfo(
            if (accurate) 1 else 0,
            searchReq.keyword,
            location,
            searchReq.pageToken,
            searchReq.region,
            searchReq.poiType,
            sureSign,
            searchReq.teamLocType
        )
    }

    /**
     * No scheduler is set here, unlike add and cancel, so the subscriber decides where the request
     * runs.
     */
    fun getOftenUsedLocations(uid: Long): e<OftenUsedLocationRsp> {
        return mLocationServer.getOftenUsedLocations(uid)
    }

    /**
     * subscribeOn with Schedulers.io() makes the write run on the io scheduler whichever thread
     * subscribes; the location is sent both as its poiId and as its full JSON.
     */
    fun addOftenUsedLocation(location: Location): e<AddOftenUsedLocationRsp> {
        return mLocationServer.addOftenUsedLocation(location.poiId, location.toJson())
            .subscribeOn(Schedulers.io())
    }

    fun getTeamUsedLocations(): e<TeamUsedLocationRsp> {
        return mLocationServer.getTeamUsedLocations()
    }

    /**
     * Removal is keyed only by poiId and is likewise subscribed on the io scheduler.
     */
    fun cancelOftenUsedLocation(location: Location): e<BasicRestResponse> {
        return mLocationServer.cancelOftenUsedLocation(location.poiId)
            .subscribeOn(Schedulers.io())
    }

    /**
     * This is the single accessor for the cache, and its first call triggers the lazy creation of
     * mServiceCache.
     */
    private fun getReversCodingCache() = mServiceCache

}
