/*
 * Retrofit interface for the UDB login endpoints. It covers looking up an area code by appid and
 * exchanging an otp plus device id for a login cookie, with one production and one test version.
 */
package com.ai.marki.user

import com.ai.marki.user.bean.GetIPAreaCodeResponse
import com.ai.marki.user.bean.GetUdbCookieResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface UDBApi {

    /**
     * appId 	分配的appid
     */
    @GET("lgn/common/getcode.do")
    suspend fun getIPAreaCode(@Query("appid") appId: String): GetIPAreaCodeResponse

    /**
     * 获取UDB游戏登录态
     * otp                 string                          用户游戏登录态
     * appid               string                          游戏id
     * deviceid            string                          设备号
     */
    @GET("lgn/open/otp.do?callback=json")
    suspend fun getUdbCookie(
        @Query("appid") appId: String,
        @Query("otp") otp: String,
        @Query("deviceid") deviceId: String
    ): GetUdbCookieResponse

    /**
     * 获取UDB游戏登录态（测试环境）
     */
    @GET("https://sttc-os-lgn-test.app.example/lgn/open/otp.do?callback=json")
    suspend fun getUdbTestCookie(
        @Query("appid") appId: String,
        @Query("otp") otp: String,
        @Query("deviceid") deviceId: String
    ): GetUdbCookieResponse
}
