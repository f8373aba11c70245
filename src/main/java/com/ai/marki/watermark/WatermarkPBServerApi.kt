/*
 * Retrofit interface that POSTs a protobuf GetWatermarkLabelReq as the request body to
 * wms/getWatermarkLabel, with a GetWatermarkLabelRsp return typed through g.
 */
package com.ai.marki.watermark

import com.ai.marki.protobuf.GetWatermarkLabelReq
import com.ai.marki.protobuf.GetWatermarkLabelRsp

import q.c.g

import retrofit2.http.Body
import retrofit2.http.POST

interface WatermarkPBServerApi {
    /**
     * 获取水印标签
     * @param req 请求参数
     */
    @POST("wms/getWatermarkLabel")
    fun getWatermarkLabel(@Body req: GetWatermarkLabelReq): g<GetWatermarkLabelRsp>
}
