/*
 * Retrofit declaration of the POST call that asks whether the user's team has the route plug. It
 * suspends, so it must be called from a coroutine.
 */
package com.ai.marki.camera2.biz.nfc

import com.ai.marki.protobuf.TeamHasRoutePlugReq
import com.ai.marki.protobuf.TeamHasRoutePlugRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ServerApi {

    @POST("/mkg/Inspection/teamHasRoutePlug")
    suspend fun teamHasRoutePlug(@Body req: TeamHasRoutePlugReq): TeamHasRoutePlugRsp

}
