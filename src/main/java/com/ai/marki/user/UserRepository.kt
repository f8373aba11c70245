/*
 * Wraps the app's user-account server calls: each method fills in a request, sends it and hands
 * back the reply as an RxJava stream, a suspend result or a fixed fallback value. Five Retrofit
 * services come from NetCenter: three built as soon as the object loads (WUP, protobuf, JSON) and
 * two UDB services built on first use. The caller's identity comes from UserSession or from
 * buildUserId. Some methods turn failures into fallback values (-1, false, null), while the rest
 * return the raw stream so the caller must handle errors.
 */
package com.ai.marki.user

import com.ai.marki.common.api.wup.MK.LogoffReq
import com.ai.marki.common.api.wup.MK.MobileSMSReq
import com.ai.marki.common.app.AppConstant
import com.ai.marki.common.app.isTestBizEnv
import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.util.AboutApp
import com.ai.marki.protobuf.BindMobileReq
import com.ai.marki.protobuf.BindMobileRsp
import com.ai.marki.protobuf.BootPageLogoReq
import com.ai.marki.protobuf.BootPageLogoRsp
import com.ai.marki.protobuf.ESetUserInfo
import com.ai.marki.protobuf.GenerateInviteCodeReq
import com.ai.marki.protobuf.GenerateInviteCodeRsp
import com.ai.marki.protobuf.HasVipInfoReq
import com.ai.marki.protobuf.MyTeamListReq
import com.ai.marki.protobuf.QueryImportHisReq
import com.ai.marki.protobuf.QueryImportHisRsp
import com.ai.marki.protobuf.SetUserInfoReq
import com.ai.marki.protobuf.SetUserInfoRsp
import com.ai.marki.protobuf.UserBase
import com.ai.marki.protobuf.UserId
import com.ai.marki.protobuf.UserInfoReq
import com.ai.marki.protobuf.UserInfoRsp
import com.ai.marki.protobuf.UserLoginReq
import com.ai.marki.protobuf.UserLoginRsp
import com.ai.marki.protobuf.UserWxInfoReq
import com.ai.marki.protobuf.UserWxInfoRsp
import com.ai.marki.user.api.bean.OperateResult
import com.ai.marki.user.bean.CheckTeamOrPersonVipRsp
import com.ai.marki.user.bean.GetIPAreaCodeResponse
import com.ai.marki.user.bean.GetUdbCookieResponse
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import repository.BaseRepository
import session.UserSession
import tv.athena.auth.api.Auth
import tv.athena.util.DeviceInfo
import tv.athena.util.RuntimeInfo

object UserRepository : BaseRepository() {

    private const val TAG = "UserRepository"

    /**
     * The same UserServerApi interface is built on two protocol stacks, so the field a method
     * calls through sets the wire format: getMobileSMS and logoff go through this WUP instance,
     * and every other UserServerApi call uses pbServerApi.
     */
    val wupServerApi: UserServerApi = NetCenter.getRetrofit(ProtocolType.WUP).create(UserServerApi::class.java)
    val pbServerApi: UserServerApi = NetCenter.getRetrofit(ProtocolType.PB).create(UserServerApi::class.java)
    private val jsonServerApi: UserJsonServerApi =
        NetCenter.getRetrofit(ProtocolType.JSON).create(UserJsonServerApi::class.java)

    /**
     * Built only on first use, from the JSON Retrofit's internal builder with the base URL
     * replaced; a "login_base_url" system property set before first access takes priority over the
     * built-in address.
     */
    private val udbApi: UDBApi by lazy {
        NetCenter.getRetrofit(ProtocolType.JSON).internal().newBuilder()
            .baseUrl(System.getProperty("login_base_url") ?: "https://sttc-os-lgn.app.example/").build()
            .create(UDBApi::class.java)
    }

