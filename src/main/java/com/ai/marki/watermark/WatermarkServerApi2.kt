/*
 * Retrofit interface for the watermark server. It has one GET for the team list and form-encoded
 * POSTs that add or remove a user watermark and add, modify or delete a team watermark. Each call
 * returns an RxJava Observable.
 */
package com.ai.marki.watermark

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import com.ai.marki.watermark.bean.GetWatermarkListRsp

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface WatermarkServerApi2 {
    @GET("wms/getTeamWatermarkList")
    fun getTeamWatermarkList(): Observable<GetWatermarkListRsp>

    @FormUrlEncoded
    @POST("wms/addUserWatermark")
    fun addUserWatermark(
        @Field("watermark_id") watermarkId: Long
    ): Observable<BasicRestResponse>

    @FormUrlEncoded
    @POST("wms/removeUserWatermark")
    fun removeUserWatermark(
        @Field("watermark_id") watermarkId: Long
    ): Observable<BasicRestResponse>

    @FormUrlEncoded
    @POST("wms/addTeamWatermark")
    fun addTeamWatermark(
        @Field("team_id") teamId: Long,
        @Field("base_id") baseWatermarkId: Long,
        @Field("name") name: String,
        @Field("item_conf") config: String,
        @Field("extended_conf") extendedConfig: String,
    ): Observable<AddTeamWatermarkRsp>

    @FormUrlEncoded
    @POST("wms/modifyTeamWatermark")
    fun modifyTeamWatermark(
        @Field("id") watermarkId: Long,
        @Field("name") name: String,
        @Field("item_conf") config: String,
        @Field("extended_conf") extendedConfig: String,
    ): Observable<BasicRestResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of appending
     * it to the base URL's path, unlike the relative wms/ paths above.
     */
    @FormUrlEncoded
    @POST("/mkg/api/json/WaterMark/delTeamWatermarkT")
    fun deleteTeamWatermark(@Field("team_id") teamId: Long, @Field("id") watermarkId: Long): Observable<BasicRestResponse>
}
