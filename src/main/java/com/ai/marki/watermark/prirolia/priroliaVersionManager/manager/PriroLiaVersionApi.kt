/*
 * Declares two Retrofit endpoints, each a suspending POST that takes a protobuf request body and
 * returns the matching protobuf response.
 */
package com.ai.marki.watermark.prirolia.priroliaVersionManager.manager

import com.ai.marki.protobuf.GetRendererUpConfReq
import com.ai.marki.protobuf.GetRendererUpConfRsp
import com.ai.marki.protobuf.RendererUpReportReq
import com.ai.marki.protobuf.RendererUpReportRsp

import retrofit2.http.Body
import retrofit2.http.POST

interface PriroLiaVersionApi {

    /**
     * Fetches the renderer update configuration.
     */
    @POST("mkg/WaterMark/getRendererUpConf")
    suspend fun getRendererUpConf(@Body req: GetRendererUpConfReq): GetRendererUpConfRsp

    /**
     * Sends a renderer update report.
     */
    @POST("mkg/WaterMark/rendererUpReport")
    suspend fun rendererUpReport(@Body req: RendererUpReportReq): RendererUpReportRsp

}