    /**
     * Unlike udbApi, this keeps the PB Retrofit's own base URL.
     */
    private val udbApiPb: UDBApiPB by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(UDBApiPB::class.java)
    }

    suspend fun fetchIpAreaCode(): GetIPAreaCodeResponse? {
        val appId = AppConstant.appId
        return udbApi.getIPAreaCode(appId)
    }

    /**
     * Emits the server's result code, or -1 if the stream fails, so subscribers never get onError;
     * the server message is logged at error level whenever data is present, even on success.
     */
    fun getSmsCode(): Observable<Int> {
        val req = MobileSMSReq()
        return wupServerApi.getMobileSMS(req)
            .map { result ->
                result.data?.let {
                    TaggedLog.error(TAG, "getSmsCode msg=${it.sMsg}")
                }
                result.code
            }
            .onErrorReturn {
                -1
            }
    }

    //获取udb cookie
    suspend fun getUdbCookie2(): GetUdbCookieResponse?{
        // The same appId, uid and guid go to either the test or the production cookie endpoint,
        // chosen by RuntimeInfo.isTestBizEnv() on each call.
        val appId = AppConstant.appId
        val binduid = UserSession.getUidString()
        val binduGuid = AboutApp.getGuid()
        return if (RuntimeInfo.isTestBizEnv()) {
            udbApi.getUdbTestCookie(appId, binduid, binduGuid)
        } else {
            udbApi.getUdbCookie(appId, binduid, binduGuid)
        }
    }

    /**
     * Builds the identity from the given uid plus values read from the device and app at call
     * time; setUserInfo uses this, while most other requests take their identity from UserSession.
     */
    fun buildUserId(uid: Long): UserId {
        val userBuilder = UserId.newBuilder()
        userBuilder.lUid = uid
        userBuilder.sGuid = AboutApp.getGuid()
        userBuilder.sToken = Auth.getOTP("")
        userBuilder.sVersion = AboutApp.getVersion()
        userBuilder.sCountry = DeviceInfo.getCountry()
        userBuilder.itzSec = AboutApp.getTimeZoneSeconds()
        return userBuilder.build()
    }

    /**
     * The same uid fills both the target user field and the identity field.
     */
    fun getUserInfo(uid: Long): Observable<UserInfoRsp> {
        val builder = UserInfoReq.newBuilder()
        builder.lUserId = uid
        builder.tId = UserSession.createUserId(uid)
        return pbServerApi.getUserInfo(builder.build())
    }

    /**
     * Turns the Rx call into a suspend function: the request runs on the io scheduler and the
     * coroutine stays suspended until one of the subscribe callbacks resumes it.
     */
    suspend fun hasVipInfo(): Boolean {
        var disposable: Disposable? = null
        return try {
            val builder = HasVipInfoReq.newBuilder()
            builder.user = UserSession.currentUserId()

            val req = builder.build()

            TaggedLog.info(TAG, "hasVip req: $req")
            val observable = pbServerApi.hasVipInfo(req).subscribeOn(Schedulers.io())

            suspendCoroutine { continuation ->
                disposable = observable
                    .subscribe({
                            TaggedLog.info(TAG, "hasVipInfo rsp: $it")
                            // A non-zero code counts as "no VIP" rather than as an error, so code
                            // 5 gives false.
                            if (it.code == 0) {
                                continuation.resume(it.hasVipInfo)
                            } else {
                                continuation.resume(false)
                            }
                        }, {
                            // The error is rethrown at the suspension point and caught below, so
                            // callers get false instead of an exception.
                            continuation.resumeWithException(it)
                        })
            }
        } catch (error: Throwable) {
            TaggedLog.error(TAG, error, "hasVipInfo error")
            false
        } finally {
            // Runs after the coroutine resumes or fails, releasing the subscription either way.
            disposable?.dispose()
            TaggedLog.info(TAG, "hasVipInfo finally")
        }
    }

    fun getBindMobile(uid: Long): Observable<BindMobileRsp> {
        val builder = BindMobileReq.newBuilder()
        builder.tId = UserSession.createUserId(uid)
        return pbServerApi.getBindMobile(builder.build())
    }

    /**
     * Only the user id is set here; no identity block is attached.
     */
    fun getUserWxInfo(uid: Long): Observable<UserWxInfoRsp> {
        val builder = UserWxInfoReq.newBuilder()
        builder.lUserId = uid
        val request = builder.build()
        return pbServerApi.getUserWxInfo(request)
    }

    /**
     * No try/catch here, so network or parse exceptions reach the caller.
     */
    suspend fun login(): UserLoginRsp? {
        val builder = UserLoginReq.newBuilder()
        builder.user = UserSession.currentUserId()
        val request = builder.build()
        return udbApiPb.postLoginSuccess(request)
    }

    fun queryImportHistory(): Observable<QueryImportHisRsp> {
        val builder = QueryImportHisReq.newBuilder()
        builder.user = UserSession.currentUserId()
        // The phone number comes from the cached session user info, not from the server.
        builder.phone = UserSession.getUserInfo().phoneNumber
        return pbServerApi.queryImportHistory(builder.build())
    }

    fun setUserInfo(
        uid: Long,
        model: ESetUserInfo,
        nickname: String? = null,
        avatar: String? = null,
        inviteCode: String? = null,
        openid: String? = null,
        accessToken: String? = null,
        firstIndustryType: String? = null,
        secondIndustryType: String? = null,
    ): Observable<SetUserInfoRsp> {
        // Each null argument is sent as an empty string, because protobuf-java builder setters
        // reject null.
        val builder = SetUserInfoReq.newBuilder()
        builder.eMod = model
        // The identity is rebuilt from the given uid rather than taken from the session.
        builder.tId = buildUserId(uid)
        val userBaseBuilder = UserBase.newBuilder()
        userBaseBuilder.lUid = uid
        userBaseBuilder.sNickname = nickname ?: ""
        userBaseBuilder.sIcon = avatar ?: ""
        userBaseBuilder.firtIndustry = firstIndustryType ?: ""
        userBaseBuilder.secdIndustry = secondIndustryType ?: ""
        builder.tBase = userBaseBuilder.build()
        builder.sInvitedCode = inviteCode ?: ""
        builder.sOpenID = openid ?: ""
        builder.sAccessToken = accessToken ?: ""
        val request = builder.build()

        return pbServerApi.setUserInfoPb(request)
    }

    // true only when the team list was loaded and is empty
    fun checkQuitAllTeam(): Observable<Boolean> {
        val builder = MyTeamListReq.newBuilder()
        builder.tId = UserSession.currentUserId()
        val req = builder.build()
        return pbServerApi.getMyTeamList(req)
            .map {
                // Example: iRet 0 with an empty list gives true, iRet 0 with two teams gives
                // false, and iRet -1 gives false whatever the list holds.
                val error = it.iRet
                val teamData = it.vInfoList
                when {
                    error < 0 -> {
                        false
                    }
                    teamData == null || teamData.isNotEmpty() -> {
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
            .onErrorReturn {
                // Network or mapping failures also give false, the same as "still in a team".
                false
            }
    }

    /**
     * Only Exception is caught; any failure is logged and turned into null, so callers cannot tell
     * an error from an empty reply.
     */
    suspend fun checkTeamOrPersonVip(): CheckTeamOrPersonVipRsp? {
        return try {
            val result =
                jsonServerApi.checkTeamOrPersonVip("${UserSession.getUid()}")
            result
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "获取团队 vip 配置错误")
            null
        }
    }

    fun destroyAccount(smsCode: String): Observable<OperateResult> {
        val req = LogoffReq()
        req.sSMSCode = smsCode
        return wupServerApi.logoff(req)
            .map { result ->
                result.data?.let {
                    TaggedLog.error(TAG, "destroyAccount msg=${it.sMsg}")
                }
                // Keeps the server's code and message, with an empty message when data is missing.
                OperateResult(result.code, result.data?.sMsg ?: "")
            }
            .onErrorReturn {
                // Any stream error becomes code -1 with an empty message, so subscribers never get
                // onError.
                OperateResult(-1, "")
            }
    }

    /**
     * Returns the raw stream, so the caller handles errors.
     */
    fun generateInviteCode(): Observable<GenerateInviteCodeRsp> {
        val builder = GenerateInviteCodeReq.newBuilder()
        builder.user = UserSession.currentUserId()
        val req = builder.build()
        return pbServerApi.generateInviteCode(req)
    }

    /**
     * Unlike the other calls, this returns a Single, so it emits exactly one reply or an error.
     */
    fun getBootPageLogo(): Single<BootPageLogoRsp> {
        val builder = BootPageLogoReq.newBuilder()
        builder.user = UserSession.currentUserId()
        return pbServerApi.getUserStartUpLogo(builder.build())
    }

}
