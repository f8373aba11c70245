/*
 * Declares a Retrofit call that posts a protobuf third-app usage report and suspends for its
 * response.
 */
package com.ai.marki.common.virtual

import com.ai.marki.protobuf.ThirdAppUseReportReq
import com.ai.marki.protobuf.ThirdAppUseReportRsp

import retrofit2.http.Body
import retrofit2.http.POST

interface ServerApi {

    @POST("/mkg/UserInfo/thirdAppUseReport")
    suspend fun thirdAppUseReport(@Body req: ThirdAppUseReportReq): ThirdAppUseReportRsp
}
