/*
 * Declares one route that posts a GetUserInviteUserPopReq and suspends until the invite popup
 * response is returned.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.protobuf.GetUserInviteUserPopReq
import com.ai.marki.protobuf.GetUserInviteUserPopRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ServiceChannelApi {

    @POST("/mkg/Invite/getUserInviteUserPop")
    suspend fun getUserInviteUserPop(@Body request: GetUserInviteUserPopReq): GetUserInviteUserPopRsp

}
