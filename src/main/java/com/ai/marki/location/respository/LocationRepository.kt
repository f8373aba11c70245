/*
 * Gives the app its location HTTP calls, mixing RxJava Observables with suspend functions. Reverse
 * geocoding through loadLocation reuses the last successful reply when the new coordinate lies
 * within a configured distance of the cached one. Otherwise it queries the server and caches the
 * reply only on success. Calls that carry coordinates also send an MD5 sign built from the app
 * version, the "lat,lng" text and the channel. Two Retrofit instances share one interface: JSON
 * for most calls, protobuf for the start-info push.
 */
package com.ai.marki.location.respository

import repository.Store
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.toJson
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
import com.ai.marki.location.util.LocationUtils
import com.ai.marki.protobuf.StartInfoPushReq
import com.ai.marki.protobuf.StartInfoPushRsp
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import session.UserSession
import com.dralavo.commonutil.util.Md5Util

object LocationRepository {
    /**
     * Created lazily on first use under a fixed store name. It holds the reverse-geocoding reply
     * that loadCacheOrRequestServer compares new coordinates against.
     */
    private val serviceCache: Store<GetReversCodingRsp> by lazy {
        NetCenter.getCacheFactory(ProtocolType.JSON)
                .createStore(GetReversCodingRsp::class.java, "key_revers_coding_rsp")
    }




    private val jsonServerApi: LocationServerApi = NetCenter.getRetrofit(ProtocolType.JSON).create(LocationServerApi::class.java)



    /**
     * Only locationReport uses this instance, because startInfoPush takes and returns protobuf
     * messages.
     */
    private val pbServerApi: LocationServerApi = NetCenter.getRetrofit(ProtocolType.PB).create(LocationServerApi::class.java)

