/*
 * Declares the Retrofit endpoints for locations. LocationRepository builds one JSON-protocol and
 * one protobuf-protocol instance of this interface. Adding and cancelling often-used addresses are
 * form-encoded POSTs, lookups are GET queries, and the start-info push posts a protobuf body.
 * Methods returning Observable must be subscribed, while suspend methods must be called from a
 * coroutine.
 */
package com.ai.marki.location.respository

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
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LocationServerApi {

    //添加常用地址
    @FormUrlEncoded
    @POST("wms/addOftenUsedLocation")
    fun addOftenUsedLocation(
            @Field("poi_id") poiId: String,
            @Field("location") location: String
    ): Observable<AddOftenUsedLocationRsp>

    //取消常用地址
    @FormUrlEncoded
    @POST("wms/cancelOftenUsedLocation")
    fun cancelOftenUsedLocation(
            @Field("poi_id") poiId: String): Observable<BasicRestResponse>


    /**
     * Paths starting with "/" resolve from the host root, and paths without it resolve against the
     * base URL's path, following Retrofit's rules. The empty-string defaults are still sent as
     * empty query values, since Retrofit leaves out only null.
     */
    @GET("/wms/location/getReversCoding")
    suspend fun getReversCoding(@Query("location") locationStr: String,
                                @Query("sign") md5: String,
                                @Query("mapType") mapType: String = "",
                                @Query("firstPoiTypes") firstPoiTypes: String = ""): GetReversCodingRsp

    //获取常用地址列表
    @GET("wms/getOftenUsedLocations")
    fun getOftenUsedLocations(@Query("uid") uid: Long): Observable<OftenUsedLocationRsp>

    @GET("/wms/location/getPoiTypes")
    suspend fun getPoiTypes(): PoiTypeRsp

    /**
     * Only reached through the protobuf Retrofit instance, which encodes StartInfoPushReq as the
     * request body.
     */
    @FuncName("StartInfoPush")
    @POST("/mkg/Push/StartInfoPush")
    suspend fun startInfoPush(@Body req: StartInfoPushReq): StartInfoPushRsp

    @GET("wms/location/getTeamLocation")
    fun getTeamUsedLocations(): Observable<TeamUsedLocationRsp>

    /**
     * keyword, pageToken and region are nullable. Retrofit leaves a null query value out of the
     * URL, so passing null drops that parameter rather than sending an empty one.
     */
    @GET("wms/location/getPlaceSuggestion")
    fun getPlaceInfo(
            @Query("accurate") accurate: Int,
            @Query("query") keyword: String?,
            @Query("location") location: String,
            @Query("nextPage") pageToken: String?,
            @Query("region") region: String?,
            @Query("poiType") poiType: Int,
            @Query("sign") md5Str: String,
            @Query("teamLocType") teamLocType: Int,
            @Query("firstPoiTypes") firstPoiTypes: String,
            @Query("mapType") mapType: String,
            @Query("maxDistance") maxDistance: Int
    ): Observable<SearchPlaceRsp>


}
