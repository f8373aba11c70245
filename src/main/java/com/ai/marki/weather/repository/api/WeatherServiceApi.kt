package com.ai.marki.weather.repository.api

import com.ai.marki.protobuf.GetDevPermissionReq
import com.ai.marki.protobuf.GetDevPermissionRsp
import com.ai.marki.protobuf.GetWeatherProInfoReq
import com.ai.marki.protobuf.GetWeatherProInfoRsp
import com.ai.marki.protobuf.ModDevPermissionReq
import com.ai.marki.protobuf.ModDevPermissionRsp
import com.dralavo.net.wup.converter.FuncName
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 天气相关接口
 */
interface WeatherServiceApi {

    /**
     * 天气推送权限获取
     */
    @FuncName("GetDevPermission")
    @POST("/mkg/Push/GetDevPermission")
    suspend fun getDevPermission(@Body req: GetDevPermissionReq): GetDevPermissionRsp

    /**
     * 修改天气推送权限
     */
    @FuncName("ModDevPermission")
    @POST("/mkg/Push/ModDevPermission")
    suspend fun modDevPermission(@Body req: ModDevPermissionReq): ModDevPermissionRsp

    /**
     * 获取天气预报
     */
    @FuncName("GetWeatherProInfo")
    @POST("/mkg/Push/GetWeatherProInfo")
    suspend fun getWeatherProInfo(@Body req: GetWeatherProInfoReq): GetWeatherProInfoRsp

}
