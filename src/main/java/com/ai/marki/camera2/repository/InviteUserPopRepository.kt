/*
 * Fetches the invite-user popup data for the current session user through a lazily created
 * ServiceChannelApi built on NetCenter's PB Retrofit.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetUserInviteUserPopReq
import com.ai.marki.protobuf.GetUserInviteUserPopRsp
import session.UserSession
import repository.BaseRepository

object InviteUserPopRepository : BaseRepository() {
    private val mPBServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ServiceChannelApi::class.java)
    }

    suspend fun getInviteUserPop(): GetUserInviteUserPopRsp {
        // The request carries only the user id; the response is returned without checks or
        // logging.
        val req = GetUserInviteUserPopReq.newBuilder()
            .setUser(UserSession.getUserId())
            .build()
        return mPBServerApi.getUserInviteUserPop(req)
    }
}
