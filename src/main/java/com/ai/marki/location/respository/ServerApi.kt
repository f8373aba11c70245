/*
 * Declares the Retrofit POST endpoint that suspends until the protobuf customer-list reply
 * arrives; that reply may be null.
 */
package com.ai.marki.location.respository

import com.ai.marki.protobuf.AroundCustListReq
import com.ai.marki.protobuf.AroundCustListRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ServerApi {
    @POST("/mkg/MomStats/aroundCustList")
    suspend fun getAroundCustList(@Body request: AroundCustListReq): AroundCustListRsp?
}
