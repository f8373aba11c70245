/*
 * Sends a protobuf request for customers around a given location, tagged with the current session
 * user, through a Retrofit service that is built once when the object is first used.
 */
package com.ai.marki.location.respository

import repository.BaseRepository
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.AroundCustListReq
import com.ai.marki.protobuf.AroundCustListRsp
import com.ai.marki.protobuf.LocationInf
import com.dralavo.log.TaggedLog
import session.UserSession

object AroundCustRepository : BaseRepository() {

    private val api: ServerApi = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)

    suspend fun fetchAroundCustList(location: LocationInf): AroundCustListRsp? {
        val request = AroundCustListReq.newBuilder().run {
            // The user is read from the session on each call, so each request carries whoever is
            // signed in at that moment.
            this.user = UserSession.getUser()
            this.location = location
            this.build()
        }

        TaggedLog.e("VisitorRepository", "getAroundCustList req=$request")
        return api.getAroundCustList(request)
    }
}
