/*
 * Retrofit endpoints posted as protobuf request bodies. The three suspend calls return a nullable
 * response directly, while aiResultGet returns an unexecuted Call that the caller must execute or
 * enqueue.
 */
package com.ai.marki.imageeditor.repository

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

internal interface HDPhotoApi {

    /**
     * Sends the image description built by HDPhotoRepository and returns the shared AiBaiduCommRsp
     * type.
     */
    @POST("/mkg/AIInfo/imageDefinitionEnhance")
    suspend fun imageDefinitionEnhance(@Body req: ImageDefinitionEnhanceReq): AiBaiduCommRsp?

    @POST("/mkg/WaterMark/canEraserWm")
    suspend fun canEraserWm(@Body req: CanEraserWmReq): CanEraserWmRsp?

    @POST("/mkg/WaterMark/getEraserWmNum")
    suspend fun getEraserWmNum(@Body req: GetEraserWmNumReq): GetEraserWmNumRsp?

    @POST("/mkg/AIInfo/aiResultGetV2")
    fun aiResultGet(@Body request: AiResultGetReq): Call<AiResultGetRsp>


}
