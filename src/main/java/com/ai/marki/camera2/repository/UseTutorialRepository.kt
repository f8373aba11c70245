/*
 * Fetches tutorial titles for the session user. It builds a request that holds only the user, logs
 * the call, and posts it through a UseTutorialApi proxy created on first access.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetTutorialTitlesReq
import com.ai.marki.protobuf.GetTutorialTitlesRsp
import com.dralavo.log.TaggedLog
import session.UserSession
import repository.BaseRepository

object UseTutorialRepository : BaseRepository() {
    private val lazyApi = lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(UseTutorialApi::class.java)
    }

    val api: UseTutorialApi get() = lazyApi.value

    /**
     * Returns null only when the reply has no body. HTTP and network failures are not caught here,
     * so they propagate to the caller.
     */
    suspend fun fetchTutorialTitles(): GetTutorialTitlesRsp? {
        val getTutorialTitlesReq = GetTutorialTitlesReq.newBuilder().apply {
            user = UserSession.getUser()
        }.build()

        TaggedLog.info("UseTutorialRepository", "getTutorialTitles")
        return api.getTutorialTitles(getTutorialTitlesReq)
    }

}
