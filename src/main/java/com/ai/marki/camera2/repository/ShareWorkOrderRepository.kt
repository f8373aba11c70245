/*
 * Fetches a shared work order preview by posting the caller's share code, along with the current
 * session user, through a WorkOrderApi proxy.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetShareWorkOrderPreviewReq
import com.ai.marki.protobuf.GetShareWorkOrderPreviewRsp
import session.UserSession
import repository.BaseRepository

object ShareWorkOrderRepository : BaseRepository() {

    /**
     * Kotlin's lazy is synchronized by default, so the proxy is created only once, on the first
     * read of api, even when coroutines race.
     */
    private val lazyApi = lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(WorkOrderApi::class.java)
    }

    suspend fun fetchShareWorkOrderPreview(shareCode: String): GetShareWorkOrderPreviewRsp? {
        val req = GetShareWorkOrderPreviewReq.newBuilder().apply {
            user = UserSession.getUser()
            this.shareCode = shareCode
        }.build()
        return api.getShareWorkOrderPreview(req)
    }

    val api: WorkOrderApi get() = lazyApi.value

}
