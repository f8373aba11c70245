package com.ai.marki.common

import com.ai.marki.protobuf.LaunchReq
import com.ai.marki.protobuf.LaunchRsp
import retrofit2.http.Body
import retrofit2.http.POST

/** The common module's protobuf calls: the launch configuration. */
interface CommonPbServerApi {
    @POST("/mkg/Misc/doLaunch")
    suspend fun doLaunch(@Body req: LaunchReq): LaunchRsp
}
