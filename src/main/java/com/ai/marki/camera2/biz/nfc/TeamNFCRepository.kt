/*
 * Singleton that builds a TeamHasRoutePlugReq for the current session user and sends it through
 * ServerApi. The API is created from the PB Retrofit instance on the first request.
 */
package com.ai.marki.camera2.biz.nfc

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.TeamHasRoutePlugReq
import com.ai.marki.protobuf.TeamHasRoutePlugRsp
import repository.BaseRepository
import session.UserSession

object TeamNFCRepository : BaseRepository() {


    private val pbServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)
    }

    /**
     * Exceptions from the call are not caught here. TeamNFCViewModel catches them.
     */
    suspend fun requestTeamHasRoutePlug(): TeamHasRoutePlugRsp {
        val req = TeamHasRoutePlugReq.newBuilder()
            .setUser(UserSession.getUser())
            .build()
        return pbServerApi.teamHasRoutePlug(req)
    }
}
