/*
 * Asks the server for the current user's unread notification count through NotificationApi,
 * logging each call.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetNotifyUnreadNumReq
import com.ai.marki.protobuf.GetNotifyUnreadNumRsp
import com.dralavo.log.TaggedLog
import session.UserSession

object NotificationRepository {
    /**
     * Built once on first use from NetCenter's PB Retrofit.
     */
    private val notifyServiceApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(NotificationApi::class.java)
    }

    suspend fun getNotifyUnreadNum(): GetNotifyUnreadNumRsp {
        val req = GetNotifyUnreadNumReq.newBuilder()
            .setUser(UserSession.getUserId())
            .build()
        TaggedLog.info("NotificationRepository","getNotifyUnreadNum")
        // The response is passed back unchanged; error codes are left for the caller to read.
        return notifyServiceApi.getNotifyUnreadNum(req)
    }
}
