/*
 * Fetches the GetAIOpenLeftOpNumRsp for the signed-in user. fetchLeftOpNum builds a protobuf
 * request holding UserSession's user id and suspends on InnovationServiceApi, which is created
 * once per repository from the PB Retrofit instance.
 */
package com.ai.marki.camera2.biz.main

import repository.BaseRepository
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetAIOpenLeftOpNumReq
import com.ai.marki.protobuf.GetAIOpenLeftOpNumRsp
import session.UserSession

class OpenLeftNumRepository : BaseRepository() {

    private val api = NetCenter.getRetrofit(ProtocolType.PB).create(InnovationServiceApi::class.java)

    suspend fun fetchLeftOpNum(): GetAIOpenLeftOpNumRsp = api.getAIOpenLeftOpNum(
        GetAIOpenLeftOpNumReq.newBuilder().apply {
            user = UserSession.getUserId()
        }.build()
    )
}
