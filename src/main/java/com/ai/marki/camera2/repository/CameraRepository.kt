/*
 * Builds protobuf requests stamped with the current session user and sends them through Retrofit
 * service proxies, returning each decoded response to the suspending caller. Two lazily created
 * proxies share the ServerApi interface: one over the PB protocol serves every method except the
 * OVO effect list, which uses the JSON proxy. Nothing is cached or kept between calls, and each
 * request reads the user at call time, so it reflects whoever is signed in at that moment. Nothing
 * here catches errors, so anything thrown by a network call reaches the caller unchanged.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.camera2.bean.GetOVOEffectListRsp
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.toJson
import com.ai.marki.protobuf.AlertType
import com.ai.marki.protobuf.GetAlertListReq
import com.ai.marki.protobuf.GetAlertListRsp
import com.ai.marki.protobuf.GetChannelJumpReq
import com.ai.marki.protobuf.GetChannelJumpRsp
import com.ai.marki.protobuf.GetExpirationPopupReminderListReq
import com.ai.marki.protobuf.GetExpirationPopupReminderListRsp
import com.ai.marki.protobuf.GetIntegralAdvReq
import com.ai.marki.protobuf.GetIntegralAdvRsp
import com.ai.marki.protobuf.GetPopupListReq
import com.ai.marki.protobuf.GetPopupListRsp
import com.ai.marki.protobuf.GetPopupReq
import com.ai.marki.protobuf.GetPopupRsp
import com.ai.marki.protobuf.GetRemoveAdRecommendInfoReq
import com.ai.marki.protobuf.GetRemoveAdRecommendInfoRsp
import com.ai.marki.protobuf.GetSidebarMenuConfReq
import com.ai.marki.protobuf.GetSidebarMenuConfRsp
import com.ai.marki.protobuf.GetTeamTrackStatusReq
import com.ai.marki.protobuf.GetTeamTrackStatusRsp
import com.ai.marki.protobuf.GetTrackAlertReq
import com.ai.marki.protobuf.GetTrackAlertRsp
import com.ai.marki.protobuf.GetVipRecommendInfoReq
import com.ai.marki.protobuf.GetVipRecommendInfoRsp
import com.ai.marki.protobuf.ModUserTrackAgreeReq
import com.ai.marki.protobuf.ModUserTrackAgreeRsp
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementReq
import com.ai.marki.protobuf.ReadNewlyTeamAnnouncementRsp
import com.ai.marki.protobuf.WorkOrderPopupReq
import com.ai.marki.protobuf.WorkOrderPopupRsp
import com.dralavo.log.TaggedLog
import session.UserSession
import tv.athena.util.RuntimeInfo
import repository.BaseRepository

object CameraRepository : BaseRepository() {

    /**
     * JSON-converting proxy, built on first access; only fetchOvoEffectList uses it.
     */
    private val mServerApi by lazy {
        NetCenter.getRetrofit(ProtocolType.JSON)
            .create(ServerApi::class.java)
    }

    //pb
    private val mPbServerApi by lazy {
        // Same ServerApi interface built over the PB protocol; every method that sends a protobuf
        // request goes through this proxy.
        NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)
    }

    /**
     * The caller's timestamp is forwarded unchanged as lastShowTimestamp; no other field besides
     * the user is set.
     */
    suspend fun fetchVipRecommendInfo(lastTimestamp: Long): GetVipRecommendInfoRsp {
        val req = GetVipRecommendInfoReq.newBuilder().run {
            user = UserSession.getUserId()
            lastShowTimestamp = lastTimestamp
            build()
        }

        return mPbServerApi.getVipRecommendInfo(req)
    }

    suspend fun fetchWorkOrderPopup(): WorkOrderPopupRsp {
        val req = WorkOrderPopupReq.newBuilder().run {
            user = UserSession.getUserId()
            // Reads the user back from the builder for the log line and prints 0 when none is
            // available; the request is sent either way.
            TaggedLog.warn("CameraRepository", "getWorkOrderPopup uid = ${user?.lUid ?: 0L}")
            build()
        }

        return mPbServerApi.getWorkOrderPopup(req)
    }

    /**
     * The builder properties share the parameter names, so each assignment needs "this." to target
     * the builder rather than the parameter itself.
     */
    suspend fun updateUserTrackAgree(trackId: Long, ver: Int, agree: Boolean): ModUserTrackAgreeRsp {
        val req = ModUserTrackAgreeReq.newBuilder().run {
            user = UserSession.getUserId()
            this.trackId = trackId
            this.ver = ver
            this.agree = agree
            build()
        }

        return mPbServerApi.modUserTrackAgree(req)
    }

    /**
     * With all defaults the request carries an empty index and no type filters. For example,
     * fetchAlertList(includeTypes = listOf(t)) sends index "", no exclude types, include types [t]
     * and a page size of 20.
     */
    suspend fun fetchAlertList(
            index: String = "",
            excludeTypes: List<AlertType>? = null,
            includeTypes: List<AlertType>? = null,
    ): GetAlertListRsp {
        val builder = GetAlertListReq.newBuilder()
                .setUser(UserSession.getUserId())
                .setIndex(index)
                .apply {
                    // A null list skips the add entirely, leaving that repeated field empty; an
                    // empty list has the same effect.
                    excludeTypes?.let { addAllExcludeTypes(excludeTypes) }
                    includeTypes?.let { addAllIncludeTypes(includeTypes) }
                }
                .setPageSize(20L)
        return mPbServerApi.getAlertList(builder.build())
    }

    suspend fun fetchChannelJump(oaid: String) : GetChannelJumpRsp {
        val req = GetChannelJumpReq.newBuilder().run {
            user = UserSession.getUserId()
            // Only oaid varies between calls; channelID is always sent as the empty string.
            channelID = ""
            oaID = oaid
            build()
        }
        // Logs the whole request, serialized with toJson, before it is sent.
        TaggedLog.i("CameraRepository", "getChannelJump req = ${req.toJson()}")
        return mPbServerApi.getChannelJump(req)
    }

    suspend fun fetchOvoEffectList(): GetOVOEffectListRsp {
        // The environment is checked on every call, not once, so each call picks the test endpoint
        // with the argument "1.0.0" or the production endpoint with an empty argument based on the
        // current setting.
        return if (RuntimeInfo.isTestBizEnv()) {
            mServerApi.getOVOEffectList2Test("1.0.0")
        } else {
            mServerApi.getOVOEffectList2("")
        }
    }

    suspend fun fetchExpirationPopupReminderList(): GetExpirationPopupReminderListRsp {
        val req = GetExpirationPopupReminderListReq.newBuilder().run {
            user = UserSession.getUserId()
            build()
        }

        return mPbServerApi.getExpirationPopupReminderList(req)
    }

    /**
     *
     * 获取最新的团队公告
     */
    suspend fun readNewlyTeamAnnouncement(): ReadNewlyTeamAnnouncementRsp {
        val req = ReadNewlyTeamAnnouncementReq.newBuilder().run {
            user = UserSession.getUserId()
            TaggedLog.warn("", "getNewAnnouncement uid = ${user?.lUid ?: 0L}")
            build()
        }
        return mPbServerApi.getNewAnnouncement(req)
    }

    /**
     *
     * 获取普通弹窗
     */
    suspend fun fetchNormalPopupList(): GetPopupListRsp {
        val req = GetPopupListReq.newBuilder().run {
            user = UserSession.getUserId()
            build()
        }
        return mPbServerApi.getNormalPopupList(req)
    }

    /**
     *
     * 获取运营弹窗
     */
    suspend fun fetchOperationPopupList(isFirstInstall: Boolean): GetPopupRsp {
        val req = GetPopupReq.newBuilder().run {
            user = UserSession.getUserId()
            // The request field is an integer, so true is sent as 1 and false as 0.
            firstInstall = if (isFirstInstall) 1 else 0
            build()
        }
        return mPbServerApi.getOperationPopupList(req)
    }

    /**
     *
     * 获取积分广告
     */
    suspend fun fetchIntegralAdv(place: Long): GetIntegralAdvRsp {
        val req = GetIntegralAdvReq.newBuilder().run {
            user = UserSession.getUserId()
            // "this." targets the builder's place field, which the parameter of the same name
            // would otherwise shadow.
            this.place = place
            build()
        }
        return mPbServerApi.getIntegralAdv(req)
    }

    /**
     *
     * 获取去广告推荐信息
     */
    suspend fun fetchRemoveAdRecommendInfo(lastTimestamp: Long): GetRemoveAdRecommendInfoRsp {
        val req = GetRemoveAdRecommendInfoReq.newBuilder().run {
            user = UserSession.getUserId()
            // Same pattern as fetchVipRecommendInfo: the timestamp passes through as
            // lastShowTimestamp.
            lastShowTimestamp = lastTimestamp
            build()
        }
        return mPbServerApi.getRemoveAdRecommendInfo(req)
    }

    /**
     *
     * 获取配置
     */
    suspend fun fetchSidebarMenuConf(): GetSidebarMenuConfRsp {
        val req = GetSidebarMenuConfReq.newBuilder().run {
            user = UserSession.getUserId()
            build()
        }
        return mPbServerApi.getSidebarMenuConf(req)
    }

    /**
     *
     * 获取团队追踪状态
     */
    suspend fun fetchTeamTrackStatus(): GetTeamTrackStatusRsp {
        val req = GetTeamTrackStatusReq.newBuilder().run {
            user = UserSession.getUserId()
            build()
        }

        return mPbServerApi.getTeamTrackStatus(req)
    }

    /**
     *
     * 获取工作追踪弹窗
     */
    suspend fun fetchTeamWorkTrackPopup(): GetTrackAlertRsp {
        val req = GetTrackAlertReq.newBuilder().run {
            user = UserSession.getUserId()
            // Logs the uid from the builder, falling back to 0, before the request is built.
            TaggedLog.warn("CameraRepository", "getTeamWorkTrackPopup uid = ${user?.lUid ?: 0L}")
            build()
        }

        return mPbServerApi.getTeamWorkTrackPopup(req)
    }
}
