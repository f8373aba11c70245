package com.ai.marki.camera.repository

import com.ai.marki.protobuf.BindHdidInviteCodeReq
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import retrofit2.http.Body
import retrofit2.http.POST

/** The channel report: binds the device (hdid) to the invite code it was installed with. */
internal interface ReportChannelApi {

    @POST("mkg/MomStats/bindHdidInviteCode")
    suspend fun reportInviteCode(@Body request: BindHdidInviteCodeReq): BindHdidInviteCodeRsp
}
