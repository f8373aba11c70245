/*
 * Retrofit endpoint that sends a person moment sync request and suspends until its protobuf
 * response arrives.
 */
package com.ai.marki.team.moment.post

import com.ai.marki.protobuf.SyncPersonMomReq
import com.ai.marki.protobuf.SyncPersonMomRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface MomentServerApi2 {

    @POST("/mkg/MomentInfo/syncPersonMom")
    suspend fun syncPersonMom(@Body req: SyncPersonMomReq): SyncPersonMomRsp
}
