/*
 * Turns plain arguments into WUP request objects and sends them through a Retrofit service built
 * for the WUP protocol, exposing each call as an RxJava Observable. Posting, user moment lists,
 * timelines and removal hand back the service's WupResponse stream unchanged. The team moment list
 * instead goes through the inherited fetch helper and yields RepoResult. Only its first page is
 * tied to a cache store, which serviceFactory creates.
 */
package com.ai.marki.team.moment

import com.ai.marki.common.api.wup.MK.ImageBase
import com.ai.marki.common.api.wup.MK.LocationInf
import com.ai.marki.common.api.wup.MK.PostMomentReq
import com.ai.marki.common.api.wup.MK.PostMomentRsp
import com.ai.marki.common.api.wup.MK.RemoveMomentReq
import com.ai.marki.common.api.wup.MK.RemoveMomentRsp
import com.ai.marki.common.api.wup.MK.TeamMomentListReq
import com.ai.marki.common.api.wup.MK.TeamMomentListRsp
import com.ai.marki.common.api.wup.MK.UserMomentListReq
import com.ai.marki.common.api.wup.MK.UserMomentListRsp
import com.ai.marki.common.api.wup.MK.UserTimeLineReq
import com.ai.marki.common.api.wup.MK.UserTimeLineRsp
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.team.moment.api.bean.LocationInfo
import com.ai.marki.common.net.NetCenter
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.arch.repository.RepoResult
import com.dralavo.net.wup.converter.WupResponse
import io.reactivex.Observable
import repository.BaseRepository
import repository.StoreFactory

object TeamMomentRepository : BaseRepository() {

    /**
     * Cache store factory for the WUP protocol; getMomentList uses it to create a store per cache
     * key.
     */
    val serviceFactory: StoreFactory = NetCenter.getCacheFactory(ProtocolType.WUP)

    /**
     * Created on first use, so the Retrofit service is built only when the first request is sent.
     */
    private val teamMomentServiceApi: TeamMomentServiceApi by lazy {
        NetCenter.getRetrofit(ProtocolType.WUP).create(TeamMomentServiceApi::class.java)
    }

    fun postMoment(
        iType: Int,
        teamIdList: List<Long>,
        locationInfo: LocationInfo,
        pictureUrl: String,
        iDelay: Int
    ): Observable<WupResponse<PostMomentRsp>> {
        // Copies the bean's coordinates, address and state into the WUP location struct; state is
        // 0 unless the caller set it.
        val locationInf = LocationInf().apply {
            dLat = locationInfo.latitude
            dLng = locationInfo.longitude
            sLocationName = locationInfo.address
            iState = locationInfo.state
        }
        val postMomentReq = PostMomentReq().apply {
            this.iType = iType
            tImage = ImageBase(pictureUrl, pictureUrl, 0, 0)
            // ArrayList(teamIdList) copies the ids, so later changes to the caller's list do not
            // reach the request.
            vTeamId = ArrayList(teamIdList)
            tLocation = locationInf
            this.iDelay = iDelay
        }
        return teamMomentServiceApi.postMoment(postMomentReq)
    }

    /**
     * lNextId is the paging cursor; 0 selects the first page, which is the only page with a cache
     * store.
     */
    fun getMomentList(
        lNextId: Long,
        iDay: Int,
        lTeamId: Long
    ): Observable<RepoResult<TeamMomentListRsp>> {
        val teamMomentListReq = TeamMomentListReq().apply {
            this.lNextId = lNextId
            this.iDay = iDay
            this.lTeamId = lTeamId
        }
        // Only the first page is served from cache before the network
        return if (lNextId == 0L) {
            // lNextId is always 0 in this branch, so iDay = 7 and lTeamId = 42 give
            // "team_moment_list_0_7_42"; each day and team pair has its own entry.
            val cacheKey = "team_moment_list_" + lNextId + "_" + iDay + "_" + lTeamId
            val cache = serviceFactory.createStore(TeamMomentListRsp::class.java, cacheKey)
            fetch(
                FetchPolicy.CACHE_NET,
                cache,
                teamMomentServiceApi.getMomentList(teamMomentListReq)
            )
        } else {
            // Later pages pass no store, so fetch gets only the network observable.
            fetch(
                FetchPolicy.ONLY_NET,
                null,
                teamMomentServiceApi.getMomentList(teamMomentListReq)
            )
        }
    }

    /**
     * Unlike getMomentList, this has no cache and returns the raw WupResponse.
     */
    fun getUserMomentList(
        lNextId: Long,
        iDay: Int,
        lTargetUid: Long,
        lTeamId: Long
    ): Observable<WupResponse<UserMomentListRsp>> {
        val req = UserMomentListReq().apply {
            this.lNextId = lNextId
            this.lTargetUid = lTargetUid
            this.iDay = iDay
            this.lTeamId = lTeamId
        }
        return teamMomentServiceApi.getUserMomentList(req)
    }

    /**
     * Same shape as getUserMomentList but without a day filter.
     */
    fun getUserTimeLine(
        lNextId: Long,
        lTargetUid: Long,
        lTeamId: Long
    ): Observable<WupResponse<UserTimeLineRsp>> {
        val req = UserTimeLineReq().apply {
            this.lNextId = lNextId
            this.lTargetUid = lTargetUid
            this.lTeamId = lTeamId
        }
        return teamMomentServiceApi.getUserTimeLine(req)
    }

    fun removeMoment(
        lTeamId: Long,
        lMomId: Long
    ): Observable<WupResponse<RemoveMomentRsp>> {
        val req = RemoveMomentReq().apply {
            this.lMomId = lMomId
            this.lTeamId = lTeamId
        }
        return teamMomentServiceApi.removeMoment(req)
    }
}
