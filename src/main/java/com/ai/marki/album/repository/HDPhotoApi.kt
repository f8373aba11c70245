/*
 * Declares the Retrofit endpoints for definition enhancement: two eraser quota checks, the enhance
 * request itself, and a query for the AI result.
 */
package com.ai.marki.album.repository

import com.ai.marki.protobuf.AiBaiduCommRsp
import com.ai.marki.protobuf.AiResultGetReq
import com.ai.marki.protobuf.AiResultGetRsp
import com.ai.marki.protobuf.CanEraserWmReq
import com.ai.marki.protobuf.CanEraserWmRsp
import com.ai.marki.protobuf.GetEraserWmNumReq
import com.ai.marki.protobuf.GetEraserWmNumRsp
import com.ai.marki.protobuf.ImageDefinitionEnhanceReq
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 文件描述：HDPhoto所需要的接口
 */
interface HDPhotoApi {

    @POST("/mkg/WaterMark/canEraserWm")
    suspend fun canEraserWm(@Body req: CanEraserWmReq): CanEraserWmRsp

    @POST("/mkg/WaterMark/getEraserWmNum")
    suspend fun getEraserWmNum(@Body req: GetEraserWmNumReq): GetEraserWmNumRsp

    @POST("/mkg/AIInfo/imageDefinitionEnhance")
    suspend fun imageDefinitionEnhance(@Body req : ImageDefinitionEnhanceReq) : AiBaiduCommRsp

    /**
     * Unlike the others, this is not suspend and returns a Call, so the caller decides whether to
     * execute it synchronously or enqueue it.
     */
    @POST("/mkg/AIInfo/aiResultGetV2")
    fun aiResultGet(@Body request: AiResultGetReq): Call<AiResultGetRsp>

}
