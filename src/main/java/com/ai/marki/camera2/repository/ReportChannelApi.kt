/*
 * Retrofit interface with two protobuf POST calls, one fetching watermark data and one checking
 * team shift watermark records, each returning its matching response message.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.protobuf.CheckTeamShiftMarkReq
import com.ai.marki.protobuf.CheckTeamShiftMarkRsp
import com.ai.marki.protobuf.GetNewWatermarkReq
import com.ai.marki.protobuf.GetNewWatermarkRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportChannelApi {

  /** 获取水印 */
  @POST("/mkg/WaterMark/getNewWatermark")
  suspend fun requestWatermarkNew(@Body req: GetNewWatermarkReq): GetNewWatermarkRsp

  /** 查询带班水印记录 */
  @POST("mkg/Team/checkTeamShiftMark")
  suspend fun checkTeamShiftMark(@Body req: CheckTeamShiftMarkReq): CheckTeamShiftMarkRsp
}
