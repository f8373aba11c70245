/*
 * Retrofit service whose one suspending POST sends the request as the body and returns the parsed
 * reply.
 */
package com.ai.marki.watermark.respository

import com.ai.marki.protobuf.AroundCustListReq
import com.ai.marki.protobuf.AroundCustListRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ServerApi {
    /**
     * The nullable return lets Retrofit yield null when a successful response has no body.
     */
    @POST("/mkg/MomStats/aroundCustList")
    suspend fun getAroundCustList(@Body request: AroundCustListReq): AroundCustListRsp?
}
