/*
 * Builds a flow-window list request from the session user and a first-install flag, logs it, and
 * sends it through a Retrofit service that is created once for this object over the protobuf
 * protocol.
 */
package com.ai.marki.activity.repository

import repository.BaseRepository
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetFlowWindowListReq
import com.ai.marki.protobuf.GetFlowWindowListRsp
import com.dralavo.log.TaggedLog
import session.UserSession

object ActivityRepository : BaseRepository() {
    private val api = NetCenter.getRetrofit(ProtocolType.PB).create(ActivityServerApi::class.java)

    suspend fun fetchFlowActivityList(isFirstInstall: Boolean): GetFlowWindowListRsp {
        return GetFlowWindowListReq.newBuilder().apply {
            user = UserSession.getUser()
            // The request field is an integer, so true is sent as 1 and false as 0.
            firstInstall = if (isFirstInstall) 1 else 0
        }.build().let {
            TaggedLog.e("ActivityRepository", "getFlowActivityList req=$it")
            api.getFlowActivityList(it)
        }
    }
}
