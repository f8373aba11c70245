/*
 * Declares the HTTP endpoints for location features as a Retrofit interface that
 * LocationRepository builds twice, once with a JSON converter and once for protobuf. Suspend
 * methods return the decoded body directly, while the others return the adapter type for the
 * caller to subscribe. Paths starting with "/" resolve from the host root and those without
 * resolve against the base URL's path, so adding or removing the slash can change the address when
 * the base URL has a path.
 */
package com.ai.marki.location

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.location.bean.AddOftenUsedLocationRsp
import com.ai.marki.location.bean.GetReversCodingRsp
import com.ai.marki.location.bean.OftenUsedLocationRsp
import com.ai.marki.location.bean.PoiTypeRsp
import com.ai.marki.location.bean.SearchPlaceRsp
import com.ai.marki.location.bean.TeamUsedLocationRsp
import com.ai.marki.protobuf.StartInfoPushReq
import com.ai.marki.protobuf.StartInfoPushRsp
import com.dralavo.net.wup.converter.FuncName
import p.c.e
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LocationServerApi {

    /**
     *
     * @param locationStr 经纬度
     * @param md5 字符串[渠道号_纬度,经度_客户端版本号]的MD5
     */
    @GET("/wms/location/getReversCoding")
    suspend fun getReversCoding(
        @Query("location") locationStr: String,
        @Query("sign") md5: String,
        @Query("mapType") mapType: String
    ): GetReversCodingRsp

    @GET("wms/getOftenUsedLocations")
    fun getOftenUsedLocations(@Query("uid") uid: Long): e<OftenUsedLocationRsp>

    /**
     * Form-encoded POST: poi_id and location travel as form fields in the request body, not in the
     * query string.
     */
    @POST("wms/addOftenUsedLocation")
    @FormUrlEncoded
    fun addOftenUsedLocation(
        @Field("poi_id") poiId: String,
        @Field("location") location: String
    ): e<AddOftenUsedLocationRsp>

    @POST("wms/cancelOftenUsedLocation")
    @FormUrlEncoded
    fun cancelOftenUsedLocation(@Field("poi_id") poiId: String): e<BasicRestResponse>

    @GET("wms/location/getTeamLocation")
    fun getTeamUsedLocations(): e<TeamUsedLocationRsp>

    @GET("/wms/location/getPoiTypes")
    suspend fun getPoiTypes(): PoiTypeRsp?

    @GET("wms/location/getPlaceSuggestion")
    fun getPlaceInfo(
        @Query("accurate") accurate: Int, //	精确模式
        @Query("query") keyword: String?, //	检索关键词
        @Query("location") location: String,  //	经纬度
        @Query(
            value = "nextPage",
            encoded = false
        ) nextPageToken: String?, // 用来翻页
        @Query("region") region: String?, //地区(可空)
        @Query("poiType") poiType: Int,
        @Query("sign") sign: String,
        @Query("teamLocType") teamLocType: Int
    ): e<SearchPlaceRsp>

    /**
     * This is the only method used through the protobuf-built instance, whose converter serializes
     * the request message as the body.
     */
    @FuncName("StartInfoPush")
    @POST("/mkg/Push/StartInfoPush")
    suspend fun startInfoPush(@Body req: StartInfoPushReq): StartInfoPushRsp?

}
