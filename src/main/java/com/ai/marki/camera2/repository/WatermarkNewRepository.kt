/*
 * Wraps two watermark calls: fetching a new watermark and checking a team shift mark. Each builds
 * a request carrying the session user and sends it through a ReportChannelApi proxy created lazily
 * on first use.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.CheckTeamShiftMarkReq
import com.ai.marki.protobuf.CheckTeamShiftMarkRsp
import com.ai.marki.protobuf.GetNewWatermarkReq
import com.ai.marki.protobuf.GetNewWatermarkRsp
import session.UserSession
import repository.BaseRepository

object WatermarkNewRepository : BaseRepository() {

    private val lazyApi = lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ReportChannelApi::class.java)
    }

    suspend fun fetchNewWatermark(): GetNewWatermarkRsp? {
        // The user is read from UserSession each time a request is built and is not cached in this
        // object.
        val req = GetNewWatermarkReq.newBuilder().apply {
            user = UserSession.getUser()
        }.build()
        return api.requestWatermarkNew(req)
    }

    /**
     * The watermarkId argument goes into the request's markId field alongside teamId. Failures are
     * not caught here, so they reach the caller instead of becoming null.
     */
    suspend fun checkTeamShiftMark(teamId: Long, watermarkId: String): CheckTeamShiftMarkRsp? {
        val req = CheckTeamShiftMarkReq.newBuilder().apply {
            user = UserSession.getUser()
            this.teamId = teamId
            this.markId = watermarkId
        }.build()
        return api.checkTeamShiftMark(req)
    }

    val api: ReportChannelApi get() = lazyApi.value


}
