package com.ai.marki.setting.respository

import androidx.annotation.Keep
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.app.sArea
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.CountryCodeUtil
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.protobuf.ESetUserMisc
import com.ai.marki.protobuf.GetMatchPrivacyIdReq
import com.ai.marki.protobuf.GetMatchPrivacyIdRsp
import com.ai.marki.protobuf.GetTeamVipConfReq
import com.ai.marki.protobuf.GetTeamVipConfRsp
import com.ai.marki.protobuf.GetUserMiscReq
import com.ai.marki.protobuf.GetUserMiscRsp
import com.ai.marki.protobuf.GetWorkPhotoContributeConfReq
import com.ai.marki.protobuf.GetWorkPhotoContributeConfRsp
import com.ai.marki.protobuf.ModUserMiscReq
import com.ai.marki.protobuf.ModUserMiscRsp
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.bean.GetSyncOriginalPhotoStatusRsp
import com.ai.marki.setting.api.bean.SyncOriginalPhotoStatusData
import com.ai.marki.setting.api.bean.TeamVipConfig
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.BaseRepository
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import tv.athena.core.axis.Axis
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo
import session.UserSession

/**
 * Singleton that wraps the settings-related server calls and holds the privacy-policy state
 * between them. Protobuf endpoints go through pbServerApi and JSON endpoints through
 * jsonServerApi. getPrivacyLatestId is the one place that reads and clears the pending
 * privacy-agreement fields. Most methods catch their own exceptions and turn failure into null or
 * false; getWorkPhotoContributeConf is the exception and lets errors reach the caller.
 */
object SettingRepository : BaseRepository() {

    private const val TAG = "SettingRepository"

    /**
     * Both Retrofit clients are created from this one interface, so it declares every endpoint. A
     * call still has to go through the client whose protocol matches its request type.
     */
    interface ServerApi {
        /**
         * Unlike the other endpoints, this one takes its request headers as an explicit map, which
         * getPrivacyLatestId builds on each call.
         */
        @POST("/wms/getMatchPrivacyId")
        suspend fun checkPrivacyStatus(@HeaderMap map: HashMap<String, String>, @Body req: GetMatchPrivacyIdReq): GetMatchPrivacyIdRsp

        @POST("/mkg/UserInfo/getUserMisc")
        suspend fun getUserMisc(@Body req: GetUserMiscReq): GetUserMiscRsp

        @POST("/mkg/UserInfo/modUserMisc")
        suspend fun modUserMisc(@Body req: ModUserMiscReq): ModUserMiscRsp

        @POST("/mkg/UserConf/getWorkPhotoContributeConf")
        suspend fun getWorkPhotoContributeConf(@Body req: GetWorkPhotoContributeConfReq): GetWorkPhotoContributeConfRsp

        /*
        获取队伍列表同步原图的状态
         */
        @POST("/mkg/api/json/Team/getTeamConfList")
        suspend fun getSyncOriginalPhotoStatus(@Query("uid") uid: Long): GetSyncOriginalPhotoStatusRsp

        /*
        修改所有或指定队伍的同步原图状态
         */
        @POST("/mkg/api/json/Team/updateSyncWMConf")
        suspend fun changeSyncOriginalPhoto(@Body req: ChangeSyncOriginalPhotoReq): BasicRestResponse


        /*
        获取VIP配置
         */
        @POST("/mkg/Vip/getTeamVipConf")
        suspend fun getTeamVipConfig(@Body req:GetTeamVipConfReq) : GetTeamVipConfRsp
    }

    /**
     * Serves the calls whose bodies are protobuf messages: privacy id, user misc, work photo
     * contribution config and team VIP config.
     */
    private val pbServerApi = NetCenter.getRetrofit(ProtocolType.PB).create(ServerApi::class.java)

    /**
     * Only getSyncOriginalPhotoTeamStatusList and changeSyncOriginalPhoto use this client.
     */
    private val jsonServerApi = NetCenter.getRetrofit(ProtocolType.JSON).create(ServerApi::class.java)

