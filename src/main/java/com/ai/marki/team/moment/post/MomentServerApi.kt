/*
 * Retrofit endpoint that posts a new moment as a protobuf request and suspends until the server
 * responds.
 */
package com.ai.marki.team.moment.post

import com.ai.marki.protobuf.PostMomentV4Req
import com.ai.marki.protobuf.PostMomentV4Rsp
import retrofit2.http.Body
import retrofit2.http.POST

interface MomentServerApi {

    @POST("/mkg/MomentInfo/postMomentV5")
    suspend fun postMoment(@Body req: PostMomentV4Req): PostMomentV4Rsp
}
