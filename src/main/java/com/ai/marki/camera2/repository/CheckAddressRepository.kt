/*
 * Fetches a team's check-address list from the server and keeps the latest list per team in an
 * in-memory map. A fetch always goes to the network and then replaces that team's entry. Reading
 * the cache never triggers a request, so it returns null until a fetch for that team has
 * completed. If the network call throws, the existing entry stays as it was, because the write
 * happens only after the response arrives.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.CheckAddress
import com.ai.marki.protobuf.UserCheckAddressListReq
import com.ai.marki.protobuf.UserCheckAddressListRsp
import com.dralavo.log.TaggedLog
import session.UserSession
import repository.BaseRepository
import java.util.concurrent.ConcurrentHashMap

object CheckAddressRepository : BaseRepository() {

    private val mPBServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB)
            .create(CheckAddressServiceApi::class.java)
    }

    /**
     * Keyed by teamId, never evicted; ConcurrentHashMap lets callers on different threads read and
     * write entries without external locking.
     */
    private val addressListCache: ConcurrentHashMap<Long, List<CheckAddress>> =
        ConcurrentHashMap()

    /**
     * Null means no fetch for this team has completed; an empty list means the server returned no
     * addresses.
     */
    fun getCachedAddressList(teamId: Long): List<CheckAddress>? {
        val cached = addressListCache[teamId]
        TaggedLog.i(
            "CheckAddressRepository",
            "getCachedCheckAddressList: teamId=$teamId, cached=${cached != null}, " +
                    "addressCount=${cached?.size ?: 0}"
        )
        return cached
    }

    suspend fun fetchUserCheckAddressList(teamId: Long): UserCheckAddressListRsp {
        val req = UserCheckAddressListReq.newBuilder().run {
            user = UserSession.getUserId()
            this.teamId = teamId
            build()
        }

        TaggedLog.i("CheckAddressRepository", "getUserCheckAddressList req: teamId=$teamId")
        val rsp = mPBServerApi.getUserCheckAddressList(req)
        // A later fetch for the same team overwrites this entry, so the cache holds only the most
        // recent response.
        addressListCache[teamId] = rsp.addressListList
        TaggedLog.i(
            "CheckAddressRepository",
            "getUserCheckAddressList cached: teamId=$teamId, addressCount=${rsp.addressListList.size}"
        )
        return rsp
    }
}