    /**
     * These stay null until a getPrivacyLatestId call succeeds with code 0. A later failed call
     * leaves the last good values in place.
     */
    var privacyId : Long? = null
    var privacyBeginTime : Long? = null

    /**
     * Holds an agreement that could not be reported yet. It is flushed only when both fields are
     * non-null and a privacy-id fetch succeeds. If a fetch fails, the values stay set and are
     * tried again on the next successful fetch.
     */
    var pendingAgreeId : String? = null
    var pendingAgreeTime : Long? = null

    /**
     * Returns the latest privacy id. It returns null on any exception, including a non-zero
     * response code.
     */
    suspend fun getPrivacyLatestId() : Long? {
        return try {
            TaggedLog.i(TAG, "请求获取最新的隐私协议版本")
            // The match time is sent in whole seconds, not milliseconds.
            val matchTime = System.currentTimeMillis() / 1000
            val req = GetMatchPrivacyIdReq.newBuilder()
                .setMatchTime(matchTime)
                .build()

            // The headers are built again on every call, so they pick up the current uid, token
            // and area.
            val map = hashMapOf(
                "dw-version" to AboutApp.getVersion(),
                "dw-os" to "adr",
                "dw-country" to DeviceInfo.getCountry(),
                "dw-sim-country" to CountryCodeUtil.simCountryCode,
                "dw-language" to DeviceInfo.getLanguage(),
                "dw-uid" to UserSession.getUid().toString(),
                "dw-appname" to AboutApp.getAppName(),
                "dw-deviceid" to AboutApp.getDeviceId(),
                "dw-machaine" to DeviceInfo.getMachine(),
                "dw-sysversion" to DeviceInfo.getSystemVersion(),
                "dw-package" to AboutApp.getPackageName(),
                "dw-token" to UserSession.getToken(),
                "dw-timezone" to AboutApp.getTimeZoneOffsetSec().toString(),
                "dw-area" to RuntimeInfo.sArea,
                "dw-wmversion" to "1.6.1",
                "dw-channel" to AboutApp.channel()
            )

            val rsp : GetMatchPrivacyIdRsp = pbServerApi.checkPrivacyStatus(map, req)
            TaggedLog.i(TAG, "最新的隐私协议版本为：${rsp.pId}，生效时间: ${rsp.beginTime}")
            // The id is logged before this check, so a logged id may belong to a response that is
            // then rejected. The thrown exception is caught below, and the method returns null
            // without touching the stored fields.
            if (rsp.code != 0) {
                throw RuntimeException("code: ${rsp.code}, msg: ${rsp.msg}")
            }
            privacyId = rsp.pId
            privacyBeginTime = rsp.beginTime

            // The mutable properties are copied into locals so the null check can smart-cast them
            // for the call below.
            val pId = pendingAgreeId
            val pTime = pendingAgreeTime
            if (pId != null && pTime != null) {
                // If SettingService is not registered, the report is skipped, yet the pending
                // values are still cleared.
                Axis.getService(SettingService::class.java)?.reportAgreePrivacy(pId, pTime)
                pendingAgreeId = null
                pendingAgreeTime = null
            }

            rsp.pId
        } catch (e: Exception) {
            TaggedLog.e(TAG, e)
            null
        }
    }

    /**
     * Returns null without a request when no user is logged in. It also returns null if the
     * request throws or comes back with a non-zero code.
     */
    suspend fun getUserMisc() : GetUserMiscRsp? {
        if (!UserSession.isLogin()) return null
        return try {
            val req = GetUserMiscReq.newBuilder()
                .setUser(UserSession.getUser())
                .build()

            val resp = pbServerApi.getUserMisc(req)
            TaggedLog.i(TAG, "get user misc: $resp")
            if (resp.code != 0) {
                throw RuntimeException("code: ${resp.code}, msg: ${resp.msg}")
            }
            resp
        } catch (t : Exception) {
            TaggedLog.e(TAG, t, "get user misc error")
            null
        }
    }