    /**
     * The location is sent twice: as its poiId and as its full JSON text. The work is subscribed
     * on the IO scheduler.
     */
    fun addOftenUsedLocation(location: Location): Observable<AddOftenUsedLocationRsp> {
        val id = location.poiId
        val json = location.toJson()
        return jsonServerApi.addOftenUsedLocation(id, json)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uncached reverse geocoding. It always hits the server, sends from.name as mapType and
     * forwards firstPoiTypes. The location text uses Double's default formatting, so 31.2 and
     * 121.5 become "31.2,121.5".
     */
    suspend fun getReversCoding(latitude: Double, longitude: Double, from: LocationFrom, firstPoiTypes: String): GetReversCodingRsp {
        val location = "" + latitude + "," + longitude
        val md5Str = Md5Util.md5(AboutApp.getVersionName() + "_" + location + "_" + AboutApp.getChannel())
        return jsonServerApi.getReversCoding(location, md5Str, from.name, firstPoiTypes)
    }

    /**
     * Returns the cached reply, however old it is, when the new fix is within minRequestDistance
     * of the cached locationPoint. With the default 15, a computed distance of 12 returns the
     * cache and 20 calls the server.
     */
    private suspend fun loadCacheOrRequestServer(latitude: Double, longitude: Double, from: LocationFrom): GetReversCodingRsp {
        //无论相隔多长时间
        val minRequestDistance = AppConfigCenter.getIntAsync("location_request_min_distance", 15)
        // loadCache may return null when nothing has been saved. Both last coordinates are then
        // null, isDistanceSmall becomes false, and the server is asked.
        val cacheObj = serviceCache.loadCache()
        val lastLatitude = cacheObj?.data?.locationPoint?.latitude
        val lastLongitude = cacheObj?.data?.locationPoint?.longitude
        val isVailCoordinate = LocationUtils.isValidCoordinate(lastLatitude, lastLongitude)
        TaggedLog.debug("LocationRepository", "loadCacheOrRequestServer lastLatitude=$lastLatitude lastLongitude=$lastLongitude isVailCoordinate=$isVailCoordinate minRequestDistance=$minRequestDistance")
        val isDistanceSmall = if (isVailCoordinate && lastLatitude != null && lastLongitude != null) {
            val distance = LocationUtils.calculateDistance(latitude, longitude, lastLatitude, lastLongitude)
            TaggedLog.info("LocationRepository", "loadCacheOrRequestServer distance=$distance minRequestDistance=$minRequestDistance")
            distance <= minRequestDistance
        } else {
            false
        }
        // Each path reports its own metric code: one for a cache hit, and separate codes for
        // server success and server failure.
        if (isDistanceSmall) {
            TaggedLog.debug("LocationRepository", "loadCacheOrRequestServer 定位距离小于 $minRequestDistance, 直接使用缓存的服务器信息")
            LocationMetricsReporter.report("102404")
            return cacheObj
        }
        TaggedLog.debug("LocationRepository", "loadCacheOrRequestServer 定位距离大于 $minRequestDistance, 跳过缓存请求服务器信息")

        val location = "" + latitude + "," + longitude
        val md5Str = Md5Util.md5(AboutApp.getVersionName() + "_" + location + "_" + AboutApp.getChannel())
        // This call leaves firstPoiTypes at its empty default and sends from.name as mapType.
        val serverRsp = jsonServerApi.getReversCoding(location, md5Str, from.name)

        // 网络请求成功之后缓存
        if (serverRsp.isSuccess) {
            serviceCache.saveCache(serverRsp)
            LocationMetricsReporter.report("102406")
        } else {
            LocationMetricsReporter.report("102405")
        }
        return serverRsp
    }

    /**
     * Thin entry point; all cache and distance logic lives in loadCacheOrRequestServer.
     */
    suspend fun loadLocation(latitude: Double, longitude: Double, from: LocationFrom): GetReversCodingRsp {
        //无论相隔多长时间
        return loadCacheOrRequestServer(latitude, longitude, from)
    }

    fun cancelOftenUsedLocation(location: Location): Observable<BasicRestResponse> {
        return jsonServerApi.cancelOftenUsedLocation(location.poiId)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Unlike add and cancel, no subscribeOn is applied here. Threading is left to the subscriber
     * or the call adapter.
     */
    fun getTeamUsedLocations(): Observable<TeamUsedLocationRsp> {
        return jsonServerApi.getTeamUsedLocations()
    }

    //获取常用地址
    fun getOftenUsedLocations(uid: Long): Observable<OftenUsedLocationRsp> {
        return jsonServerApi.getOftenUsedLocations(uid)
    }

    suspend fun getPoiTypes(): PoiTypeRsp {
        return jsonServerApi.getPoiTypes()
    }

    fun searchPlace(searchReq: SearchPlaceReq): Observable<SearchPlaceRsp> {
        // Fine accuracy maps to 1 and every other value to 0. The sign follows the same
        // version_latlng_channel pattern as reverse geocoding.
        val accurate = if (searchReq.accurate == LocationAccurate.Fine) 1 else 0
        val latLng = "${searchReq.latitude},${searchReq.longitude}"
        val sign = Md5Util.md5(AboutApp.getVersionName() + "_" + latLng + "_" + AboutApp.getChannel())
        TaggedLog.info("LocationRepository", "LocationSearchRange searchLocation req $searchReq")
        return jsonServerApi.getPlaceInfo(accurate, searchReq.keyword, latLng, searchReq.pageToken,
                searchReq.region, searchReq.poiType, sign, searchReq.teamLocType, searchReq.firstPoiTypes,
                searchReq.mapType, searchReq.maxDistance)
    }


    /**
     * 上报位置
     */
    suspend fun locationReport(longitude: Double, latitude: Double): StartInfoPushRsp? {
        // Parameters come longitude first. The call runs on Dispatchers.IO, and any Exception is
        // logged and turned into a null result, so callers check for null instead of catching.
        return withContext(Dispatchers.IO) {
            try {
                val req = StartInfoPushReq.newBuilder().apply {
                    user = UserSession.getUser()
                    lng = longitude
                    lat = latitude
                }.build()
                pbServerApi.startInfoPush(req)
            } catch (e: Exception) {
                TaggedLog.error("LocationRepository", e)
                null
            }
        }
    }

}
