/*
 * Declares the HTTP contract that Retrofit turns into calls. There are two parameterless GETs and
 * three form-encoded POSTs that add, delete or modify team templates. Every POST sends timestamp
 * and sign fields alongside its payload.
 */
package com.ai.marki.watermark

import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.api.bean.GetTimestampRsp
import com.ai.marki.watermark.bean.AddTeamWaterTemplateRsp
import com.ai.marki.watermark.bean.GetWatermarkListRsp

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoints for watermark lists and team templates. Every call returns an Observable.
 */
interface ServerApi {

    /**
     * Takes no query parameters; the whole request is the fixed path.
     */
    @GET("/wms/getWatermarkList")
    fun getWatermarkList(): Observable<GetWatermarkListRsp>

    /**
     * 获取当前时间戳
     */
    @GET("/wms/getCurrentTimestamp")
    fun getCurrentTimestamp(): Observable<GetTimestampRsp>

    @FormUrlEncoded
    @POST("/wms/addTeamWatermarkTemplate")
    fun addTeamWatermarkTemplate(
        @Field("team_id") teamId: Long,
        @Field("data") data: String,
        @Field("timestamp") timeStamp: String,
        @Field("sign") sign: String
    ): Observable<AddTeamWaterTemplateRsp>

    /**
     * 删除团队水印模板
     */
    @FormUrlEncoded
    @POST("/wms/deleteWatermarkTemplate")
    fun deleteTeamWatermarkTemplate(
        @Field("team_id") teamId: Long,
        @Field("template_id") templateId: Long,
        @Field("timestamp") timeStamp: String,
        @Field("sign") sign: String
    ): Observable<BasicRestResponse>

    /**
     * 编辑水印模板信息
     */
    @FormUrlEncoded
    @POST("/wms/modifyWatermarkTemplate")
    fun modTeamWatermarkTemplate(
        @Field("data") data: String,
        @Field("timestamp") timeStamp: String,
        @Field("sign") sign: String
    ): Observable<BasicRestResponse>
}