    /**
     * There is no try/catch and no check of the response code, so callers must handle exceptions
     * and inspect the code themselves.
     */
    suspend fun getWorkPhotoContributeConf() : GetWorkPhotoContributeConfRsp {
        val req = GetWorkPhotoContributeConfReq.newBuilder()
            .setUser(UserSession.getUser())
            .build()
        return pbServerApi.getWorkPhotoContributeConf(req)
    }

    /**
     * The boolean is sent as open = 1 or 0. The method returns true only when the server answers
     * with code 0, and false on any exception.
     */
    suspend fun modUserMisc(modUserType : ESetUserMisc, value: Boolean) : Boolean {
        return try {
            var req = ModUserMiscReq.newBuilder()
                .setUser(UserSession.getUser())
                .setEMod(modUserType)
                .setOpen(if (value) 1 else 0)
                .build()
            val resp = pbServerApi.modUserMisc(req)
            if (resp.code != 0) {
                throw Exception("type: ${modUserType}, code: ${resp.code}, msg: ${resp.msg}")
            }
            true
        } catch (t : Exception) {
            TaggedLog.e(TAG, t, "mod user misc error")
            false
        }
    }

    /**
     * Returns null when no user is logged in, and also on error. The request runs on the IO
     * dispatcher.
     */
    suspend fun getSyncOriginalPhotoTeamStatusList(): SyncOriginalPhotoStatusData? {
        if (!UserSession.isLogin()) return null

        return withContext(Dispatchers.IO) {
            try {
                val rsp = jsonServerApi.getSyncOriginalPhotoStatus(UserSession.getUid())
                // Here only a negative code counts as failure, so zero and positive codes pass. A
                // response with null data is rejected even when its code is fine.
                if (rsp.code < 0 || rsp.data == null) {
                    throw RuntimeException("code: ${rsp.code}, msg: ${rsp.msg}, data is null?${rsp.data == null}")
                }
                rsp.data
            } catch (t: Exception) {
                TaggedLog.e(TAG, t, "getSyncOriginalPhotoStatus fail")
                null
            }
        }
    }

    /**
     * all and status are passed to the server as given, with no range check. The uid always comes
     * from the current session.
     */
    suspend fun changeSyncOriginalPhoto(all: Int, status: Int): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val req = ChangeSyncOriginalPhotoReq(
                        all = all,
                        status = status,
                        uid = UserSession.getUid()
                )
                val response = jsonServerApi.changeSyncOriginalPhoto(req)
                TaggedLog.i(TAG, "rsp code: ${response.code}, msg: ${response.msg}")
                // Once this check passes, the method can only return true. Any failure ends up as
                // false through the catch block.
                if (!response.isSuccess()) {
                    throw RuntimeException("code: ${response.code}, msg: ${response.msg}")
                }
                response.isSuccess()
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "changeSyncOriginalPhoto")
                false
            }
        }
    }

    /**
     * Returns nothing. On success, the config is stored as JSON under the preference key
     * key_team_vip_config. On failure, the error is only logged and any earlier stored value is
     * kept.
     */
    suspend fun getTeamVipConfig() {
        try {
            val req = GetTeamVipConfReq.newBuilder()
                .setUser(UserSession.getUser())
                .build()

            val resp = pbServerApi.getTeamVipConfig(req)
            if (resp.code != 0) {
                throw Exception("code: ${resp.code}, msg: ${resp.msg}")
            }
            PreferenceUtil.putString2("key_team_vip_config", GsonUtils.toJson(TeamVipConfig(resp.teamVipSwitch, resp.freeDayNum,
                    resp.momLimitCommLevel, resp.momLimitVipLevel)))
        } catch (t : Exception) {
            TaggedLog.e(TAG, t, "获取团队 vip 配置错误")
        }
    }

    @Keep
    data class ChangeSyncOriginalPhotoReq(
            val all: Int,
            val status: Int,
            val uid: Long,
    )
}
