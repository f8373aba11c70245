/*
 * Wraps the weather-push permission calls and the weather summary call to the server. Each method
 * builds a protobuf request stamped with the current user id and sends it through one shared
 * Retrofit service created for the PB protocol. The permission methods return the raw response,
 * while getWeatherSummary turns a successful response into a timestamped summary and returns null
 * otherwise. The network methods are suspend functions, so they must be called from a coroutine.
 */
package com.ai.marki.weather.repository

import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.EDevPer
import com.ai.marki.protobuf.GetDevPermissionRsp
import com.ai.marki.protobuf.GetDevPermissionReq
import com.ai.marki.protobuf.GetWeatherProInfoReq
import com.ai.marki.protobuf.GetWeatherProInfoRsp
import com.ai.marki.protobuf.ModDevPermissionReq
import com.ai.marki.protobuf.ModDevPermissionRsp
import com.ai.marki.weather.repository.api.WeatherServiceApi
import app.core.common.service.net.RetrofitProvider
import app.core.common.service.user.UserIdProvider
import app.core.common.weather.data.bean.WeatherSummary
import app.lib.arch.repository.BaseRepository
import app.lib.log.Logger

object WeatherRepository: BaseRepository() {
    private const val TAG = "WeatherRepository"

    /**
     * Created once, when the object is first used, and shared by every request method.
     */
    val serviceApi = RetrofitProvider.getRetrofit(ProtocolType.PB).create(WeatherServiceApi::class.java)

    suspend fun modWeatherPush(open: Int): ModDevPermissionRsp {
        val req = ModDevPermissionReq.newBuilder()
            .apply {
                user = UserIdProvider.getUserId()
                modType = EDevPer.E_WEATHER_PUSH
                // `this.open` targets the builder field, because the bare `open` here resolves to
                // the method parameter.
                this.open = open
            }.build()
        return serviceApi.modDevPermission(req)
    }

    suspend fun getWeatherPushPermission(): GetDevPermissionRsp {
        val req = GetDevPermissionReq.newBuilder()
            .apply {
                user = UserIdProvider.getUserId()
                perType = EDevPer.E_WEATHER_PUSH
            }.build()
        return serviceApi.getDevPermission(req)
    }

    suspend fun getWeatherSummary(lng: Double, lat: Double): WeatherSummary? {
        Logger.info(TAG, "天气概况，直接请求服务器")
        // 发送请求
        val req = GetWeatherProInfoReq.newBuilder()
            .apply {
                user = UserIdProvider.getUserId()
                this.lng = lng
                this.lat = lat
            }
            .build()
        val rsp = serviceApi.getWeatherProInfo(req)
        // Only code 0 counts as success; any other code is logged with the server message and
        // gives null instead of throwing.
        if (rsp.code == 0) {
            Logger.info(TAG, "天气概况，获取成功，天气：${rsp.skycon} 温度: ${rsp.temperature}")
            return createSummary(rsp.skycon, rsp.temperature)
        }
        Logger.error(TAG, "天气概况，获取失败，code: ${rsp.code}, msg: ${rsp.msg}")
        return null
    }

    fun createSummary(skycon: String, temperature: Double): WeatherSummary {
        // The summary carries the wall-clock time in milliseconds at which it was created.
        return WeatherSummary(skycon, temperature, System.currentTimeMillis())
    }
}
