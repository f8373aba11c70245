/*
 * Wraps two remote services for the weather feature: one carries protobuf messages for reading and
 * changing the weather-push permission, and one carries JSON weather queries. Both services are
 * built once, when the singleton is first used, and are shared by every call. The permission
 * methods first build a request from the current user and the weather-push type, then send it. The
 * weather methods pass the caller's coordinates straight through and return either an Observable
 * or a suspend result.
 */
package com.ai.marki.weather

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.EDevPer
import com.ai.marki.protobuf.GetDevPermissionReq
import com.ai.marki.protobuf.GetDevPermissionRsp
import com.ai.marki.protobuf.ModDevPermissionReq
import com.ai.marki.protobuf.ModDevPermissionRsp
import com.ai.marki.weather.api.bean.HistoryWeatherResult
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.WeatherResultV2
import io.reactivex.Observable
import repository.BaseRepository
import session.UserSession

object WeatherRepository : BaseRepository(){

    private val pbApi = NetCenter.getRetrofit(ProtocolType.PB).create(PbServiceApi::class.java)
    private val jsonApi = NetCenter.getRetrofit(ProtocolType.JSON).create(JsonServerApi::class.java)

    /**
     * Reads the weather-push permission for the user who is signed in when the call is made.
     */
    suspend fun getDevPermission(): GetDevPermissionRsp? {
        return GetDevPermissionReq.newBuilder().let {
            it.user = UserSession.getUser()
            it.perType = EDevPer.E_WEATHER_PUSH
            return@let pbApi.getDevPermission(it.build())
        }
    }

    /**
     * isOpen is copied unchanged into the request's open field, so the caller decides which
     * integer means on and which means off.
     */
    suspend fun modDevPermission(isOpen: Int): ModDevPermissionRsp? {
        return ModDevPermissionReq.newBuilder().let {
            it.user = UserSession.getUser()
            it.modType = EDevPer.E_WEATHER_PUSH
            it.open = isOpen
            return@let pbApi.modDevPermission(it.build())
        }
    }

    fun getHistoryWeather(longitude: Double, latitude: Double, month: Int, day: Int): Observable<HistoryWeatherResult?> {
        return jsonApi.getHistoryWeather(longitude, latitude, month, day)
    }

    fun getWeather(longitude: Double, latitude: Double, manual: Int): Observable<WeatherResult?> {
        return jsonApi.getWeather(longitude, latitude, manual)
    }

    suspend fun getWeatherSuspend(longitude: Double, latitude: Double, manual: Int): WeatherResult? {
        return jsonApi.getWeatherSuspend(longitude, latitude, manual)
    }

    /**
     * Unlike getWeatherSuspend, the third query argument is always 1 here and the caller cannot
     * change it.
     */
    suspend fun getWeatherV2Suspend(longitude: Double, latitude: Double): WeatherResultV2? {
        return jsonApi.getWeatherV2Suspend(longitude, latitude, 1)
    }
}
