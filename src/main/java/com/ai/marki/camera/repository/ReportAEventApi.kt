/*
 * Declares the Retrofit suspend call that posts a button-event report request and returns the
 * common response.
 */
package com.ai.marki.camera.repository

import com.ai.marki.protobuf.CommonRsp
import com.ai.marki.protobuf.ReportAEventReq
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ReportAEventApi {

    @POST("mkg/MomStats/reportAEvent")
    suspend fun reportAEvent(@Body request: ReportAEventReq): CommonRsp

}
