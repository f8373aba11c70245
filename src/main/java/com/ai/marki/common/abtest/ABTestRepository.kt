/*
 * Asks the server for the results of a batch of tests in one call. It attaches the current user to
 * the protobuf request and sends it through a Retrofit service made for the protobuf protocol.
 */
package com.ai.marki.common.abtest

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.GetABResultReq
import com.ai.marki.protobuf.GetABResultRsp
import com.dralavo.log.TaggedLog
import repository.BaseRepository
import session.UserSession

object ABTestRepository: BaseRepository() {
    /**
     * Built once, when the object is first used.
     */
    private val api: ABTestResultServerApi = NetCenter.getRetrofit(ProtocolType.PB)
        .create(ABTestResultServerApi::class.java)

    suspend fun fetchABTestResult(testIdList: List<Long>): GetABResultRsp{
        val builder= GetABResultReq.newBuilder()
        builder.user = UserSession.getUserId()
        builder.addAllTestIDList(testIdList)
        val req = builder.build()
        // Logs the whole request plus the user's sGuid.
        TaggedLog.i("ABTestRepository", "ABTest request: $req， hdid:" + UserSession.getUserId().sGuid)
        // Suspends until the response arrives. Any failure from the call reaches the caller.
        return api.getABTestResult(req)
    }
}
