/*
 * Looks up a point name by serial number over a protobuf POST, putting the current session user
 * into each request. The single method builds the request and then posts it through the shared
 * proxy.
 */
package com.ai.marki.imgaiprocess.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetPointNameBySnReq
import com.ai.marki.protobuf.GetPointNameBySnRsp
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession

/**
 * Repository that contains Inspection related business operation.
 * @see com.ai.marki.imgaiprocess.repository.InspectionRepository.ServerApi
 */
object InspectionRepository {
    interface ServerApi {
        @POST("/mkg/Inspection/getPointNameBySn")
        suspend fun getPointNameBySn(@Body req: GetPointNameBySnReq): GetPointNameBySnRsp
    }

    private val api = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)

    suspend fun queryPointName(tagId: String): GetPointNameBySnRsp {
        // UserSession is read at call time, so the request carries whoever is signed in when
        // queryPointName runs.
        val req = GetPointNameBySnReq.newBuilder()
            .setUser(UserSession.getUser()).setSn(tagId).build()
        return api.getPointNameBySn(req)
    }
}
