/*
 * Declares one suspending Retrofit call that posts a protobuf flow-window list request as the body
 * and returns the decoded response.
 */
package com.ai.marki.activity.repository

import com.ai.marki.protobuf.GetFlowWindowListReq
import com.ai.marki.protobuf.GetFlowWindowListRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ActivityServerApi{
    @POST("/mkg/MomStats/getFlowWindowList")
    suspend fun getFlowActivityList(@Body request:GetFlowWindowListReq) : GetFlowWindowListRsp
}
