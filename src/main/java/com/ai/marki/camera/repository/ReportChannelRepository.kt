/*
 * Sends an invite code bound to this device's hdid and returns the server's reply. Unlike the
 * event reporter, it suspends in the caller's coroutine and lets network errors reach the caller.
 */
package com.ai.marki.camera.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.protobuf.BindHdidInviteCodeReq
import com.ai.marki.protobuf.BindHdidInviteCodeRsp
import com.dralavo.log.TaggedLog
import repository.BaseRepository

object ReportChannelRepository : BaseRepository() {

    private val reportChannelApi: ReportChannelApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(ReportChannelApi::class.java)
    }

    /**
     * Must be called from a coroutine; the hdid is read at the time of each call.
     */
    suspend fun reportInviteCode(inviteCode: String): BindHdidInviteCodeRsp {
        val req = BindHdidInviteCodeReq.newBuilder().apply {
            this.hdid = AboutApp.getHdid()
            this.inviteCode = inviteCode
        }.build()

        TaggedLog.info("ReportChannelRepository", "reportInviteCode $inviteCode")
        return reportChannelApi.reportInviteCode(req)
    }
}
